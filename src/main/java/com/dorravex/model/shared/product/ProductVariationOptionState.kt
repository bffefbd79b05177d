/*
 * One option of a variation as its option name and chosen value, e.g. "Size" and "M".
 */
package com.dorravex.model.shared.product

data class ProductVariationOptionState(
    val name: String,
    val value: String,
)
