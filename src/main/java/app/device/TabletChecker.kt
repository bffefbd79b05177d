/*
 * The product cell app.shop.productgrid's ProductCellContent (style ordinal 5) calls as
 * TabletChecker.ProductCell: no cell in the tree takes exactly its callbacks (quantity, wishlist,
 * restock notification, number picker - no add to basket), so it draws the orientation-chosen
 * layout of ProductCellUtils.ProductCellLayout with an add-to-basket tap that does nothing (guess).
 */
package app.device

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import app.core3.ProductCellUtils

object TabletChecker {
    @JvmStatic
    fun ProductCell(
        modifier: Modifier,
        state: ProductState,
        orientation: ProductCardOrientation,
        options: ProductCellOptions,
        theme: ProductCellTheme?,
        screenOrigin: ScreenOrigin,
        onQuantityUpdated: Function2<*, *, *>,
        onAddToWishlistClicked: Function1<*, *>,
        onSubscribeToRestockNotification: Function1<*, *>,
        onNumberPickerClicked: Function1<*, *>,
        composer: Composer,
        changed: Int,
    ) = ProductCellUtils.ProductCellLayout(
        modifier, state, orientation, options, theme, screenOrigin, onQuantityUpdated, onAddToWishlistClicked,
        onSubscribeToRestockNotification, { _: Any? -> }, onNumberPickerClicked, composer, changed,
    )
}
