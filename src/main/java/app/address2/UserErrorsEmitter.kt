/*
 * Reports the user errors from a success response as an ApiError to the collecting flow.
 */
package app.address2

import app.api.ApiError
import app.api.ApiResult
import app.api.ApiSuccess
import com.dorravex.model.api.customers.CustomerAuthResponseModel
import kotlinx.coroutines.flow.FlowCollector

// Emits the response's user errors, joined into one message, as a failure
class UserErrorsEmitter(private val result: ApiResult<*>) {

    /**
     * The cast throws unless result is an ApiSuccess; user errors [x, y] join to "x, y", and a
     * missing value or list leaves the message null.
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
