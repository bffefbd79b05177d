/*
 * The product cell app.shop.productgrid's ProductCellContent (style ordinal 15) calls as
 * app.utils.cells.AppUtils.ProductCellContent: the same parameter list (no screen origin, three
 * callbacks) as app.product.ProductListScreen, which it calls (that one needs a cell theme).
 */
package app.utils.cells

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import app.product.ProductListScreen

object AppUtils {
    @JvmStatic
    fun ProductCellContent(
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
    ) = ProductListScreen(
        modifier, state, orientation, options, theme, onAddToWishlistClicked, onAddToBasketClicked,
        onNumberPickerClicked, composer, changed,
    )
}
