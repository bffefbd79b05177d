/*
 * Lists recommendation sources by JSON name; the string "shopify" maps to RecommendedShopify,
 * whose constant name differs from it.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class RecommendationTypes {
    @SerialName("productTag")
    ProductTag,
    @SerialName("relatedCategory")
    RelatedCategory,
    @SerialName("shopify")
    RecommendedShopify,
    @SerialName("recentlyViewed")
    RecentlyViewed,
    @SerialName("category")
    Category,
    @SerialName("shopTheLook")
    ShopTheLook,
    @SerialName("shopifyLocal")
    ShopifyLocal,
    /**
     * Unknown has no SerialName, so its JSON name is its constant name.
     */
    Unknown
    ;
    companion object {
        @JvmStatic
        fun a(): kotlinx.serialization.KSerializer<*> = serializer()
    }
}
