/*
 * Serializable border: a width, colour and corner radius for the whole outline, and optional
 * per-side borders of the same type that replace the outline on those sides.
 */
package com.dorravex.model.theme.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BorderStyle(
    @SerialName("width")
    val width: Int = 0,
    @SerialName("color")
    val color: String = "#000000",
    @SerialName("cornerRadius")
    val cornerRadius: Int = 0,
    @SerialName("top")
    val top: BorderStyle? = null,
    @SerialName("bottom")
    val bottom: BorderStyle? = null,
    @SerialName("left")
    val left: BorderStyle? = null,
    @SerialName("right")
    val right: BorderStyle? = null,
) {
    /**
     * True when the outline or any side is drawn with a width above 0.
     */
    fun hasWidth(): Boolean =
        width > 0 || listOfNotNull(top, bottom, left, right).any { it.width > 0 }

    /**
     * True when no side is set, so the border goes round the whole element.
     */
    fun useRoot(): Boolean = top == null && bottom == null && left == null && right == null

    /**
     * True when only the bottom side is set, so the border is drawn as an underline.
     */
    fun useUnderline(): Boolean = bottom != null && top == null && left == null && right == null

    companion object {
        /**
         * Zero width, black, square corners and no sides: draws nothing.
         */
        val empty = BorderStyle()
    }
}
