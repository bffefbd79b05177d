/*
 * The measure policy of a Column, as the decompiled inline layouts of app/helpers/AppHelpers.kt
 * build it.
 */
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import runtime.ComposeUtils

object ColumnPolicies {
    @JvmStatic
    fun columnMeasurePolicy(
        arrangement: Arrangement.Vertical,
        alignment: Alignment.Horizontal,
        composer: Composer,
        changed: Int
    ): MeasurePolicy = ComposeUtils.columnPolicy(arrangement, alignment, composer, changed)
}
