/*
 * A key and value read from a product's "key:value" metafield tags; value is null when the product
 * has no tag for the key.
 */
package com.dorravex.model.shared.product

data class MetaFieldTags(
    val key: String,
    val value: String?,
)
