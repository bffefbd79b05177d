/*
 * Bridge (Compose foundation layout, not a stand-in): the R8 names of androidx.compose.foundation.layout
 * (obfuscated-names.md `P.*`): `s` BoxKt, `m` Arrangement, `z_2` ColumnKt, `z0_2` RowKt, `s0_2`
 * PaddingValues, `h_2` Arrangement.Horizontal, `j_2` Arrangement.Vertical.
 */
package P

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.windowInsetsPadding
import runtime.ComposeUtils

typealias s0_2 = PaddingValues
typealias h_2 = Arrangement.Horizontal
typealias j_2 = Arrangement.Vertical

/** BoxKt */
object s {
    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) */
    @JvmStatic
    fun d(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        ComposeUtils.boxPolicy(alignment, propagateMinConstraints)
}

/** Arrangement, fields in declaration order. */
object m {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val b: Arrangement.Horizontal = Arrangement.End
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val d: Arrangement.Vertical = Arrangement.Bottom
    @JvmField val e: Arrangement.HorizontalOrVertical = Arrangement.Center

    /**
     * The row arrangement of AppHelpers.quantityPicker (its only reader). Our reading: Start, as the
     * product cell's picker row has (app/support2/AppUtils); in that wrap-content row any horizontal
     * arrangement lays the three labels out the same.
     */
    @JvmField val g: Arrangement.Horizontal = Arrangement.Start

    /** spacedBy(space.dp) */
    @JvmStatic
    fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

    /** spacedBy(space.dp, alignment) */
    @JvmStatic
    fun h(space: Float, alignment: Alignment.Horizontal): Arrangement.Horizontal = Arrangement.spacedBy(space.dp, alignment)
}

/** ColumnKt */
object z_2 {
    /** columnMeasurePolicy(arrangement, alignment, composer, changed) */
    @JvmStatic
    fun a(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        ComposeUtils.columnPolicy(arrangement, alignment, composer, changed)
}

/** RowKt */
object z0_2 {
    /** rowMeasurePolicy(arrangement, alignment, composer, changed) */
    @JvmStatic
    fun a(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        ComposeUtils.rowPolicy(arrangement, alignment, composer, changed)
}

typealias L0_2 = androidx.compose.foundation.layout.WindowInsets

/** WindowInsetsPaddingKt: `a(modifier, insets)` = Modifier.windowInsetsPadding(insets). */
object X0_2 {
    @JvmStatic
    fun a(modifier: androidx.compose.ui.Modifier, insets: androidx.compose.foundation.layout.WindowInsets): androidx.compose.ui.Modifier =
        modifier.windowInsetsPadding(insets)
}

/** ColumnScopeInstance: `a` is the scope a Column's content runs in. */
object C_2 {
    @JvmField val a: androidx.compose.foundation.layout.ColumnScope = app.compose.bridge.ComposeUiNodes.ColumnScopeInstance
}

/** ColumnScope.align(alignment) as the compiled code calls it on the scope instance (import `P.a`). */
fun androidx.compose.foundation.layout.ColumnScope.a(
    modifier: androidx.compose.ui.Modifier,
    alignment: Alignment.Horizontal,
): androidx.compose.ui.Modifier = with(this) { modifier.align(alignment) }
