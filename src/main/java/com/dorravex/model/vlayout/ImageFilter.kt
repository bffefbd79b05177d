/*
 * Which product images a gallery shows; IncludesSelectedVariantId keeps the images of the selected
 * variant.
 */
package com.dorravex.model.vlayout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ImageFilter {
    @SerialName("includesSelectedVariantId") IncludesSelectedVariantId,
    ;
    companion object {
        @JvmStatic
        fun createSerializer(): kotlinx.serialization.KSerializer<*> = serializer()
    }
}
