/*
 * Bridge (an R8-merged static helper class under a minified name) for the product cells: g is the
 * product cell in its R8 call form (app.productcell.ProductCardDispatcher kind 3), d the product
 * card of productcell4's ProductCellContent (default kind); both are the project's
 * ComposeHelpers.renderProductCell (identical parameter lists). Other parts may add members here.
 */
package android.support.v4.media.session

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions

object b_2 {
    /** d = the card with the two callbacks as wishlist and basket (app.core3 ProductCellUtils.ProductCard). */
    @JvmStatic
    fun d(
        modifier: Modifier,
        state: ProductState,
        orientation: ProductCardOrientation,
        options: ProductCellOptions,
        theme: ProductCellTheme?,
        screenOrigin: ScreenOrigin,
        onAddToWishlistClicked: Function1<*, *>,
        onAddToBasketClicked: Function1<*, *>,
        composer: Composer,
        changed: Int,
    ) = app.core3.ProductCellUtils.ProductCard(
        modifier, state, orientation, options, theme, screenOrigin, onAddToWishlistClicked, onAddToBasketClicked, composer, changed,
    )

    /**
     * The product cell in its R8 call form (changed first, composer before the modifier), as
     * app.productcell.ProductCardDispatcher (kind 3) calls it: the same cell as ComposeHelpers.renderProductCell (identical
     * parameter list; R8 kept copies of it under several names).
     */
    @JvmStatic
    fun g(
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
}
