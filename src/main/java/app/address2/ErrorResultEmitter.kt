/*
 * Emits an ApiError built from a success response's error field, so collectors see a failure.
 */
package app.address2

import app.api.ApiError
import app.api.ApiResult
import app.api.ApiSuccess
import com.dorravex.model.api.customers.CustomerAuthResponseModel
import kotlinx.coroutines.flow.FlowCollector

// Emits the response's error message as a failure
class ErrorResultEmitter(private val result: ApiResult<*>) {

    /**
     * Any result other than an ApiSuccess throws at the cast; a null value or null error gives an
     * Error with a null message.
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
