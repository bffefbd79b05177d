/*
 * The second super product cell app.productlist2's SuperCellComposable (its default case) restarts,
 * in its R8 call form: the same parameter list as app.ui.modifier.ModifierExtensions.SuperCell,
 * which it draws (no other super cell exists in the tree; how the variant differed is not known).
 */
package app.ui.supercell

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorravex.model.config.Customer
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.SuperCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation

object BorderModifiers {
    @JvmStatic
    fun SuperProductCellVariant(
        changed: Int,
        customer: Customer?,
        screenOrigin: ScreenOrigin,
        state: ProductState,
        superCellTheme: SuperCellTheme?,
        orientation: ProductCardOrientation,
        onAddToWishlistClicked: Function1<*, *>,
        onAddToBasketClicked: Function1<*, *>,
        onImageClicked: Function1<*, *>,
        onQuantityUpdated: Function2<*, *, *>,
        onProductCardClicked: Function2<*, *, *>,
        composer: Composer,
        modifier: Modifier,
        enabled: Boolean,
    ) = app.ui.modifier.ModifierExtensions.SuperCell(changed, customer, screenOrigin, state, superCellTheme, orientation, onAddToWishlistClicked, onAddToBasketClicked, onImageClicked, onQuantityUpdated, onProductCardClicked, composer, modifier, enabled)
}
