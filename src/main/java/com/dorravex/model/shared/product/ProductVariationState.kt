/*
 * Immutable state for one purchasable variation of a product, combining stock and pre-order
 * status, chosen options, selling plans, prices and metafields. It has two read-only helpers for
 * looking up a metafield and a usable SKU.
 */
package com.dorravex.model.shared.product

import com.dorravex.model.api.product.InternationalPricing
import com.dorravex.model.api.product.MetaFieldConfig
import com.dorravex.model.api.product.OptionValueConfig
import com.dorravex.model.api.product.Price
import com.dorravex.model.api.product.SellingPlan

data class ProductVariationState(
    val id: String,
    val name: String,
    val isInStock: Boolean,
    val maxQuantity: Int,
    val isPreOrder: Boolean,
    val preOrderDate: String?,
    val options: List<ProductVariationOptionState>,
    val option1: OptionValueConfig? = null,
    val option2: OptionValueConfig? = null,
    val option3: OptionValueConfig? = null,
    val sellingPlans: List<SellingPlan> = emptyList(),
    val selectedSellingPlan: SellingPlan? = null,
    val price: Double,
    val isOnSale: Boolean,
    val metaFields: List<MetaFieldConfig>? = null,
    val originalPrice: Double,
    val prices: List<Price> = emptyList(),
    val originalPrices: List<Price> = emptyList(),
    val internationalPricing: List<InternationalPricing>,
    val sku: String?,
    // How many of this variation a cart or analytics line carries; unset for a plain product view.
    val quantity: Int? = null,
) {
    /**
     * Returns the value of the first metafield whose key matches exactly, so a duplicated key
     * yields the earliest one; null when metaFields is null or nothing matches.
     */
    fun getMetafieldValue(key: String): String? {
        return metaFields?.firstOrNull { it.key == key }?.value
    }

    /**
     * An empty or whitespace-only SKU reads as null, so callers need only a null check.
     */
    val skuValue: String?
        get() = sku?.takeIf { it.isNotBlank() }
}
