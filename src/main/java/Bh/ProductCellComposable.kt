/* The restart block of xh.ProductCellComposable.productCellContent: composes it again with the same arguments. */
package Bh

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import runtime.ComposeUtils

/**
 * Holds every argument of one productCellContent pass together with that pass's changed flags, so
 * the cell can be composed again by itself with exactly the values it last received.
 */
class ProductCellComposable(
    private val modifier: Modifier,
    private val state: ProductState,
    private val options: ProductCellOptions,
    private val theme: ProductCellTheme?,
    private val shouldShowWishlistIcon: Boolean,
    private val screenOrigin: ScreenOrigin,
    private val onQuantityUpdated: Function2<ProductState, Int, Unit>,
    private val onAddToWishlistClicked: Function1<ProductState, Unit>,
    private val onAddToBasketClicked: Function1<ProductState, Unit>,
    private val onNumberPickerClicked: Function1<ProductState, Unit>,
    private val changed: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The Int the runtime passes in is not read; the flags always come from the stored changed
     * value.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        // changed or 1 sets the lowest bit, the force bit, so this pass recomposes rather than
        // skips; for example changed 6 (binary 110) becomes 7 (111) before it goes through
        // ComposeUtils.updateChangedFlags.
        xh.ProductCellComposable.productCellContent(
            modifier, state, options, theme, shouldShowWishlistIcon, screenOrigin, onQuantityUpdated,
            onAddToWishlistClicked, onAddToBasketClicked, onNumberPickerClicked, composer,
            ComposeUtils.updateChangedFlags(changed or 1),
        )
    }
}
