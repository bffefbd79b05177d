/*
 * Converts a success response that carries user errors into an ApiError emitted to a flow.
 */
package app.address2

import app.api.ApiError
import app.api.ApiResult
import app.api.ApiSuccess
import com.dorravex.model.api.customers.CustomerAuthResponseModel
import kotlinx.coroutines.flow.FlowCollector

// Emits the response's user errors, joined into one message, as a failure
class UserErrorEmitter2(private val result: ApiResult<*>) {

    suspend operator fun invoke(collector: FlowCollector<ApiResult<*>>) {
        // Throws if result is not an ApiSuccess; errors [a, b] give the message "a, b", and a null
        // value or list gives a null message.
        collector.emit(
            ApiError<CustomerAuthResponseModel>(
                Error(
                    (result as ApiSuccess<CustomerAuthResponseModel>).value?.userErrors?.joinToString()
                )
            )
        )
    }
}
