/*
 * Enumerates font weights and styles in a primary and a secondary set, each read from its
 * lowercase camel-case JSON name.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class FontType {
    @SerialName("regular")
    Regular,
    @SerialName("bold")
    Bold,
    @SerialName("italic")
    Italic,
    @SerialName("medium")
    Medium,
    @SerialName("light")
    Light,

    /**
     * The secondary variants mirror the primary five one for one.
     */
    @SerialName("secondaryRegular")
    SecondaryRegular,
    @SerialName("secondaryBold")
    SecondaryBold,
    @SerialName("secondaryItalic")
    SecondaryItalic,
    @SerialName("secondaryMedium")
    SecondaryMedium,
    @SerialName("secondaryLight")
    SecondaryLight
    ;
    companion object {
        @JvmStatic
        fun a(): kotlinx.serialization.KSerializer<*> = serializer()
    }
}
