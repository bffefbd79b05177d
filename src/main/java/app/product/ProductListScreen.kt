/*
 * One product cell of a product list in the call form of the decompiled lambdas (composer and flags
 * last): ComposeHelpers.renderProductCell. Written from its one caller (app.ui.compose2.
 * ScreenContentLambda kind 1); the screen origin (PLP), the enabled flag (true) and which of the
 * three callbacks is which (wishlist, basket, number picker) are our guess, R8 having folded them;
 * the restock and quantity callbacks do nothing here.
 */
package app.product

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.helpers.ComposeHelpers
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions

@Suppress("UNCHECKED_CAST")
fun ProductListScreen(
    modifier: Modifier,
    state: ProductState,
    orientation: ProductCardOrientation,
    options: ProductCellOptions,
    theme: ProductCellTheme,
    onAddToWishlistClicked: Function1<*, *>,
    onAddToBasketClicked: Function1<*, *>,
    onNumberPickerClicked: Function1<*, *>,
    composer: Composer,
    changed: Int,
) = ComposeHelpers.renderProductCell(
    changed, ScreenOrigin.PLP, state, theme, orientation, options,
    onAddToWishlistClicked as Function1<Any?, Unit>, {}, onAddToBasketClicked as Function1<Any?, Unit>,
    onNumberPickerClicked as Function1<Any?, Unit>, { _, _ -> }, composer, modifier, true,
)
