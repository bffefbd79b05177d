/*
 * One purchasable variation of a product as decoded from the API: its id, name and stock, its
 * price and original price with their per-currency lists, selling plans, option values,
 * metafields, SKU and the id of its product image. Every field has a default, so missing keys still decode.
 */
package com.dorravex.model.api.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProductVariationConfig(
    @SerialName("variationId")
    val variationId: String = "",
    @SerialName("variationName")
    val variationName: String = "",
    @SerialName("quantity")
    val quantity: Int = 0,
    @SerialName("price")
    val price: Double = 0.0,
    @SerialName("originalPrice")
    val originalPrice: Double = 0.0,
    @SerialName("prices")
    val prices: List<Price> = emptyList(),
    @SerialName("originalPrices")
    val originalPrices: List<Price> = emptyList(),
    @SerialName("internationalPricing")
    val internationalPricing: List<InternationalPricing> = emptyList(),
    @SerialName("sellingPlans")
    val sellingPlans: List<SellingPlan> = emptyList(),
    @SerialName("option1")
    val option1: OptionValueConfig? = null,
    @SerialName("option2")
    val option2: OptionValueConfig? = null,
    @SerialName("option3")
    val option3: OptionValueConfig? = null,
    @SerialName("metafields")
    val metaFields: List<MetaFieldConfig>? = null,
    @SerialName("sku")
    val sku: String? = null,
    @SerialName("imageId")
    val imageId: String? = null,
) {
    /** On sale when the original price is above the price. */
    fun isOnSale(): Boolean = originalPrice > price
}
