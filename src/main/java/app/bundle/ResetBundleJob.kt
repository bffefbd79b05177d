/*
 * After the bundle builder's button moved the selection on to the next empty slot
 * (ActionThunk kind 0, CHOOSE_COLOR), scrolls the slot row to that slot: the first slot of [state]
 * without an item (the one selectFirstUnselected picks). Nothing scrolls when every slot is
 * filled. Which slot the row is brought to is our reading of the decompiled call. Launched in its
 * compiled form (scope, continuation); the constructor's continuation is the decompiled form's.
 */
package app.bundle

import androidx.compose.foundation.lazy.LazyListState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class ResetBundleJob(
    val state: ViewState,
    val listState: LazyListState,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {

    suspend fun run() {
        val firstEmpty = state.chosenItems.filterValues { it == null }.keys.firstOrNull() ?: return
        listState.animateScrollToItem(firstEmpty)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}
