/*
 * The value a variation has for one of the product's options.
 */
package com.dorravex.model.api.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OptionValueConfig(
    @SerialName("value")
    val value: String? = null,
)
