/*
 * Restarts ProductCellPrices.renderPrice with the values of its last pass (the recompose scope's
 * block): the same modifier, state and theme, and the caller's changed bits with the force bit set.
 */
package app.ui.content

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import runtime.ComposeUtils.updateChangedFlags

class RenderPriceLambda(
    private val modifier: Modifier?,
    private val state: ProductState,
    private val theme: ProductCellTheme?,
    private val changed: Int,
    private val defaults: Int,
) : kotlin.Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedIgnored: Int) {
        ProductCellPrices.renderPrice(updateChangedFlags(changed or 1), state, theme, composer, modifier)
    }
}
