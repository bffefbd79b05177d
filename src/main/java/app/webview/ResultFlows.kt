/*
 * The web-view session's customer lookups as flows of Result: a call's ApiResult becomes one
 * Result (the value, or the call's exception), which the session's handlers unwrap.
 */
package app.webview

import app.address2.CustomerAccountRepository as CustomerRepository
import app.api.ApiError
import app.api.ApiResult
import app.api.ApiSuccess
import com.dorravex.model.config.Customer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

fun <T> asResultFlow(result: ApiResult<T>): Flow<Result<T>> = flowOf(result.toResult())

/** Each ApiResult of the flow as a Result. */
fun <T> asResultFlow(results: Flow<ApiResult<T>>): Flow<Result<T>> = results.map { it.toResult() }

private fun <T> ApiResult<T>.toResult(): Result<T> = when (this) {
    is ApiSuccess -> Result.success(value)
    is ApiError -> Result.failure(exception)
}

/** The customer with the given id (`GET customer?customerId=`), once, as a Result. */
fun CustomerRepository.observeCustomer(query: String): Flow<Result<Customer>> = flow {
    asResultFlow(customerApi.refreshCustomer(query)).collect { emit(it) }
}
