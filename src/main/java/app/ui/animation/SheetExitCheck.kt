/*
 * Polled sheet condition: with kind 0 it is true only when both the current and target phases are
 * PostExit; any other kind returns the sheet's snapshotValue().
 */
package app.ui.animation

import transition.SheetState
import kotlin.jvm.internal.Lambda

class SheetExitCheck(
    val sheetState: SheetState,
    val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val state = sheetState
                val current = state.transitionState.currentState()
                val postExit = VisibilityPhase.PostExit
                current == postExit && state.targetState.value == postExit
            }
            else -> sheetState.snapshotValue()
        }
    }
}
