/*
 * The measure policy of a Box, as the decompiled inline layouts of app/helpers/AppHelpers.kt
 * build it.
 */
package layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import runtime.ComposeUtils

object BoxPolicies {
    @JvmStatic
    fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        ComposeUtils.boxPolicy(alignment, propagateMinConstraints)
}
