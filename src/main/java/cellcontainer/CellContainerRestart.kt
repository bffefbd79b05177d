/*
 * Recomposes AppHelpers.elevatedCellContainer with the arguments it was first called with.
 */
package cellcontainer

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.helpers2.AppHelpers
import com.dorravex.model.theme.plp.ProductCellTheme
import runtime.ComposeUtils

/**
 * Holds the changed flags, modifier, theme and content from the first call, so the runtime can
 * rerun the same container when it recomposes this scope.
 */
class CellContainerRestart(
    private val changed: Int,
    private val kind: Int,
    private val modifier: Modifier,
    private val theme: ProductCellTheme?,
    private val content: ComposableLambda,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Bit 0 of the captured flags is set before they are passed on (6 becomes 7), which marks
        // this rerun as forced.
        AppHelpers.elevatedCellContainer(modifier, theme, content, composer, ComposeUtils.updateChangedFlags(changed or 1))
    }
}
