/*
 * Row measure policy and scope (foundation's rowMeasurePolicy and RowScopeInstance) under the names
 * app.internal.ComposeLayoutFunction calls them by.
 */
package rows

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import app.compose.bridge.ComposeUiNodes
import runtime.ComposeUtils

object RowPolicies {
    @JvmStatic
    fun rowPolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        ComposeUtils.rowPolicy(arrangement, alignment, composer, changed)
}

object RowContentScope {
    val INSTANCE: RowScope get() = ComposeUiNodes.RowScopeInstance
}
