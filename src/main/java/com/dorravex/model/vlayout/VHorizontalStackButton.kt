/*
 * Serializable button style data holding padding, background color, a list of links and a selected
 * index, each read from the key of the same name.
 */
package com.dorravex.model.vlayout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.LinkConfig

/**
 * Every field defaults to null, so input that lacks any key still decodes.
 */
@Serializable
data class VHorizontalStackButton(
    @SerialName("horizontalPadding") val horizontalPadding: Int? = null,
    @SerialName("backgroundColor") val backgroundColor: ColorConfig? = null,
    @SerialName("links") val links: List<LinkConfig>? = null,
    @SerialName("buttonPadding") val buttonPadding: Float? = null,
    @SerialName("selectedIndex") val selectedIndex: Int? = null
) : BaseStyleButton()
{
    companion object {
        @JvmStatic
        fun thirdStringListSerializer(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 0, "VHorizontalStackButton.thirdStringListSerializer")
        @JvmStatic
        fun stringListSerializer(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 1, "VHorizontalStackButton.stringListSerializer")
        @JvmStatic
        fun alignmentSerializer(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 2, "VHorizontalStackButton.alignmentSerializer")
        @JvmStatic
        fun colorConfigListSerializer(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 3, "VHorizontalStackButton.colorConfigListSerializer")
        @JvmStatic
        fun buttonTextDecorationSerializer(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 4, "VHorizontalStackButton.buttonTextDecorationSerializer")
        @JvmStatic
        fun selectedButtonTextDecorationSerializer(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 5, "VHorizontalStackButton.selectedButtonTextDecorationSerializer")
        @JvmStatic
        fun secondStringListSerializer(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 6, "VHorizontalStackButton.secondStringListSerializer")
        @JvmStatic
        fun linkConfigListSerializer(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 7, "VHorizontalStackButton.linkConfigListSerializer")
    }
}
