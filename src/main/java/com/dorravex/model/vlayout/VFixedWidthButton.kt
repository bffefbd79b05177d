/*
 * Holds a fixed-width button's optional background color, link and label, read and written through
 * kotlinx.serialization.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.LinkConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys leave fields null, and each SerialName keeps its key fixed even if the property is
 * renamed.
 */
@Serializable
data class VFixedWidthButton(
    @SerialName("backgroundColor")
    val backgroundColor: ColorConfig? = null,
    @SerialName("link")
    val link: LinkConfig? = null,
    @SerialName("label")
    val label: LabelTheme? = null,
) : BaseStyleButton()
{
    companion object {
        @JvmStatic
        fun titleListSerializer(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 0, "VFixedWidthButton.titleListSerializer")
        @JvmStatic
        fun imgObjListSerializer(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 1, "VFixedWidthButton.imgObjListSerializer")
        @JvmStatic
        fun alignmentSerializer(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 2, "VFixedWidthButton.alignmentSerializer")
        @JvmStatic
        fun colorConfigListSerializer(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 3, "VFixedWidthButton.colorConfigListSerializer")
        @JvmStatic
        fun buttonTextDecorationSerializer(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 4, "VFixedWidthButton.buttonTextDecorationSerializer")
        @JvmStatic
        fun selectedButtonTextDecorationSerializer(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 5, "VFixedWidthButton.selectedButtonTextDecorationSerializer")
        @JvmStatic
        fun stringListSerializer(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 6, "VFixedWidthButton.stringListSerializer")
    }
}
