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
