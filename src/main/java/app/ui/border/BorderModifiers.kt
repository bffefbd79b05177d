/*
 * Turns theme border settings into Compose modifiers and returns the receiver unchanged whenever a
 * style is missing or has zero width. The V2 path first resolves a corner shape. It then either
 * draws one border around the whole shape or builds separate left, right, top and bottom borders,
 * and adds a shadow when a shape exists. Vertical edges use BorderEdgeDrawer and horizontal edges
 * use BorderEdgeShape. Colours are parsed with a fixed default and fall back to black when absent.
 */
@file:JvmName("BorderModifiersKt")

package app.ui.border

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.foundation.shape.RoundedCornerShape
import app.ui.helpers2.UiHelpers
import app.ui.modifiers.conditional as withRootBorder
import app.ui.style.BorderStyleModifier
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.BorderStyleV2

fun Modifier.applyBorderStyle(style: BorderStyle?): Modifier {
    // A style equal to BorderStyle.empty, or one without a width, adds no border even if its other
    // fields are set.
    return if (style == null || style == BorderStyle.empty || !style.hasWidth()) {
        this
    } else {
        withRootBorder(
            style.useRoot(),
            BorderStyleModifier(style, 1),
            BorderStyleModifier(style, 2)
        )
    }
}

fun Modifier.applyBorderConfig(style: BorderStyleV2?): Modifier {
    var r: Modifier = this
    val s = style
    if (s == null) return r

    // determine shape
    val corner = s.cornerRadiusConfig
    var shape: RoundedCornerShape? = null
    if (corner == null || corner.isNoCornerRadius) {
        shape = null
    } else {
        // An all value takes precedence over per-corner values. Missing corners count as 0, so
        // setting only topStart to 8 gives a shape rounded at that one corner.
        if (corner.all != null) {
            shape = RoundedCornerShape((corner.all ?: 0f).dp)
        } else {
            shape = RoundedCornerShape(
                (corner.topStart ?: 0f).dp,
                (corner.topEnd ?: 0f).dp,
                (corner.bottomEnd ?: 0f).dp,
                (corner.bottomStart ?: 0f).dp
            )
        }
    }

    val border = s.borderConfig
    if (border != null) {
        if (border.all == null) {
            if (shape != null) {
                // The shadow is applied before the side borders, so the side borders are chained
                // after it in the modifier order.
                r = r.withShadow(shape)
            }

            // left
            val leftBundle = border.left
            if (leftBundle != null) {
                val wF = leftBundle.width
                // A null, zero or negative width skips that side.
                if (wF != null && wF > 0.0f) {
                    val colorValue = leftBundle.color?.let { Color(UiHelpers.parseColorOrDefault(-16777216, it)) } ?: Color.Black
                    r = r.then(Modifier.drawBehind(BorderEdgeDrawer(colorValue, wF, 0)))
                }
            }

            // right
            val rightBundle = border.right
            if (rightBundle != null) {
                val wF = rightBundle.width
                if (wF != null && wF > 0.0f) {
                    val colorValue = rightBundle.color?.let { Color(UiHelpers.parseColorOrDefault(-16777216, it)) } ?: Color.Black
                    r = r.then(Modifier.drawBehind(BorderEdgeDrawer(colorValue, wF, 1)))
                }
            }

            // top
            val topBundle = border.top
            if (topBundle != null) {
                val wF = topBundle.width ?: 0f
                if (wF > 0) {
                    val colorValue = topBundle.color?.let { Color(UiHelpers.parseColorOrDefault(-16777216, it)) } ?: Color.Black
                    // The border follows the outline of the band built by BorderEdgeShape, so only
                    // the top edge is stroked rather than the full perimeter.
                    r = r.then(Modifier.border(wF.dp, colorValue, GenericShape(BorderEdgeShape(wF, 1))))
                }
            }

            // bottom
            val bottomBundle = border.bottom
            if (bottomBundle != null) {
                val wF = bottomBundle.width ?: 0f
                if (wF > 0) {
                    val colorValue = bottomBundle.color?.let { Color(UiHelpers.parseColorOrDefault(-16777216, it)) } ?: Color.Black
                    r = r.then(Modifier.border(
                        wF.dp,
                        colorValue,
                        GenericShape(BorderEdgeShape(wF, 2))
                    ))
                }
            }
        } else {
            val all = border.all
            // When all is present, the per-side values are ignored entirely.
            if (all != null && all.width != 0f) {
                val wF = all.width ?: 0f
                val colorValue = all.color?.let { Color(UiHelpers.parseColorOrDefault(-16777216, it)) } ?: Color.Black
                if (shape == null) {
                    // Without a corner shape, the border is a plain rectangle and no shadow is
                    // added.
                    r = r.border(wF.dp, colorValue, RectangleShape)
                } else {
                    // Here the border is applied first, and the shadow wraps the bordered
                    // modifier.
                    r = r.border(wF.dp, colorValue, shape).withShadow(shape)
                }
            }
        }
    } else {
        if (shape != null) {
            // With no border settings, a corner shape still produces a shadow.
            r = r.withShadow(shape)
        }
    }

    return r
}

/** Casts a one-pixel shadow in [shape] and clips the content to it. */
fun Modifier.withShadow(shape: Shape): Modifier = graphicsLayer(shadowElevation = 1f, shape = shape, clip = true)

fun Modifier.applyBorderLine(style: BorderStyle?): Modifier {
    style?.let { borderStyle ->
        val wF = borderStyle.width.toFloat()
        val colorValue = Color(UiHelpers.parseColorOrDefault(-16777216, borderStyle.color))
        val modifier = if (wF == 0.0f) {
            this
        } else {
            // Index 3 falls into BorderEdgeShape's bottom case, so this draws only a bottom line
            // of the style's width.
            border(wF.dp, colorValue, GenericShape(BorderEdgeShape(wF, 3)))
        }
        return modifier
    }
    return this
}

fun Modifier.applyBorderOutline(style: BorderStyle?): Modifier {
    style?.let { borderStyle ->
        val wI = borderStyle.width
        val colorValue = Color(UiHelpers.parseColorOrDefault(-16777216, borderStyle.color))
        // Only a width of exactly zero is skipped. A null style returns the receiver from the
        // final line.
        val modifier = if (wI == 0) {
            this
        } else {
            drawBehind(BorderSideDrawer(wI, 2, colorValue))
        }
        return modifier
    }
    return this
}

fun Modifier.applyBorderInset(style: BorderStyle?): Modifier {
    style?.let { borderStyle ->
        val wI = borderStyle.width
        val colorValue = Color(UiHelpers.parseColorOrDefault(-16777216, borderStyle.color))
        val modifier = if (wI == 0) {
            this
        } else {
            // This matches applyBorderOutline except for the mode value passed to
            // BorderSideDrawer.
            drawBehind(BorderSideDrawer(wI, 1, colorValue))
        }
        return modifier
    }
    return this
}
