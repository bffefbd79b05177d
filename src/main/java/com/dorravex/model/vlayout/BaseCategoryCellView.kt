/*
 * Base of the category modules whose cells each show one category.
 */
package com.dorravex.model.vlayout

import kotlinx.serialization.Serializable

/**
 * Abstract, so the concrete modules that extend it, such as VCategoriesCarousel and VCategoryGrid,
 * carry the serialized properties; this class declares none of its own.
 */
@Serializable
abstract class BaseCategoryCellView : VLayoutItemAttributes()
{
    /**
     * Each accessor below throws IllegalStateException instead of returning a serializer. Its
     * message names the accessor and a child index from 0 to 3. VCategoryGrid declares its own
     * accessors under the first three names.
     */
    companion object {
        @JvmStatic
        fun titleTextDecorationSerializer(): kotlinx.serialization.KSerializer<*> = throw IllegalStateException("BaseCategoryCellView.titleTextDecorationSerializer: the abstract BaseCategoryCellView has no generated serializer, so no lazily made child serializer 0")
        @JvmStatic
        fun titleAlignmentSerializer(): kotlinx.serialization.KSerializer<*> = throw IllegalStateException("BaseCategoryCellView.titleAlignmentSerializer: the abstract BaseCategoryCellView has no generated serializer, so no lazily made child serializer 1")
        @JvmStatic
        fun titleFontSizeSerializer(): kotlinx.serialization.KSerializer<*> = throw IllegalStateException("BaseCategoryCellView.titleFontSizeSerializer: the abstract BaseCategoryCellView has no generated serializer, so no lazily made child serializer 2")
        /**
         * Index 3 has no accessor of the same name in VCategoryGrid.
         */
        @JvmStatic
        fun titleColorSerializer(): kotlinx.serialization.KSerializer<*> = throw IllegalStateException("BaseCategoryCellView.titleColorSerializer: the abstract BaseCategoryCellView has no generated serializer, so no lazily made child serializer 3")
    }
}
