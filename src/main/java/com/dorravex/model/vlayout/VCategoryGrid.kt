/*
 * Layout attributes of a grid of categories, given by their ids in display order.
 */
package com.dorravex.model.vlayout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoded under the serial name VCategoryGrid. categoryPairIds is null when the key is missing.
 */
@Serializable
@SerialName("VCategoryGrid")
data class VCategoryGrid(
    @SerialName("categoryPairIds")
    val categoryPairIds: List<String>? = null,
) : BaseCategoryCellView()
{
    /**
     * These static accessors reuse BaseCategoryCellView's names and indices 0 to 2 but pass
     * VCategoryGrid's generated serializer to lazyChildSerializerNamed. A caller naming
     * BaseCategoryCellView still gets the throwing versions.
     */
    companion object {
        @JvmStatic
        fun titleTextDecorationSerializer(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 0, "VCategoryGrid.titleTextDecorationSerializer")
        @JvmStatic
        fun titleAlignmentSerializer(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 1, "VCategoryGrid.titleAlignmentSerializer")
        @JvmStatic
        fun titleFontSizeSerializer(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 2, "VCategoryGrid.titleFontSizeSerializer")
    }
}
