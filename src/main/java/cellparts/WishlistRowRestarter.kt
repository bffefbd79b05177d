/*
 * Restarts ComposeHelpers.ProductWishlistRow with the arguments of its last pass (the recompose
 * scope's block).
 */
package cellparts

import androidx.compose.runtime.Composer
import runtime.ComposeUtils.updateChangedFlags
import app.ui.helpers.ComposeHelpers
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions


/**
 * Keeps the arguments of the last ProductWishlistRow pass, including animate. A rerun therefore
 * draws the row with that pass's animation choice and wishlist callback.
 */
class WishlistRowRestarter(
    private val state: ProductState,
    private val options: ProductCellOptions,
    private val theme: ProductCellTheme?,
    private val animate: Boolean,
    private val onAddToWishlistClicked: Function1<Any?, Unit>,
    private val changed: Int
) : kotlin.Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedIgnored: Int) {
        // The arguments go in the order state, options, theme, animate, callback, unlike
        // ProductVariation's theme-before-options order. The flags are changed or 1, so 2 becomes
        // 3.
        ComposeHelpers.ProductWishlistRow(state, options, theme, animate, onAddToWishlistClicked, composer, updateChangedFlags(changed or 1))
    }
}
