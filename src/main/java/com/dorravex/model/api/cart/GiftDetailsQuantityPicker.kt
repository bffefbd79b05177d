/*
 * Holds one optional hide flag, left null when the JSON omits it.
 */
package com.dorravex.model.api.cart

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GiftDetailsQuantityPicker(
    @SerialName("hide")
    val hide: Boolean? = null,
)
