/*
 * Bridge (compose-animation, not a stand-in): `B0.e_2(exit, 1)` is AnimatedContent's dispose check
 * of a leaving child: dispose once both the current and the target state are PostExit, unless the
 * exit transition holds the content (ExitTransition's internal data.hold).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package B0

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.ExitTransition

class e_2(private val exit: ExitTransition, private val kind: Int) : (Any?, Any?) -> Boolean {
    override fun invoke(current: Any?, target: Any?): Boolean =
        current == EnterExitState.PostExit && target == EnterExitState.PostExit && !exit.data.hold
}
