/*
 * Bridge (an R8-merged static helper class, named EditTextUtils by app.shop.productgrid's
 * ProductCellContent, style ordinal 6): ProductCell is the product cell in its R8 call form
 * (changed first, composer before the modifier), the same parameter list as d_2.b of this package;
 * like it, a one-line call of ComposeHelpers.renderProductCell.
 */
package io.channel.com.bumptech.glide

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions

object EditTextUtils {
    @JvmStatic
    fun ProductCell(
        changed: Int,
        screenOrigin: ScreenOrigin,
        state: ProductState,
        theme: ProductCellTheme?,
        orientation: ProductCardOrientation,
        options: ProductCellOptions,
        onAddToWishlistClicked: Function1<Any?, Unit>,
        onSubscribeToRestockNotification: Function1<Any?, Unit>,
        onAddToBasketClicked: Function1<Any?, Unit>,
        onNumberPickerClicked: Function1<Any?, Unit>,
        onQuantityUpdated: Function2<Any?, Any?, Unit>,
        composer: Composer,
        modifier: Modifier,
        enabled: Boolean,
    ) = app.ui.helpers.ComposeHelpers.renderProductCell(changed, screenOrigin, state, theme, orientation, options, onAddToWishlistClicked, onSubscribeToRestockNotification, onAddToBasketClicked, onNumberPickerClicked, onQuantityUpdated, composer, modifier, enabled)
}
