/*
 * The cells app.shop.productgrid's ProductCellContent calls in app.ui.extensions.ModifierExtensions:
 * ProductCell (style ordinal 9) = app.product.layout.ModifierExtensions.renderProductCardLayout and
 * SuperProductCell (ordinal 21) = app.ui.modifier.ModifierExtensions.SuperCell, each with the same
 * parameter list and a one-line call (ProductCell of ProductCellUtils.ProductCellLayout, as
 * renderProductCardLayout is).
 */
package app.ui.extensions

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import com.dorravex.model.config.Customer
import com.dorravex.model.theme.plp.SuperCellTheme

object ModifierExtensions {
    /**
     * The parameter order here has the modifier first and changed last, and it differs from
     * UiHelpers.ProductCell's. Each argument, including composer and changed, goes to
     * ProductCellLayout in the order received, so the cell draws in the caller's composition with
     * the caller's change bits. The callbacks stay star-projected; no cast happens here.
     */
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
        onAddToBasketClicked: Function1<*, *>,
        onNumberPickerClicked: Function1<*, *>,
        composer: Composer,
        changed: Int,
    ) = app.core3.ProductCellUtils.ProductCellLayout(modifier, state, orientation, options, theme, screenOrigin, onQuantityUpdated, onAddToWishlistClicked, onSubscribeToRestockNotification, onAddToBasketClicked, onNumberPickerClicked, composer, changed)

    /**
     * Here changed comes first, the composer comes before the modifier, and enabled comes last.
     * All fourteen arguments reach SuperCell in exactly that order. Swapping any two of the same
     * type, such as the Function1 callbacks, would still compile but would wire the wrong tap to
     * the wrong action.
     */
    @JvmStatic
    fun SuperProductCell(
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
