/*
 * Restarts AppHelpers.QuickAddButton with the arguments of its last pass (the recompose scope's
 * block).
 */
package quickadd

import app.helpers.AppHelpers
import androidx.compose.runtime.Composer
import runtime.ComposeUtils.updateChangedFlags
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme

/**
 * Holds the arguments of one QuickAddButton pass so that the button can be redrawn with exactly
 * those arguments.
 */
class QuickAddButtonRestarter(
    private val modifier: Modifier?,
    private val state: ProductState,
    private val size: Int,
    private val theme: ProductCellTheme?,
    private val onAddToBasketClicked: Function1<*, *>,
    private val changed: Int,
    private val defaults: Int
) : (Composer, Int) -> Unit {
    /**
     * The Int handed in is ignored; the stored flags are used instead.
     */
    override fun invoke(composer: Composer, changedIgnored: Int) {
        // Bit 0 is set on the stored changed flags before they pass through updateChangedFlags,
        // and the defaults mask goes in unchanged.
        AppHelpers.QuickAddButton(
            modifier, state, size, theme, onAddToBasketClicked, composer, updateChangedFlags(changed or 1), defaults
        )
    }
}
