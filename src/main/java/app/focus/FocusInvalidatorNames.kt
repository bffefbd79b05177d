/*
 * The names DispatchingAction's kinds 0 and 1 read Compose's focus internals by. FocusInvalidator is
 * Compose's FocusInvalidationManager: its pending target and event node sets, the active target
 * fetcher, the owner's invalidation callback and the scheduled flag are private fields, read here by
 * reflection. FocusEventNode is a focus event modifier node (FocusStatus, the focus state enum, is in
 * FocusStatusNames.kt).
 * FocusController's root target and clear-focus callback are FocusOwnerImpl's.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.focus

import androidx.collection.MutableScatterSet
import androidx.compose.ui.focus.FocusEventModifierNode
import androidx.compose.ui.focus.FocusInvalidationManager
import androidx.compose.ui.focus.FocusOwner
import androidx.compose.ui.focus.FocusOwnerImpl
import androidx.compose.ui.focus.FocusTargetNode
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import privateaccess.declaredField

internal typealias FocusInvalidator = FocusInvalidationManager

internal typealias FocusEventNode = FocusEventModifierNode

private fun Any.privateField(name: String): java.lang.reflect.Field =
    declaredField(javaClass, name)

internal val FocusInvalidationManager.focusTargetNodes: MutableScatterSet<FocusTargetNode>
    get() = privateField("focusTargetNodes").get(this) as MutableScatterSet<FocusTargetNode>

internal val FocusInvalidationManager.focusEventNodes: MutableScatterSet<FocusEventModifierNode>
    get() = privateField("focusEventNodes").get(this) as MutableScatterSet<FocusEventModifierNode>

internal val FocusInvalidationManager.activeTargetProvider: () -> FocusTargetNode?
    get() = privateField("activeFocusTargetNodeFetcher").get(this) as () -> FocusTargetNode?

internal val FocusInvalidationManager.onNodesInvalidated: () -> Unit
    get() = privateField("invalidateOwnerFocusState").get(this) as () -> Unit

internal var FocusInvalidationManager.invalidationScheduled: Boolean
    get() = privateField("isInvalidationScheduled").getBoolean(this)
    set(value) = privateField("isInvalidationScheduled").setBoolean(this, value)

internal val FocusOwner.rootFocusTarget: FocusTargetNode
    get() = (this as FocusOwnerImpl).rootFocusNode

internal val FocusOwner.onClearFocus: () -> Unit
    get() = privateField("onClearFocusForOwner").get(this) as () -> Unit

/** The IO dispatcher (kotlinx.coroutines' shared IO pool) under the name the decompiled bodies use. */
val Dispatchers.shared: CoroutineDispatcher
    get() = Dispatchers.IO

/**
 * StateFlow's updateState as the decompiled bodies call it: with no expected state the new state
 * is set; otherwise it is set only if the current one is the expected one.
 */
fun <T> MutableStateFlow<T>.updateState(expectedState: Any?, newState: T): Boolean {
    if (expectedState == null) {
        value = newState
        return true
    }
    return compareAndSet(expectedState as T, newState)
}
