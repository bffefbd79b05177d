/*
 * Holds gallery media as image configs and Shopify media, serializable through both kotlinx and
 * Java serialization.
 */
package com.dorravex.model.shared

import com.dorravex.model.api.product.MediaType
import com.dorravex.model.api.product.ShopifyMedia
import java.io.Serializable
import kotlinx.serialization.Serializable as KSerializableAnnotation

@KSerializableAnnotation
data class GalleryMediaList(
    val imageConfigs: List<ImageConfig>? = null,
    val shopifyMedia: List<ShopifyMedia>? = null
) : Serializable {
    /**
     * The R8 form of the default-arguments constructor that decompiled Java calls: bit 1 of mask
     * leaves imageConfigs to its default, bit 2 shopifyMedia (the trailing marker is unused).
     */
    constructor(imageConfigs: List<ImageConfig>?, shopifyMedia: List<ShopifyMedia>?, mask: Int, marker: Any?) : this(
        if (mask and 1 != 0) null else imageConfigs,
        if (mask and 2 != 0) null else shopifyMedia,
    )

    /**
     * Returns every Shopify media item except videos; a null shopifyMedia yields an empty list,
     * never null.
     */
    fun removeVideoFromShopifyMedia(): List<ShopifyMedia> {
        return shopifyMedia
            ?.filter {
                it.type != MediaType.VIDEO
            } ?: emptyList()
    }
}
