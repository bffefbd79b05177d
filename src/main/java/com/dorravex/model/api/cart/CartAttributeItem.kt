/*
 * A key-value attribute of a cart line, passed as JSON between screens and stored with the line.
 */
package com.dorravex.model.api.cart

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CartAttributeItem(
    @SerialName("key")
    val key: String? = null,
    @SerialName("value")
    val value: String? = null,
)
