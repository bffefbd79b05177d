/*
 * Recomposes AppHelpers.productCell with the arguments it was first called with (the restart
 * block its composition scope keeps).
 */
package cellscope

import androidx.compose.runtime.Composer
import app.helpers2.AppHelpers
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import runtime.ComposeUtils

/**
 * The restart block for AppHelpers.productCell. Its fields hold that call's six arguments and its
 * flags word, so the composition scope can rerun the call on its own.
 */
class ProductCellRestart(
    private val changed: Int,
    private val screenOrigin: ScreenOrigin,
    private val state: ProductState,
    private val theme: ProductCellTheme?,
    private val options: ProductCellOptions,
    private val onAddToWishlistClicked: (Any?) -> Unit,
    private val onAddToBasketClicked: (Any?) -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The arguments go in productCell's order, state first, which differs from this
        // constructor's order. The saved changed gets bit 0 set, so 6 becomes 7, before
        // updateChangedFlags. The Int the scope supplies does not set the flags.
        AppHelpers.productCell(
            state, options, theme, screenOrigin, onAddToWishlistClicked, onAddToBasketClicked, composer,
            ComposeUtils.updateChangedFlags(changed or 1)
        )
    }
}
