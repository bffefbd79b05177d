/*
 * Bridge (Compose ui): the one-axis velocity tracker.
 */
package velocity

typealias AxisVelocityTracker = androidx.compose.ui.input.pointer.util.VelocityTracker1D
