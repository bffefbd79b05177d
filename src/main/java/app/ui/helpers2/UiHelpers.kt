/*
 * Colour parsing for theme values: the config gives colours as strings ("#RRGGBB", "#AARRGGBB" or
 * a colour name), and a missing or malformed one falls back to the caller's default.
 */
package app.ui.helpers2

import android.graphics.Color
import app.ui.modifiers.applyBackgroundColor
import app.style.toSpanStyle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp

object UiHelpers {

    /**
     * The product cell in its R8 call form (changed first, composer before the modifier), as
     * app.productcell.ProductCardDispatcher (kind 0) calls it: the same cell as ComposeHelpers.renderProductCell (identical
     * parameter list; R8 kept copies of it under several names).
     */
    @JvmStatic
    fun ProductCell(
        changed: Int,
        screenOrigin: com.dorravex.model.shared.ScreenOrigin,
        state: com.dorravex.model.shared.product.ProductState,
        theme: com.dorravex.model.theme.plp.ProductCellTheme?,
        orientation: com.dorravex.model.theme.product.ProductCardOrientation,
        options: com.dorravex.model.theme.product.ProductCellOptions,
        onAddToWishlistClicked: Function1<Any?, Unit>,
        onSubscribeToRestockNotification: Function1<Any?, Unit>,
        onAddToBasketClicked: Function1<Any?, Unit>,
        onNumberPickerClicked: Function1<Any?, Unit>,
        onQuantityUpdated: Function2<Any?, Any?, Unit>,
        composer: androidx.compose.runtime.Composer,
        modifier: androidx.compose.ui.Modifier,
        enabled: Boolean,
    ) = app.ui.helpers.ComposeHelpers.renderProductCell(changed, screenOrigin, state, theme, orientation, options, onAddToWishlistClicked, onSubscribeToRestockNotification, onAddToBasketClicked, onNumberPickerClicked, onQuantityUpdated, composer, modifier, enabled)

    /** The colour int of [color], or [default] when it is null or cannot be parsed. */
    @JvmStatic
    fun parseColorOrDefault(default: Int, color: String?): Int {
        if (color == null) return default
        return try {
            Color.parseColor(color)
        } catch (e: IllegalArgumentException) {
            default
        } catch (e: IndexOutOfBoundsException) {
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

    /**
     * The date field as app.productlist2's TextFieldOrImageComposable (default case) restarts it:
     * datefield.DateField with value, field theme, error flag, title and hint; the two last strings
     * are taken as the picker title and the validation text (guess). The label theme and the Boolean
     * are not read.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun DateField(
        value: String?,
        fieldTheme: com.dorravex.model.theme.basket.TextFieldTheme?,
        isError: Boolean,
        title: String?,
        hint: String?,
        labelTheme: com.dorravex.model.theme.base.LabelTheme?,
        flag: Boolean?,
        pickerTitle: String?,
        validationText: String?,
        listener: Function1<*, *>,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        changed1: Int,
    ) = app.compose.screens.composeIn(composer) {
        datefield.DateField(
            value.orEmpty(), fieldTheme, isError, title.orEmpty(), hint, null, null, pickerTitle,
            validationText.orEmpty(), listener as (String) -> Unit,
        )
    }

    /**
     * The badge row as app.productlist2's ProductStateContent restarts it. Written from that caller,
     * plainest form (guess): the ticker images in a row placed by the alignment, each a square of
     * 24dp times the tile scale in the override image theme, on the badge colour when one is given.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun BadgeRow(
        product: com.dorravex.model.shared.product.ProductState?,
        tickerImages: List<String>?,
        badgeColor: Int?,
        alignment: androidx.compose.ui.Alignment?,
        tileScale: Float?,
        overrideTheme: com.dorravex.model.vlayout.OverrideTheme?,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        default: Int,
    ) = app.compose.screens.composeIn(composer) {
        androidx.compose.foundation.layout.Box(
            androidx.compose.ui.Modifier.fillMaxWidth(),
            contentAlignment = alignment ?: androidx.compose.ui.Alignment.TopStart,
        ) {
            val background = if (badgeColor != null) {
                androidx.compose.ui.Modifier.background(androidx.compose.ui.graphics.Color(badgeColor))
            } else {
                androidx.compose.ui.Modifier
            }
            androidx.compose.foundation.layout.Row(background) {
                tickerImages.orEmpty().forEach { url ->
                    app.compose.screens.ThemedImage(
                        androidx.compose.ui.Modifier.size((24f * (tileScale ?: 1f)).dp),
                        url = url,
                        imageTheme = overrideTheme?.image,
                    )
                }
            }
        }
    }
}
