/*
 * Recomposes AppHelpers.restockProductCell with the arguments it was first called with.
 */
package restockcell

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.helpers2.AppHelpers
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import runtime.ComposeUtils

/**
 * The restart block for restockProductCell holds every argument of that pass together with its
 * changed flags.
 */
class RestockCellRestart(
    private val modifier: Modifier,
    private val state: ProductState,
    private val options: ProductCellOptions,
    private val theme: ProductCellTheme?,
    private val screenOrigin: ScreenOrigin,
    private val onSubscribeToRestockNotification: (Any?) -> Unit,
    private val onAddToBasketClicked: (Any?) -> Unit,
    private val imageHeight: (Any?) -> Unit,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * The runtime's flag argument is ignored, and the stored changed flags are reused.
     */
    override fun invoke(composer: Composer, force: Int) {
        // OR-ing 1 sets the force bit before updateChangedFlags, so the cell reruns instead of
        // skipping; onAddToBasketClicked is passed before imageHeight, the reverse of their order
        // in the constructor.
        AppHelpers.restockProductCell(
            modifier, state, options, theme, screenOrigin, onSubscribeToRestockNotification, onAddToBasketClicked,
            imageHeight, composer, ComposeUtils.updateChangedFlags(changed or 1)
        )
    }
}
