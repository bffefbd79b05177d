/*
 * Serializable spacing around an element in whole units, in top, right, bottom, left order; every
 * side defaults to 0, so a partial object decodes with the missing sides at 0.
 */
package com.dorravex.model.theme.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Padding(
    @SerialName("top")
    val top: Int = 0,
    @SerialName("right")
    val right: Int = 0,
    @SerialName("bottom")
    val bottom: Int = 0,
    @SerialName("left")
    val left: Int = 0,
) {
    companion object {
        /**
         * No spacing on any side; equal to Padding().
         */
        val empty = Padding()
    }
}
