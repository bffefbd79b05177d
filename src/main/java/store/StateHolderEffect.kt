/*
 * A state holder whose value is computed from a source (ComposeLambdaSwitch kinds 9 and 10):
 * computeState reads the source again and the caller stores the result in state; while a
 * composable's effect lives, its event callback is attached in eventCallback.
 */
package store

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import events.EventCallback

class StateHolderEffect(private val source: () -> Any?) {

    val state: MutableState<Any?> = mutableStateOf(source())

    var eventCallback: EventCallback? = null

    fun computeState(): Any? = source()
}
