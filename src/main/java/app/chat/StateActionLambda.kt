@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
/*
 * Runs one of several small actions on a captured state holder, picked by kind when the lambda is
 * called with no arguments. Kinds 0, 1, 9 and any kind from 10 up write to the state and return
 * Unit. The other kinds read its value, pass a stored function to a wrapper, or call a stored
 * factory.
 */
package app.chat

import T.H_2
import androidx.compose.foundation.lazy.LazyListIntervalContent
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.MutableState

class StateActionLambda(val kind: Int, val state: MutableState<Any?>?) : Lambda<Any?>(0), () -> Any? {
    /**
     * Every kind except 6 asserts that the state is non-null, so a null state throws
     * NullPointerException for those kinds.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> setFalse(state!!)
        1 -> toggle(state!!)
        2 -> wrapForR(state!!)
        3 -> wrapForS(state!!)
        4 -> invokeFactory(state!!)
        5 -> wrapForU(state!!)
        6 -> readList(state)
        7 -> readBoolean(state!!)
        8 -> readValue(state!!)
        9 -> toggle(state!!)
        else -> assignUnit(state!!)
    }

    private fun setFalse(s: MutableState<Any?>): Any {
        s.value = false
        return Unit
    }

    private fun toggle(s: MutableState<Any?>): Any {
        // Flips a stored Boolean, so true becomes false and false becomes true. Any other stored
        // value makes the cast throw.
        s.value = !(s.value as Boolean)
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private fun wrapForR(s: MutableState<Any?>): Any = LazyListIntervalContent(s.value as (Any?) -> Unit)

    @Suppress("UNCHECKED_CAST")
    private fun wrapForS(s: MutableState<Any?>): Any = S.i_2(s.value as (Any?) -> Unit)

    @Suppress("UNCHECKED_CAST")
    private fun invokeFactory(s: MutableState<Any?>): Any? = (s.value as () -> Any?).invoke() as H_2?

    @Suppress("UNCHECKED_CAST")
    private fun wrapForU(s: MutableState<Any?>): Any = U.d_2(s.value as (Any?) -> Unit)

    // The captured state may be absent for this entry.
    private fun readList(s: MutableState<Any?>?): Any? = s?.value as List<*>?

    private fun readBoolean(s: MutableState<Any?>): Any = s.value as Boolean

    private fun readValue(s: MutableState<Any?>): Any? = s.value as j0.g_2?

    private fun assignUnit(s: MutableState<Any?>): Any {
        s.value = Unit
        return Unit
    }
}
