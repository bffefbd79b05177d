/*
 * One metafield of a product as a key and its text value.
 */
package com.dorravex.model.shared.product

data class ProductMetaFieldState(
    val key: String,
    val value: String,
)
