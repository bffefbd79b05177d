/*
 * A product option such as Size or Color, with its values in order and, for colours, the hex code
 * of each value at the same index.
 */
package com.dorravex.model.api.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OptionConfig(
    @SerialName("name")
    val name: String = "",
    @SerialName("values")
    val values: List<String> = emptyList(),
    @SerialName("hexCodes")
    val hexCodes: List<String> = emptyList(),
)
