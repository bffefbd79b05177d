/*
 * The themed border (applyBorderStyle) under the call forms the decompiled composables use: themedBorder
 * (the loyalty content) and border (the product cells, the shop list, the wallet card; borders.BorderModifiers
 * names this object too).
 */
package app.ui.border

import androidx.compose.ui.Modifier
import com.dorravex.model.theme.base.BorderStyle

object BorderModifiers {

    /**
     * The product cell in its R8 call form (changed first, composer before the modifier), as
     * app.productcell.ProductCardDispatcher (kind 4) calls it: the same cell as ComposeHelpers.renderProductCell (identical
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

    @JvmStatic
    fun themedBorder(modifier: Modifier, style: BorderStyle?): Modifier = modifier.applyBorderStyle(style)

    /** The border style drawn as applyBorderStyle draws it, under the name the product cell calls. */
    @JvmStatic
    fun border(modifier: Modifier, style: BorderStyle?): Modifier = modifier.applyBorderStyle(style)
}
