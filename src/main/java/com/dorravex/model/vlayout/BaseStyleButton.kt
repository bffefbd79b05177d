/*
 * Base of the button modules: an optional fixed width, and the image URLs the buttons show, which
 * are preloaded with the page.
 */
package com.dorravex.model.vlayout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Subclasses pass width, imageUrl and images through this constructor. Width and imageUrl default
 * to null, while images is never null and defaults to an empty list, so a missing images key
 * decodes as no images.
 */
@Serializable
abstract class BaseStyleButton(
    @SerialName("width")
    val width: Int? = null,
    @SerialName("imageUrl")
    val imageUrl: String? = null,
    @SerialName("images")
    val images: List<String> = emptyList(),
) : VLayoutItemAttributes()
{
    /**
     * All eight accessors below throw IllegalStateException and never return a serializer. Each
     * message names the accessor and its child index, 0 through 7 in declaration order, so a stack
     * trace points to the exact accessor.
     */
    companion object {
        @JvmStatic
        fun numberButtonsConfigSerializer(): kotlinx.serialization.KSerializer<*> = throw IllegalStateException("BaseStyleButton.numberButtonsConfigSerializer: the abstract BaseStyleButton has no generated serializer, so no lazily made child serializer 0")
        @JvmStatic
        fun colorConfigSerializer(): kotlinx.serialization.KSerializer<*> = throw IllegalStateException("BaseStyleButton.colorConfigSerializer: the abstract BaseStyleButton has no generated serializer, so no lazily made child serializer 1")
        @JvmStatic
        fun styleModuleConfigSerializer(): kotlinx.serialization.KSerializer<*> = throw IllegalStateException("BaseStyleButton.styleModuleConfigSerializer: the abstract BaseStyleButton has no generated serializer, so no lazily made child serializer 2")
        /**
         * Index 3. Like the others it throws on every call, so no width serializer can be obtained
         * here.
         */
        @JvmStatic
        fun widthSerializer(): kotlinx.serialization.KSerializer<*> = throw IllegalStateException("BaseStyleButton.widthSerializer: the abstract BaseStyleButton has no generated serializer, so no lazily made child serializer 3")
        @JvmStatic
        fun buttonTextAlignmentSerializer(): kotlinx.serialization.KSerializer<*> = throw IllegalStateException("BaseStyleButton.buttonTextAlignmentSerializer: the abstract BaseStyleButton has no generated serializer, so no lazily made child serializer 4")
        @JvmStatic
        fun adjustsFontSizeToFitSerializer(): kotlinx.serialization.KSerializer<*> = throw IllegalStateException("BaseStyleButton.adjustsFontSizeToFitSerializer: the abstract BaseStyleButton has no generated serializer, so no lazily made child serializer 5")
        @JvmStatic
        fun heightSerializer(): kotlinx.serialization.KSerializer<*> = throw IllegalStateException("BaseStyleButton.heightSerializer: the abstract BaseStyleButton has no generated serializer, so no lazily made child serializer 6")
        /**
         * Index 7, the highest of the eight.
         */
        @JvmStatic
        fun linkTypeSerializer(): kotlinx.serialization.KSerializer<*> = throw IllegalStateException("BaseStyleButton.linkTypeSerializer: the abstract BaseStyleButton has no generated serializer, so no lazily made child serializer 7")
    }
}
