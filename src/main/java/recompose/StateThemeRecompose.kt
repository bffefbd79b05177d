/*
 * The restart block of product.cell.PriceSection (kind 5 of its R8 lambda group, the only kind the
 * tree uses): reruns it with the state and theme of its last pass and the caller's changed flags.
 */
package recompose

import androidx.compose.runtime.Composer
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import product.cell.PriceSection
import runtime.ComposeUtils.updateChangedFlags

class StateThemeRecompose(
    private val state: ProductState,
    private val theme: ProductCellTheme?,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        when (kind) {
            5 -> PriceSection(state, theme, composer, updateChangedFlags(changed or 1))
            else -> throw IllegalStateException("StateThemeRecompose kind $kind")
        }
    }
}
