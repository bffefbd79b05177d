/*
 * A product that can be chosen for a bundle slot, as shown in the bundle builder.
 */
package com.dorravex.model.api.product

data class ProductBundleItemState(
    val id: String,
    val name: String,
    val sku: String,
    val image: String?,
)
