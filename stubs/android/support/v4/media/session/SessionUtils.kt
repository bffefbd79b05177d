/*
 * Bridge (an R8-merged static helper class, named SessionUtils by app.shop.productgrid's
 * ProductCellContent, style ordinals 10 and 19): the product cells of b_2 in this package under the
 * names that caller uses, with the same parameter lists (ProductCellContent = b_2.g, a one-line call
 * of ComposeHelpers.renderProductCell like it; ProductCardByOrientation = b_2.d).
 */
package android.support.v4.media.session

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions

object SessionUtils {
    @JvmStatic
    fun ProductCellContent(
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

    @JvmStatic
    fun ProductCardByOrientation(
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
    ) = b_2.d(modifier, state, orientation, options, theme, screenOrigin, onAddToWishlistClicked, onAddToBasketClicked, composer, changed)
}
