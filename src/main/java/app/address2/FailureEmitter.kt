/*
 * Reports the error field from a success response as an ApiError to the collecting flow.
 */
package app.address2

import app.api.ApiError
import app.api.ApiResult
import app.api.ApiSuccess
import com.dorravex.model.api.customers.CustomerAuthResponseModel
import kotlinx.coroutines.flow.FlowCollector

// Emits the response's error message as a failure
class FailureEmitter(private val result: ApiResult<*>) {

    /**
     * The cast throws unless result is an ApiSuccess; when the value or its error is null, the
     * emitted Error carries a null message.
     */
    suspend operator fun invoke(collector: FlowCollector<ApiResult<*>>) {
        collector.emit(
            ApiError<CustomerAuthResponseModel>(
                Error(
                    (result as ApiSuccess<CustomerAuthResponseModel>).value?.error
                )
            )
        )
    }
}
