/*
 * Turns a successful auth response into an ApiError whose message lists the response's user
 * errors.
 */
package app.address2

import app.api.ApiError
import app.api.ApiResult
import app.api.ApiSuccess
import com.dorravex.model.api.customers.CustomerAuthResponseModel
import kotlinx.coroutines.flow.FlowCollector

class UserErrorEmitter(private val source: ApiResult<out Any>) {
    suspend fun invoke(downstream: FlowCollector<ApiResult<out Any>>) {
        // The source must be an ApiSuccess or this cast throws ClassCastException. A null body or
        // null userErrors gives an Error with a null message.
        val response = (source as ApiSuccess<*>).value as CustomerAuthResponseModel?
        downstream.emit(ApiError(Error(response?.userErrors?.joinToString())))
    }
}
