/*
 * The footer row of a themed option list (ComposeDispatchFunction kind 0): after the last option, a
 * full-width strip in the list cell's background colour and padding, as high as a cell (none
 * without a height).
 */
package listfooters

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.modifiers.applyBackgroundColor
import app.ui.modifiers.padding
import com.dorravex.model.theme.base.ListCellTheme

class ListCellFooterLambda(
    val theme: ListCellTheme?,
    val kind: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    /** A composable lambda compiles to a Function2 of the Composer and the change flags; flags 1 make its group run. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Spacer(
                Modifier
                    .fillMaxWidth()
                    .applyBackgroundColor(theme?.backgroundColor)
                    .padding(theme?.padding)
                    .height((theme?.height ?: 0f).dp),
            )
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
