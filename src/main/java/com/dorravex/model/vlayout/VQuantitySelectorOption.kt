/*
 * Pairs an integer quantity with a title string; both keys are required when decoding from JSON.
 */
package com.dorravex.model.vlayout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VQuantitySelectorOption(
    @SerialName("quantity")
    val quantity: Int,
    @SerialName("title")
    val title: String,
)
