/*
 * Bridge (Compose foundation lazy grid internals, not a stand-in): `S.x_2` =
 * LazyGridSpanLayoutProvider (`b(line)` getLineConfiguration as a LineSpans whose `a`/`b` are
 * firstItemIndex and spans; `i` slotsPerLine; `e(item)` the item's span in a line), `S.b_2` = GridItemSpan (`a`: the
 * packed value, whose low int is currentLineSpan), `S.n_2` = LazyGridMeasuredLineProvider (`a(slot,
 * span)` childConstraints as packed Constraints, `f` its private spanLayoutProvider), `S.m` =
 * LazyGridMeasuredItemProvider (`c` its private defaultMainAxisSpacing, `d(index, lane, span,
 * spacing, constraints)` getAndMeasure). Private fields are read by reflection.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package S

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredItem
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredItemProvider
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredLineProvider
import androidx.compose.foundation.lazy.grid.LazyGridSpanLayoutProvider
import androidx.compose.ui.unit.Constraints
import privateaccess.declaredField
import privateaccess.readPrivateField

typealias x_2 = LazyGridSpanLayoutProvider
typealias b_2 = GridItemSpan
typealias n_2 = LazyGridMeasuredLineProvider
typealias m = LazyGridMeasuredItemProvider

/** A line's configuration (the nested LineConfiguration, whose type does not resolve outside foundation). */
class LineSpans(@JvmField val a: Int, @JvmField val b: List<GridItemSpan>)

fun LazyGridSpanLayoutProvider.b(line: Int): LineSpans =
    getLineConfiguration(line).let { LineSpans(it.firstItemIndex, it.spans) }

val LazyGridSpanLayoutProvider.i: Int get() = slotsPerLine

fun LazyGridSpanLayoutProvider.e(item: Int): Int = spanOf(item, slotsPerLine)

val GridItemSpan.a: Long get() = currentLineSpan.toLong()

fun LazyGridMeasuredLineProvider.a(slot: Int, span: Int): Long = childConstraints(slot, span).value

val LazyGridMeasuredLineProvider.f: LazyGridSpanLayoutProvider
    get() = readPrivateField(LazyGridMeasuredLineProvider::class.java, this, "spanLayoutProvider") as LazyGridSpanLayoutProvider

val LazyGridMeasuredItemProvider.c: Int
    get() = declaredField(LazyGridMeasuredItemProvider::class.java, "defaultMainAxisSpacing").getInt(this)

fun LazyGridMeasuredItemProvider.d(index: Int, lane: Int, span: Int, spacing: Int, constraints: Long): LazyGridMeasuredItem =
    getAndMeasure(index, Constraints(constraints), lane, span, spacing)
