/*
 * Restarts AppHelpers.ProductCellBadges with the arguments of its last pass (the recompose scope's
 * block).
 */
package productbadges

import app.helpers.AppHelpers
import androidx.compose.runtime.Composer
import runtime.ComposeUtils.updateChangedFlags
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions

/**
 * Holds every argument of one AppHelpers.ProductCellBadges pass so that the recompose scope can
 * call it again with the same values. A new Composer comes in on each restart, and the saved
 * change flags are used in place of the Int the scope passes.
 */
class BadgesRestarter(
    private val modifier: Modifier?,
    private val state: ProductState,
    private val options: ProductCellOptions,
    private val theme: ProductCellTheme?,
    private val screenOrigin: ScreenOrigin,
    private val onAddToWishlistClicked: Function1<*, *>,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedIgnored: Int) {
        // Bit 0, the force flag of Compose's change flags, is ORed into the saved flags. The flags
        // go first and the modifier goes last.
        AppHelpers.ProductCellBadges(
            updateChangedFlags(changed or 1), screenOrigin, state, theme, options, onAddToWishlistClicked, composer,
            modifier
        )
    }
}
