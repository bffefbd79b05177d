/*
 * Waits for the store selection to finish, then posts a one-shot store-change event; if the
 * selection fails, the exception propagates and the event is never posted.
 */
package app.startup

import app.action.SingleUseHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update

suspend fun StartupViewModel.refreshAndResetState(
    scope: CoroutineScope,
    storeKey: String
) {
    scope.async { refreshConfig(storeKey) }.await()

    // Emit a one-shot store change event once the store has been switched.
    _uiState.update { it.copy(changeCloneStore = SingleUseHolder(Unit)) }
}
