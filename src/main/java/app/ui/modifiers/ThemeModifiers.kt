/*
 * Modifiers that apply theme values from the config: a Padding in dp, a background colour string
 * and a click without ripple.
 */
package app.ui.modifiers

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.ui.helpers2.UiHelpers
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.Padding

/** Pads each side by the theme's value in dp; a null padding leaves the modifier as it is. */
fun Modifier.padding(padding: Padding?): Modifier {
    if (padding == null) return this
    return padding(start = padding.left.dp, top = padding.top.dp, end = padding.right.dp, bottom = padding.bottom.dp)
}

/**
 * Draws [color] behind the content in [shape]. A null colour adds nothing; one that cannot be
 * parsed draws transparent.
 */
fun Modifier.applyBackgroundColor(color: String?, shape: Shape = RectangleShape): Modifier {
    if (color == null) return this
    return background(Color(UiHelpers.parseColorOrDefault(android.graphics.Color.TRANSPARENT, color)), shape)
}

/**
 * Draws [color] behind the content, with the corners rounded by [borderStyle]'s corner radius so
 * the fill follows the border; no style draws a plain rectangle.
 */
fun Modifier.applyBackgroundColor(color: String?, borderStyle: BorderStyle?): Modifier =
    applyBackgroundColor(color, if (borderStyle == null) RectangleShape else RoundedCornerShape(borderStyle.cornerRadius.dp))

/** Clickable without the ripple indication. */
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = composed {
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        onClick = onClick,
    )
}
