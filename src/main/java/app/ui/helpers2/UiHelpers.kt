/*
 * Colour parsing for theme values: the config gives colours as strings ("#RRGGBB", "#AARRGGBB" or
 * a colour name), and a missing or malformed one falls back to the caller's default.
 */
package app.ui.helpers2

import android.graphics.Color
import app.ui.modifiers.applyBackgroundColor
import app.style.toSpanStyle

object UiHelpers {
    /** The colour int of [color], or [default] when it is null or cannot be parsed. */
    @JvmStatic
    fun parseColorOrDefault(default: Int, color: String?): Int {
        if (color == null) return default
        return try {
            Color.parseColor(color)
        } catch (e: IllegalArgumentException) {
            default
        }
    }

    /** [modifier] with the config colour [color] filled in [shape] (Modifier.applyBackgroundColor). */
    @JvmStatic
    fun applyBackgroundColor(modifier: androidx.compose.ui.Modifier, color: String?, shape: androidx.compose.ui.graphics.Shape): androidx.compose.ui.Modifier =
        modifier.applyBackgroundColor(color, shape)

    /** [modifier] with the config colour filled in [shape], under the name the loyalty barcode card calls. */
    @JvmStatic
    fun themedBackground(modifier: androidx.compose.ui.Modifier, color: String?, shape: androidx.compose.ui.graphics.Shape): androidx.compose.ui.Modifier =
        modifier.applyBackgroundColor(color, shape)

    /**
     * The span style of a label's text style for a run of styled text: [kind] 0 the style itself (the
     * whole text), 1 the same style in bold (the highlighted count of the loyalty rewards line; our
     * reading, the original is not in the tree). The composer is the caller's and is not read.
     */
    @JvmStatic
    fun spanStyle(textStyle: com.dorravex.model.theme.base.VennTextStyle?, composer: androidx.compose.runtime.Composer, kind: Int): androidx.compose.ui.text.SpanStyle {
        val base = textStyle.toSpanStyle()
        return if (kind == 1) base.copy(fontWeight = androidx.compose.ui.text.font.FontWeight.Bold) else base
    }

    /** [modifier] with the config colour filled in [shape], under the name the product cell calls. */
    @JvmStatic
    fun background(modifier: androidx.compose.ui.Modifier, color: String?, shape: androidx.compose.ui.graphics.Shape): androidx.compose.ui.Modifier =
        modifier.applyBackgroundColor(color, shape)

    /**
     * A super cell's action button (app.product.ui.ProductSceneContent, case 4, with the caller's
     * Composer): the action's label in its label theme; a tap runs the action as
     * app.productlist2.SuperActionTapAction does (basket, buy now, wishlist, else the link). The
     * order of the three callbacks (link, basket, wishlist) is our reading.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun SuperActionButton(
        product: com.dorravex.model.shared.product.ProductState?,
        detail: com.dorravex.model.theme.plp.super_cell.SuperActionDetail?,
        onLink: Function1<*, *>,
        onAddToBasket: Function1<*, *>,
        onWishlist: Function1<*, *>,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) = app.concierge.composeInto(composer, changed) {
        val theme = detail?.theme?.labelTheme
        labels.TextLabel(
            text = theme?.text.orEmpty(),
            theme = theme,
            onClick = app.productlist2.SuperActionTapAction(
                detail, product, onLink as (com.dorravex.model.theme.base.LinkConfig?) -> Unit,
                onAddToBasket as (com.dorravex.model.shared.product.ProductState) -> Unit,
                onWishlist as (com.dorravex.model.shared.product.ProductState) -> Unit,
            ),
        )
    }
}
