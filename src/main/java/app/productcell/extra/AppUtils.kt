/*
 * The product cell app.shop.productgrid's ProductCellContent (style ordinal 18) calls as
 * app.productcell.extra.AppUtils.productCellContent: the same R8 call form and parameter list as
 * app.support2.AppUtils.productCellContent, which it calls.
 */
package app.productcell.extra

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions

object AppUtils {
    @JvmStatic
    fun productCellContent(
        changed: Int,
        screenOrigin: ScreenOrigin,
        state: ProductState,
        theme: ProductCellTheme?,
        orientation: ProductCardOrientation,
        options: ProductCellOptions,
        onSaveToWishlistClicked: Function1<*, *>,
        onAddToWishlistClicked: Function1<*, *>,
        onAddToBasketClicked: Function1<*, *>,
        onQuantityUpdated: Function2<*, *, *>,
        composer: Composer?,
        modifier: Modifier?,
        isCompact: Boolean,
    ) = app.support2.AppUtils.productCellContent(
        changed, screenOrigin, state, theme, orientation, options, onSaveToWishlistClicked, onAddToWishlistClicked,
        onAddToBasketClicked, onQuantityUpdated, composer, modifier, isCompact,
    )
}
