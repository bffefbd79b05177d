/*
 * Re-emits a successful auth response as an ApiError whose message is the response's error field.
 * A null response gives a null message.
 */
package app.address2

import app.api.ApiError
import app.api.ApiResult
import app.api.ApiSuccess
import com.dorravex.model.api.customers.CustomerAuthResponseModel
import kotlinx.coroutines.flow.FlowCollector

class ErrorMessageEmitter(private val source: ApiResult<out Any>) {
    suspend fun invoke(downstream: FlowCollector<ApiResult<out Any>>) {
        val response = (source as ApiSuccess<*>).value as CustomerAuthResponseModel?
        downstream.emit(ApiError(Error(response?.error)))
    }
}
