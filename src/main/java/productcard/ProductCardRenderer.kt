/*
 * The product cell in its R8 call form under the name product.cell's ProductCardContent (its
 * default variant) calls: AppUtils.productCellContent (identical parameter list; R8 kept copies of
 * it under several names).
 */
package productcard

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.support2.AppUtils
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions

object ProductCardRenderer {
    @JvmStatic
    fun productCell(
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
    ) = AppUtils.productCellContent(
        changed, screenOrigin, state, theme, orientation, options, onSaveToWishlistClicked,
        onAddToWishlistClicked, onAddToBasketClicked, onQuantityUpdated, composer, modifier, isCompact,
    )
}
