/*
 * Stand-in (Compose foundation's mouse-wheel velocity tracker, an R8 group in the tree): one
 * velocity tracker per axis over differential data (wheel deltas); kind 6 is the one the tree builds.
 */
package tracking

import androidx.compose.ui.input.pointer.util.VelocityTracker1D

class PairTracker(@JvmField val kind: Int) {
    @JvmField
    val first: Any = VelocityTracker1D(true)

    @JvmField
    val second: Any = VelocityTracker1D(true)
}
