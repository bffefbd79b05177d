/*
 * Layout attributes of an image carousel. Its images are the configured URLs paired with links by
 * index, or come from the product: its related products, or the comma-separated image URLs of a
 * metafield. Image width, corner radius, shape and the selected and unselected borders are
 * configurable.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LinkConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("VImageCarousel")
data class VImageCarousel(
    @SerialName("images")
    val images: List<String> = emptyList(),
    @SerialName("links")
    val links: List<LinkConfig>? = null,
    @SerialName("imageWidth")
    val imageWidth: Int? = null,
    @SerialName("productAttribute")
    val productAttribute: String? = null,
    @SerialName("imagesMetafieldKey")
    val imagesMetafieldKey: String? = null,
    @SerialName("imageCornerRadius")
    val imageCornerRadius: Int? = null,
    @SerialName("borderShape")
    val borderShape: BorderShape? = null,
    @SerialName("selectedBorderStyle")
    val selectedBorderStyle: BorderStyle? = null,
    @SerialName("unselectedBorderStyle")
    val unselectedBorderStyle: BorderStyle? = null,
) : VLayoutItemAttributes()
{
    companion object {
        @JvmStatic
        fun powerBannerColorSerializer(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 0, "VImageCarousel.powerBannerColorSerializer")
        @JvmStatic
        fun shouldUsePowerBannerSerializer(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 1, "VImageCarousel.shouldUsePowerBannerSerializer")
        @JvmStatic
        fun colorConfigSerializer(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 2, "VImageCarousel.colorConfigSerializer")
        @JvmStatic
        fun aspectRatioSerializer(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 3, "VImageCarousel.aspectRatioSerializer")
    }
}
