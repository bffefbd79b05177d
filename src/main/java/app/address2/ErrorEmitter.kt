/*
 * Converts a success response that carries an error field into an ApiError emitted to a flow.
 */
package app.address2

import app.api.ApiError
import app.api.ApiResult
import app.api.ApiSuccess
import com.dorravex.model.api.customers.CustomerAuthResponseModel
import kotlinx.coroutines.flow.FlowCollector

// Emits the response's error message as a failure
class ErrorEmitter(private val result: ApiResult<*>) {

    suspend operator fun invoke(collector: FlowCollector<ApiResult<*>>) {
        // Throws if result is not an ApiSuccess; a null value or null error yields an Error whose
        // message is null.
        collector.emit(
            ApiError<CustomerAuthResponseModel>(
                Error(
                    (result as ApiSuccess<CustomerAuthResponseModel>).value?.error
                )
            )
        )
    }
}
