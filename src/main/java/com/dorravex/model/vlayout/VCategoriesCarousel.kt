/*
 * Layout attributes of a carousel of categories, given by their ids.
 */
package com.dorravex.model.vlayout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoded under the serial name VCategoriesCarousel. categoryIds stays null when the key is
 * missing, which is distinct from an empty list.
 */
@Serializable
@SerialName("VCategoriesCarousel")
data class VCategoriesCarousel(
    @SerialName("categoryIds")
    val categoryIds: List<String>? = null,
) : BaseCategoryCellView()
{
    /**
     * Each accessor hands this class's generated serializer, a child index (0, 1 or 2) and its own
     * qualified name to lazyChildSerializerNamed. Unlike the base class's accessors, these go
     * through this class's own serializer.
     */
    companion object {
        @JvmStatic
        fun titleButtonFontSizeSerializer(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 0, "VCategoriesCarousel.titleButtonFontSizeSerializer")
        @JvmStatic
        fun titleButtonAlignmentSerializer(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 1, "VCategoriesCarousel.titleButtonAlignmentSerializer")
        @JvmStatic
        fun colorSizeSingleSerializer(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 2, "VCategoriesCarousel.colorSizeSingleSerializer")
    }
}
