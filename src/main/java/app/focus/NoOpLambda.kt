/*
 * Kinds 0 and 1 ignore their argument and return Unit. Any other kind asks a focus target node for
 * focus entering it (direction 7, Enter) and returns the result. The companion shares one instance
 * each of kinds 0, 1 and 2.
 */
package app.focus

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusTargetModifierNode
import kotlin.jvm.internal.Lambda

class NoOpLambda(arity: Int, @JvmField val kind: Int) : Lambda<Any?>(arity), (Any?) -> Any? {
    override fun invoke(o: Any?): Any? = when (kind) {
        0 -> Unit
        1 -> Unit
        2 -> (o as FocusTargetModifierNode).requestFocus(FocusDirection.Enter)
        else -> (o as FocusTargetModifierNode).requestFocus(FocusDirection.Enter)
    }

    companion object {
        @JvmField
        val IGNORE_ENTER = NoOpLambda(1, 0)

        @JvmField
        val IGNORE_EXIT = NoOpLambda(1, 1)

        @JvmField
        val REQUEST_FOCUS = NoOpLambda(1, 2)
    }
}
