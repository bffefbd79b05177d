/*
 * Box and column measure policies and the spaced arrangement, in the call forms of the decompiled
 * image showcase (app.compose.ComposeDispatchLambda).
 */
package app.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp
import runtime.ComposeUtils

object BoxMeasurePolicy2 {
    @JvmStatic
    fun create(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        ComposeUtils.boxPolicy(alignment, propagateMinConstraints)
}

object ColumnLayout {
    @JvmStatic
    fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        ComposeUtils.columnPolicy(arrangement, alignment, composer, changed)
}

/** Places children [space] dp apart. */
fun Arrangement.spaced(space: Int): Arrangement.HorizontalOrVertical = spacedBy(space.dp)
