/*
 * The product card app.shop.productgrid's ProductCellContent (style ordinal 17) calls as
 * app.ui.cards.UiHelpers.ProductCard: no cell in the tree takes exactly its callbacks (quantity,
 * wishlist, number picker), so it draws the orientation-chosen layout of
 * ProductCellUtils.ProductCellLayout with restock and add-to-basket taps that do nothing (guess).
 */
package app.ui.cards

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import app.core3.ProductCellUtils

object UiHelpers {
    @JvmStatic
    fun ProductCard(
        modifier: Modifier,
        state: ProductState,
        orientation: ProductCardOrientation,
        options: ProductCellOptions,
        theme: ProductCellTheme?,
        screenOrigin: ScreenOrigin,
        onQuantityUpdated: Function2<*, *, *>,
        onAddToWishlistClicked: Function1<*, *>,
        onNumberPickerClicked: Function1<*, *>,
        composer: Composer,
        changed: Int,
    ) = ProductCellUtils.ProductCellLayout(
        modifier, state, orientation, options, theme, screenOrigin, onQuantityUpdated, onAddToWishlistClicked,
        { _: Any? -> }, { _: Any? -> }, onNumberPickerClicked, composer, changed,
    )
}
