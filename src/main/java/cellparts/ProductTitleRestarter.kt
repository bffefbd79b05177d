/*
 * Restarts ComposeHelpers.ProductTitle with the arguments of its last pass (the recompose scope's
 * block; kind 0).
 */
package cellparts

import androidx.compose.runtime.Composer
import runtime.ComposeUtils.updateChangedFlags
import app.ui.helpers.ComposeHelpers
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme


class ProductTitleRestarter(
    private val state: ProductState,
    private val theme: ProductCellTheme?,
    private val changed: Int,
    private val kind: Int
) : kotlin.Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedIgnored: Int) {
        ComposeHelpers.ProductTitle(state, theme, composer, updateChangedFlags(changed or 1))
    }
}
