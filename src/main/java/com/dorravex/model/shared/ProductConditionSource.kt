/*
 * Enumerates the product data a ProductCondition can test, each constant bound to the camelCase
 * name it has in serialized JSON.
 */
package com.dorravex.model.shared

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

@Serializable
enum class ProductConditionSource {
    /**
     * Decoding matches these SerialName strings, not the constant names, so changing a string
     * stops existing data from decoding.
     */
    @SerialName("metafieldValue")
    MetafieldValue,
    @SerialName("metafieldKey")
    MetafieldKey,
    /**
     * TAG is uppercase unlike its neighbours, but still maps to tag.
     */
    @SerialName("tag")
    TAG,
    @SerialName("minimumVariantCount")
    MinimumVariantCount,
    @SerialName("productRelation")
    ProductRelation,
    @SerialName("imageGallery")
    ImageGallery,
    @SerialName("productType")
    ProductType,
    @SerialName("subscriptionSelector")
    SubscriptionSelector,
    @SerialName("inStock")
    InStock,
    @SerialName("outOfStock")
    OutOfStock,
    @SerialName("outOfStockVariation")
    OutOfStockVariation,
    @SerialName("relatedCategoryRequired")
    RelatedCategoryRequired,
    @SerialName("relatedProductsRequired")
    RelatedProductsRequired,
    @SerialName("reviewsRequired")
    ReviewsRequired,
    @SerialName("sale")
    Sale,
    @SerialName("new")
    New,
    @SerialName("recentlyViewedProductsNotEmpty")
    RecentlyViewedProductsNotEmpty
    ;
    companion object {
        @JvmStatic
        fun createValue(): KSerializer<*> = serializer()
    }
}
