/* Written for app.compose.ScreenComposableRouter (its only caller; see /work/notes/uijava4.md). */
package app.productgrid

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.ui.modifiers.applyBackgroundColor
import app.ui.modifiers.padding
import com.dorravex.model.theme.plp.ProductCellTheme

object ProductCellLayout {
    /** The product cell's frame: the cell theme's background and padding around the cell content. */
    @JvmStatic
    @Composable
    fun productCell(theme: Modifier, cellDims: ProductCellTheme, product: ComposableLambda) {
        Box(theme.applyBackgroundColor(cellDims.backgroundColor).padding(cellDims.padding)) {
            // The router hands the content over as the compiled ComposableLambda (Java caller).
            product.invoke(currentComposer, 0)
        }
    }
}
