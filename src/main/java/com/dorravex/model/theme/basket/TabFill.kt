/*
 * Whether each tab takes an equal share of the row or only the width of its content.
 */
package com.dorravex.model.theme.basket

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class TabFill {
    @SerialName("fill")
    Fill,
    @SerialName("wrap")
    Wrap,
}
