/*
 * Maps an address save result onto AddressViewModel's state, ending the loading phase in both
 * cases and wrapping the outcome in a SingleUseHolder.
 */
package addresses

import app.action.SingleUseHolder
import app.api.ApiResult
import app.api.ApiSuccess
import kotlinx.coroutines.flow.update

class ApiResultCollector(private val viewModel: AddressViewModel) {
    /** On success the customer is reloaded before the state reports success. */
    suspend fun collect(it: ApiResult<*>) {
        if (it !is ApiSuccess<*>) {
            // Any result other than ApiSuccess counts as a failure; update re-runs the copy if the
            // state changed in the meantime, so other fields are kept.
            viewModel._state.update { state ->
                state.copy(saveIsLoading = false, saveIsSuccess = SingleUseHolder(false))
            }
            return
        }
        viewModel.customerRepository.fetchCustomer()
        viewModel._state.update { state ->
            state.copy(saveIsLoading = false, saveIsSuccess = SingleUseHolder(true))
        }
    }
}
