/*
 * The restart block of product.cell.DetailsSection (kind 3 of its R8 lambda group, the only kind
 * the tree uses): reruns it with the modifier, state and theme of its last pass.
 */
package recompose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import product.cell.DetailsSection
import runtime.ComposeUtils.updateChangedFlags

class ModifierStateThemeRecompose(
    private val modifier: Modifier,
    private val state: ProductState,
    private val theme: ProductCellTheme?,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        when (kind) {
            3 -> DetailsSection(updateChangedFlags(changed or 1), state, theme, composer, modifier)
            else -> throw IllegalStateException("ModifierStateThemeRecompose kind $kind")
        }
    }
}
