/*
 * What app.internal.SwitchingFunction0 names and does not find elsewhere: material3's sheet state
 * under the names its drag-handle branch uses (the anchored state's confirmValueChange is
 * internal), the partial-expand task it launches, material3's snackbar queue pieces (written after
 * its FadeInFadeOutState and items, which the library keeps private), and the float
 * state setter.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalMaterial3Api::class)

package app.internal

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.RecomposeScope
import kotlinx.coroutines.CoroutineScope

typealias SheetController = SheetState

typealias SheetPosition = SheetValue

/** The sheet's anchored state as the branch reads it: whether a change to a value is allowed. */
class SheetAnchors(val confirmChange: Function1<Any?, Any?>)

@OptIn(ExperimentalMaterial3Api::class)
val SheetState.anchoredState: SheetAnchors
    get() {
        val confirm = anchoredDraggableState.confirmValueChange
        return SheetAnchors { value -> confirm(value as SheetValue) }
    }

/** The task the drag handle launches: the sheet moves to its partly expanded position. */
@OptIn(ExperimentalMaterial3Api::class)
fun PartialExpandTask(sheet: SheetState, continuation: Any?): suspend CoroutineScope.() -> Unit = {
    sheet.partialExpand()
}

typealias MessageData = androidx.compose.material3.SnackbarData

/** One snackbar on show or leaving (material's FadeInFadeOutAnimationItem): its message and its content. */
class MessageItem(val key: Any?, val content: Any?)

/** The snackbar host's queue (material's FadeInFadeOutState): the current message, the items on show and the host's scope. */
class MessageQueueState {
    var current: Any? = null
    val items: MutableList<MessageItem> = mutableListOf()
    var scope: RecomposeScope? = null
}

/** Matches the queue's item of one message (kind 1: the item whose key is that message). */
class MessageMatcher(private val data: Any?, private val kind: Int) : (MessageItem) -> Boolean {
    override fun invoke(item: MessageItem): Boolean = item.key == data
}

fun MutableFloatState.setFloat(value: Float) {
    floatValue = value
}
