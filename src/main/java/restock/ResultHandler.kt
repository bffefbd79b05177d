/*
 * Routes an API result: a success runs the callback on the main dispatcher, and any other result
 * stores a one-shot error holder in the view model's state.
 */
package restock

import app.action.SingleUseHolder
import app.api.ApiResult
import app.api.ApiSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

suspend fun handleResult(
    viewModel: RestockViewModel,
    it: ApiResult<*>,
    onSuccess: () -> Unit,
) {
    when (it) {
        is ApiSuccess -> withContext(Dispatchers.Main) { onSuccess() }
        else -> viewModel.uiState.update { it.copy(error = SingleUseHolder(Unit)) }
    }
}
