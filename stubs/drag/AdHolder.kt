/*
 * A draggable slot's state as SwitchLambda kind 26 snaps it to an anchor: its anchors, the slot
 * with the offset and velocity float states, and the target and current values. Written from that
 * caller as plain interfaces.
 */
package drag

interface AdHolder {
    val slot: Any?

    fun anchors(): Anchors

    fun updateTarget(value: Any?)

    fun updateCurrent(value: Any?)

    interface Anchors {
        /** The anchor position of a value, NaN when the value has none. */
        fun positionOf(value: Any?): Float
    }
}
