/*
 * Suspending task that picks a target anchor from the sheet's current value and the anchors it
 * has, then moves the sheet there through Z0_2.a.
 */
package app.booking

import Jp.C_2

import e0.W0_2
import e0.Z0_2
import e0.a1

import n0.i0

class SheetExpandCoroutine(
    val sheetState: Z0_2,
) : suspend (C_2) -> Unit {
    override suspend fun invoke(scope: C_2) {
        val anchoredState = sheetState.a
        // The same object as anchoredState, so both reads see one set of anchors.
        val valueState = sheetState.a
        val keys = anchoredState.h()
        val hasExpanded = keys.a.containsKey(a1.Expanded)
        val current = (valueState.h as i0).getValue() as a1
        // Pick the target anchor from the sheet's current value
        val target: a1 = when (W0_2.`$SwitchMap$e0$a1`[current.ordinal]) {
            // A mapped value of 1 prefers HalfExpanded when that anchor exists, and otherwise
            // falls back to Expanded.
            1 -> {
                val keys2 = valueState.h()
                if (keys2.a.containsKey(a1.HalfExpanded)) a1.HalfExpanded else a1.Expanded
            }
            else -> if (hasExpanded) a1.Expanded else a1.Hidden
        }
        Z0_2.a(sheetState, target)
    }
}
