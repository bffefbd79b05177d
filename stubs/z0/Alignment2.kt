/* Bridge (Compose UI, not a stand-in): alignments and modifier materialisation under the names xh.ProductCellComposable uses. */
package z0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import runtime.ComposeUtils

object Alignment2 {
    @JvmField val top: Alignment.Vertical = Alignment.Top
    @JvmField val center: Alignment = Alignment.Center
    @JvmField val start: Alignment.Horizontal = Alignment.Start
}

object ModifierLayout {
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = ComposeUtils.materialize(composer, modifier)
}
