/*
 * A value dragged between anchors (the state app.internal.SwitchingFunction0 kind 3 snaps): its
 * anchors, the offset and velocity, the target being dragged to and the current value, and the
 * holder of the drag scope. Written from that caller (material keeps its anchored-drag state
 * internal); nothing else in the tree makes one.
 */
package dragging

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import common.DragScopeHolder

class DragState(initialValue: Any?, private val anchors: DragAnchors) {
    val holder: DragScopeHolder = DragScopeHolder(this)
    val offsetValue: MutableFloatState = mutableFloatStateOf(Float.NaN)
    val velocityValue: MutableFloatState = mutableFloatStateOf(0f)

    var target: Any? = null
        private set
    var current: Any? = initialValue
        private set

    fun anchors(): DragAnchors = anchors

    fun updateTarget(value: Any?) {
        target = value
    }

    fun updateCurrent(value: Any?) {
        current = value
    }
}

/** The position of each anchored value; NaN for a value without an anchor. */
fun interface DragAnchors {
    fun positionOf(value: Any?): Float
}
