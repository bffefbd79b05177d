/*
 * The selectable bundle items of a product and the number of slots to fill.
 */
package com.dorravex.model.api.product

data class ProductBundleState(
    val productBundleItems: List<ProductBundleItemState>,
    val maxItems: Int,
)
