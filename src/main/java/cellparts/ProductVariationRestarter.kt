/*
 * Restarts ComposeHelpers.ProductVariation with the arguments of its last pass (the recompose
 * scope's block; kind 0).
 */
package cellparts

import androidx.compose.runtime.Composer
import runtime.ComposeUtils.updateChangedFlags
import app.ui.helpers.ComposeHelpers
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions


/**
 * Captures the arguments of one ProductVariation pass so that the recompose scope can call invoke
 * to rerun that pass with the same state, theme and options.
 */
class ProductVariationRestarter(
    private val state: ProductState,
    private val theme: ProductCellTheme?,
    private val options: ProductCellOptions,
    private val changed: Int,
    private val kind: Int
) : kotlin.Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedIgnored: Int) {
        // The flags come from the saved changed with bit 0 set, so 4 becomes 5, and pass through
        // updateChangedFlags. The Int the scope supplies does not set them.
        ComposeHelpers.ProductVariation(state, theme, options, composer, updateChangedFlags(changed or 1))
    }
}
