/*
 * Wraps a no-argument action and shapes its result by kind. Kinds 0 to 2 return Unit, 3 and 4
 * return the result, 5 to 7 return true, and any other kind clamps a number into 0..1.
 */
package app.chat

import kotlin.Unit
import kotlin.jvm.internal.Lambda

class ThunkLambda(val kind: Int, val action: () -> Any?) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> discard()
        1 -> discard()
        2 -> discard()
        3 -> call()
        4 -> call()
        5 -> trueResult()
        6 -> trueResult()
        7 -> trueResult()
        else -> floatValue()
    }

    private fun discard(): Any = action().let { Unit }

    private fun call(): Any? = action()

    private fun trueResult(): Any { run { action() }; return true }

    /**
     * For example, 1.5 becomes 1.0f, -2 becomes 0f and 0.25 stays 0.25f. A non-number throws.
     */
    private fun floatValue(): Any = (action() as Number).toFloat().coerceIn(0f, 1f)
}
