/*
 * The quantity picker sheet's event effect: once the picked quantity has been added to the basket
 * (the state's cart result, handled once), the sheet is dismissed.
 */
package app.quantitypicker

import androidx.compose.runtime.State
import app.filter.ProductViewState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class QuantityEventHandler(
    completion: Continuation<*>?,
    private val onDismiss: () -> Unit,
    private val uiState: State<*>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if ((uiState.value as ProductViewState).cartResult?.getContentIfNotHandled() != null) {
            onDismiss()
        }
    }
}
