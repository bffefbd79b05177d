/*
 * Emits an ApiError built from a success response's user errors, so collectors see a failure.
 */
package app.address2

import app.api.ApiError
import app.api.ApiResult
import app.api.ApiSuccess
import com.dorravex.model.api.customers.CustomerAuthResponseModel
import kotlinx.coroutines.flow.FlowCollector

// Emits the response's user errors, joined into one message, as a failure
class ErrorListEmitter(private val result: ApiResult<*>) {

    /**
     * Only an ApiSuccess passes the cast; errors [a, b] become the message "a, b", and a null
     * value or list gives a null message.
     */
    suspend operator fun invoke(collector: FlowCollector<ApiResult<*>>) {
        collector.emit(
            ApiError<CustomerAuthResponseModel>(
                Error(
                    (result as ApiSuccess<CustomerAuthResponseModel>).value?.userErrors?.joinToString()
                )
            )
        )
    }
}
