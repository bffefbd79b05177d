/*
 * Serializable, fully optional cost breakdown for one cart line item.
 */
package com.dorravex.model.api.cart

import kotlinx.serialization.Serializable

@Serializable
data class CartLineItemCost(
    val total: CartCostItem? = null,
    val subtotal: CartCostItem? = null,
    val perQuantity: PerQuantityCostItem? = null,
    val totalCompareAt: CartCostItem? = null
) {
    /**
     * True when the amounts differ, including when only one side is null; both null yields false.
     */
    fun isDiscounted(): Boolean = this.total?.amount != totalCompareAt?.amount
}
