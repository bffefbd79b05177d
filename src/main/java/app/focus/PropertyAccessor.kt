/*
 * Reads and writes one property of the bound receiver, chosen by kind, so one object serves as
 * both getter and setter. Kind 0 targets the focus controller's active target, kind 1 the compose
 * view's layout direction, and kind 2 a MutableObservedValue. Kinds 3 and above each target one
 * callback or mode state of a CallbackState.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.focus

import androidx.compose.ui.platform.AndroidComposeView
import app.callbacks.CallbackState
import app.callbacks.DisplayMode
import androidx.compose.runtime.MutableState as MutableObservedValue
import androidx.compose.ui.unit.LayoutDirection as Direction
import kotlin.jvm.internal.MutablePropertyReference0Impl

// Bound mutable property references, selected by kind.
class PropertyAccessor(
    flags: Int,
    @JvmField val kind: Int,
    owner: Class<*>,
    receiver: Any?,
    name: String,
    signature: String,
) : MutablePropertyReference0Impl(receiver, owner, name, signature, flags) {
    override fun get(): Any? = when (kind) {
        0 -> (receiver as FocusController).activeFocusTarget
        1 -> (receiver as AndroidComposeView).getLayoutDirection_2()
        2 -> (receiver as MutableObservedValue<*>).value
        3 -> (receiver as CallbackState).onShowState.value
        4 -> (receiver as CallbackState).onHideState.value
        5 -> (receiver as CallbackState).modeState.value
        6 -> (receiver as CallbackState).onChangeState.value
        7 -> (receiver as CallbackState).onSelectState.value
        8 -> (receiver as CallbackState).onDismissState.value
        else -> (receiver as CallbackState).onConfirmState.value
    }

    @Suppress("UNCHECKED_CAST")
    override fun set(value: Any?) {
        when (kind) {
            0 -> (receiver as FocusController).activeFocusTarget = value as FocusTarget?
            1 -> AndroidComposeView.j(receiver as AndroidComposeView, value as Direction)
            2 -> (receiver as MutableObservedValue<Any?>).value = value
            3 -> (receiver as CallbackState).onShowState.value = value as (Any?) -> Unit
            4 -> (receiver as CallbackState).onHideState.value = value as (Any?) -> Unit
            5 -> (receiver as CallbackState).modeState.value = value as DisplayMode
            6 -> (receiver as CallbackState).onChangeState.value = value as (Any?) -> Unit
            7 -> (receiver as CallbackState).onSelectState.value = value as (Any?) -> Unit
            8 -> (receiver as CallbackState).onDismissState.value = value as () -> Unit
            else -> (receiver as CallbackState).onConfirmState.value = value as () -> Unit
        }
    }
}
