/*
 * Serializable button of the animated sticky call-to-action bar: what it does, its label theme and
 * its share of the bar's width.
 */
package com.dorravex.model.theme.plp

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A null width counts as 1.
 */
@Serializable
data class AnimatedCtaButton(
    @SerialName("type")
    val type: AnimateCtaButtonType? = null,
    @SerialName("button")
    val button: LabelTheme? = null,
    @SerialName("width")
    val width: Int? = null,
) {
    /** A button of width 0 is collapsed out of the bar; any other width (or none) shows it. */
    val isVisible: Boolean get() = (width ?: 1) != 0
}
