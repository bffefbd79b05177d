/*
 * Restarts ComposeHelpers.renderProductCell with the arguments of its last pass (the recompose
 * scope's block).
 */
package productcard

import androidx.compose.runtime.Composer
import runtime.ComposeUtils.updateChangedFlags
import app.ui.helpers.ComposeHelpers
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions


/**
 * Stores every argument of one ComposeHelpers.renderProductCell pass, along with its change flags,
 * so that the recompose scope can rerun the cell with the same values. It is the scope's block and
 * is called with a new Composer each time.
 */
class ProductCellRestarter(
    private val modifier: Modifier,
    private val state: ProductState,
    private val orientation: ProductCardOrientation,
    private val options: ProductCellOptions,
    private val theme: ProductCellTheme?,
    private val screenOrigin: ScreenOrigin,
    private val enabled: Boolean,
    private val onAddToWishlistClicked: Function1<Any?, Unit>,
    private val onSubscribeToRestockNotification: Function1<Any?, Unit>,
    private val onAddToBasketClicked: Function1<Any?, Unit>,
    private val onQuantityUpdated: Function2<Any?, Any?, Unit>,
    private val onNumberPickerClicked: Function1<Any?, Unit>,
    private val changed: Int
) : kotlin.Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedIgnored: Int) {
        // Forces the rerun by ORing bit 0 into the saved flags, and never reads the scope's Int.
        // The order differs from the constructor's: the flags come first, the number picker comes
        // before the quantity callback, and the modifier and enabled come last.
        ComposeHelpers.renderProductCell(
            updateChangedFlags(changed or 1), screenOrigin, state, theme, orientation, options, onAddToWishlistClicked,
            onSubscribeToRestockNotification, onAddToBasketClicked, onNumberPickerClicked, onQuantityUpdated, composer,
            modifier, enabled,
        )
    }
}
