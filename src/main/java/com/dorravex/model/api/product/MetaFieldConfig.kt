/*
 * A metafield of a product, variation, category or customer, as a key and a text value.
 */
package com.dorravex.model.api.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MetaFieldConfig(
    @SerialName("key")
    val key: String = "",
    @SerialName("value")
    val value: String = "",
)
