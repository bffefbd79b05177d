/* Bridge (Compose foundation layout, not a stand-in): the row and column measure policies (ComposeUtils) under the names xh.ProductCellComposable uses. */
package P

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import runtime.ComposeUtils

object RowLayout {
    @JvmStatic
    fun measurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        ComposeUtils.rowPolicy(arrangement, alignment, composer, changed)
}

object ColumnLayout {
    @JvmStatic
    fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        ComposeUtils.columnPolicy(arrangement, alignment, composer, changed)
}
