/*
 * A one-argument callback that writes its argument into the state it is bound to (kind tags the body
 * that built it); the loyalty web view passes true or false after handling a message.
 */
package lambdas

import androidx.compose.runtime.MutableState

class StateValueLambda(val kind: Int, val state: MutableState<Any?>) : (Any?) -> Unit {
    /** Stores [value] as the state's value. */
    override fun invoke(value: Any?) {
        state.value = value
    }
}
