/*
 * Reads one property of the bound receiver, chosen by kind. Kind 0 gives the focus state of the
 * focus controller's root target, and kind 1 gives the receiver's simple class name. Kinds 2 and
 * above give the value of an ObservedValue. A receiver of the wrong type throws
 * ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.focus

import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusOwner
import kotlin.jvm.internal.PropertyReference0Impl

// Bound read-only property references, selected by kind.
class PropertyGetter(
    flags: Int,
    @JvmField val kind: Int,
    owner: Class<*>,
    receiver: Any?,
    name: String,
    signature: String,
) : PropertyReference0Impl(receiver, owner, name, signature, flags) {
    override fun get(): Any? = when (kind) {
        0 -> (receiver as FocusOwner).rootState
        1 -> receiver.javaClass.simpleName
        2 -> (receiver as State<*>).value
        3 -> (receiver as State<*>).value
        4 -> (receiver as State<*>).value
        5 -> (receiver as State<*>).value
        6 -> (receiver as State<*>).value
        else -> (receiver as State<*>).value
    }
}
