/*
 * Writes the dragged row's new index into the drag's offset state (an IntState that is a
 * MutableIntState), as app.drag.handleDrag reports a move. Written from its one caller
 * (CategoryLazyBuilder kind 7); kind tells the R8 group's call sites apart only.
 */
package app.common

import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableIntState

class FloatStateLambda(private val state: IntState, private val kind: Int) : (Int) -> Unit {
    override fun invoke(index: Int) {
        (state as MutableIntState).intValue = index
    }
}
