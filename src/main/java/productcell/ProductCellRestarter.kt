/*
 * Restarts AppHelpers.ProductCellOverlay with the arguments of its last pass (the recompose scope's
 * block). kind is the branch the decompiled lambda group selects (5 here).
 */
package productcell

import app.helpers.AppHelpers
import androidx.compose.runtime.Composer
import runtime.ComposeUtils.updateChangedFlags
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions

/**
 * Keeps the arguments of one AppHelpers.ProductCellOverlay pass, including the imageHeight
 * callback, so that the recompose scope can call the overlay again with them. The Composer is
 * supplied on each restart.
 */
class ProductCellRestarter(
    private val modifier: Modifier?,
    private val state: ProductState,
    private val options: ProductCellOptions,
    private val theme: ProductCellTheme?,
    private val screenOrigin: ScreenOrigin,
    private val onAddToWishlistClicked: Function1<*, *>,
    private val onAddToBasketClicked: Function1<*, *>,
    private val imageHeight: Function1<*, *>,
    private val changed: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedIgnored: Int) {
        // Here the flags go last, after the Composer, with bit 0 ORed in so that the restart is
        // forced. The Int the scope passes is never read.
        AppHelpers.ProductCellOverlay(
            modifier, state, options, theme, screenOrigin, onAddToWishlistClicked, onAddToBasketClicked, imageHeight,
            composer, updateChangedFlags(changed or 1)
        )
    }
}
