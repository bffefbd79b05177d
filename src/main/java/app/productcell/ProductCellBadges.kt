/* Written for app.compose.ScreenComposableRouter (its only caller; see /work/notes/uijava4.md). */
package app.productcell

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.modifiers.padding
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme

object ProductCellBadges {
    /** The product cell's corner badges, in a row inside the cell theme's padding (each badge shown as its text). */
    @JvmStatic
    @Composable
    fun badges(configuration: ProductState, cellDims: ProductCellTheme, cornerBadgesPersonalize: List<*>) {
        Row(Modifier.padding(cellDims.padding)) {
            cornerBadgesPersonalize.filterNotNull().forEach { Text(text = it.toString()) }
        }
    }
}
