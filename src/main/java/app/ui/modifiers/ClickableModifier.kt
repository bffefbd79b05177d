/*
 * The product cell app.shop.productgrid's ProductCellContent (style ordinal 1 and the default)
 * calls as app.ui.modifiers.ClickableModifier.ProductCell: the same parameter list as
 * app.product.card.ClickableModifier.renderProductCard; like it, a one-line call of
 * ProductCellUtils.ProductCellLayout.
 */
package app.ui.modifiers

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions

/**
 * Holds no state and only forwards, so the product cell's look and behaviour are decided entirely
 * by ProductCellLayout.
 */
object ClickableModifier {
    /**
     * Passes every argument on in the same order, including the composer and change flags, so
     * ProductCellLayout does its own recomposition skipping and handles its own defaults. If that
     * method's parameter order changes, this call must change to match, or values land in the
     * wrong slots.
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
}
