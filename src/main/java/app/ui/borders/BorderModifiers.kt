/*
 * The product cell app.shop.productgrid's ProductCellContent (style ordinal 16) calls as
 * app.ui.borders.BorderModifiers.ProductCell: the same R8 call form and parameter list as
 * app.ui.border.BorderModifiers.ProductCell; like it, a one-line call of ComposeHelpers.renderProductCell.
 */
package app.ui.borders

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions

object BorderModifiers {
    /**
     * Forwards all fourteen arguments, unchanged and in the same order, to renderProductCell,
     * which does the drawing with the given Composer and change flags. A change to either
     * parameter list must be made in both places, or the argument positions stop matching.
     */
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
