/*
 * Polled sheet condition: with kind 0 it is true only when both the current and target phases are
 * PostExit; any other kind returns the transition's total duration in nanoseconds.
 */
package app.ui.animation

import androidx.compose.animation.EnterExitState as VisibilityPhase
import androidx.compose.animation.core.Transition as SheetState
import kotlin.jvm.internal.Lambda

class SheetExitCheck(
    val sheetState: SheetState<*>,
    val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val state = sheetState
                val current = state.currentState
                val postExit = VisibilityPhase.PostExit
                current == postExit && state.targetState == postExit
            }
            else -> sheetState.totalDurationNanos
        }
    }
}
