/*
 * What a product relation cell shows: the related product's title, its image or its swatch colour.
 */
package com.dorravex.model.vlayout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class VProductRelationsDisplaySource {
    @SerialName("text") Text,
    @SerialName("image") Image,
    @SerialName("swatchColor") SwatchColor,
    ;
    companion object {
        @JvmStatic
        fun createSerializer(): kotlinx.serialization.KSerializer<*> = serializer()
    }
}
