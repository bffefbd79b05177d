/*
 * Highlights an element when a condition holds: a light tinted background with the given horizontal
 * and vertical padding inside it. When the condition does not hold the modifier is left as it is.
 */
package app.ui.conditional

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** The highlight's tint: a light grey that keeps dark label text readable. */
private val HighlightColor = Color(0xFFF1F1F1)

fun Modifier.highlightIf(
    isActive: Boolean,
    horizontalPaddingDp: () -> Dp,
    verticalPaddingDp: () -> Dp,
): Modifier =
    if (isActive) {
        background(HighlightColor).padding(horizontal = horizontalPaddingDp(), vertical = verticalPaddingDp())
    } else {
        this
    }
