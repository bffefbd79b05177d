/*
 * The oriented product cell (app.product.cell8 ProductCell) under the R8 name app.product.cell2's
 * ProductCardRenderer (kind 2) restarts it by: the same parameter list as its kinds 0 and 3.
 */
package app.product.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.core3.ProductCellUtils
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions

/**
 * Keeps no state of its own: its only member forwards every argument, in the same order, to
 * ProductCellUtils.ProductCellLayout and returns whatever that call returns.
 */
object ModifierExtensions {
    /**
     * Makes the method a real static on the class, so Java callers can reach it without going
     * through INSTANCE. The callbacks arrive as star-projected Function1 and Function2, so nothing
     * here checks their argument types. The composer and changed flags pass through untouched.
     * Arguments go by position, so swapping any two would hand the callee the wrong values.
     */
    @JvmStatic
    fun renderProductCardLayout(
        modifier: Modifier,
        state: ProductState,
        orientation: ProductCardOrientation,
        options: ProductCellOptions,
        theme: ProductCellTheme?,
        screenOrigin: ScreenOrigin,
        onQuantityUpdated: Function2<*, *, *>,
        onAddToWishlistClicked: Function1<*, *>,
        onSubscribeToRestockNotification: Function1<*, *>,
        onAddToBasketClicked: Function1<*, *>,
        onNumberPickerClicked: Function1<*, *>,
        composer: Composer,
        changed: Int,
    ) = ProductCellUtils.ProductCellLayout(modifier, state, orientation, options, theme, screenOrigin, onQuantityUpdated, onAddToWishlistClicked, onSubscribeToRestockNotification, onAddToBasketClicked, onNumberPickerClicked, composer, changed)
}
