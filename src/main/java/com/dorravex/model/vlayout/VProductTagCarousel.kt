/*
 * Layout attributes of a carousel of product tags: the product tags whose key, the text before
 * ':', is one of the configured tag keys are shown.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.shared.ColorConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("VProductTagCarousel")
data class VProductTagCarousel(
    @SerialName("tags")
    val tags: List<ProductTagCarouselTag> = emptyList(),
    @SerialName("backgroundColor")
    val backgroundColor: ColorConfig? = null,
) : VLayoutItemAttributes()
{
    companion object {
        @JvmStatic
        fun iconSerializer(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 0, "VProductTagCarousel.iconSerializer")
    }
}

@Serializable
data class ProductTagCarouselTag(
    @SerialName("key")
    val key: String = "",
)
