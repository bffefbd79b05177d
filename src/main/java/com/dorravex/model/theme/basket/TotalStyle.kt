/*
 * How the basket total row is laid out: label and amount spread apart, or side by side.
 */
package com.dorravex.model.theme.basket

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class TotalStyle {
    @SerialName("spaced")
    SPACED,
    @SerialName("inline")
    INLINE,
}
