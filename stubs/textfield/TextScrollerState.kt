/*
 * A text field's scroll position as the scroll step of app.dispatch.ActionLambda kind 13 holds
 * it: the offset and its maximum are float states (the states behind Compose's
 * TextFieldScrollerPosition); get/set read and write them.
 */
package textfield

import androidx.compose.runtime.MutableFloatState

interface TextScrollerState {
    val offset: MutableFloatState
    val maximum: MutableFloatState
}

fun MutableFloatState.get(): Float = floatValue

fun MutableFloatState.set(value: Float) {
    floatValue = value
}
