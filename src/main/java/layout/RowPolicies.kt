/*
 * The measure policy of a Row, as the decompiled inline layouts of app/helpers/AppHelpers.kt
 * build it.
 */
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import runtime.ComposeUtils

object RowPolicies {
    @JvmStatic
    fun rowMeasurePolicy(
        arrangement: Arrangement.Horizontal,
        alignment: Alignment.Vertical,
        composer: Composer,
        changed: Int
    ): MeasurePolicy = ComposeUtils.rowPolicy(arrangement, alignment, composer, changed)
}
