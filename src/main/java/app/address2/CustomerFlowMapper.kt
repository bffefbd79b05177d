/*
 * Collects ApiResults and, depending on kind, saves the customer through the repository's
 * onLoggedIn before anything is forwarded. Kinds 0 and 1 fall through to the final emit, so
 * downstream receives the original ApiResult. Any other kind returns early, and downstream
 * receives a Customer or null instead, which is why downstream is typed Any?.
 */
package app.address2

import app.api.ApiError
import app.api.ApiResult
import app.api.ApiSuccess
import com.dorravex.model.api.customers.CustomerAuthResponseModel
import com.dorravex.model.config.Customer
import kotlinx.coroutines.flow.FlowCollector

private class CustomerFlowMapper(
    private val downstream: FlowCollector<Any?>,
    private val owner: CustomerAccountRepository,
    private val kind: Int,
) : FlowCollector<ApiResult<out Any>> {
    override suspend fun emit(value: ApiResult<out Any>) {
        when (kind) {
            // auth response: store the customer it carries, then pass the result on
            0 -> when (value) {
                is ApiSuccess<*> -> owner.onLoggedIn(
                    (value.value as CustomerAuthResponseModel?)?.data?.customer, null
                )
                is ApiError<*> -> Unit
            }
            // customer result: store the customer, then pass the result on
            1 -> when (value) {
                is ApiSuccess<*> -> owner.onLoggedIn(value.value as Customer?, null)
                is ApiError<*> -> Unit
            }
            // success stores and emits the customer, anything else clears the stored one and emits null
            else -> when (value) {
                // Preferences are cleared before null is emitted, so a collector reacting to the
                // null already finds no stored customer.
                !is ApiSuccess<*> -> {
                    owner.vennSharedPreferences.customer = null
                    downstream.emit(null)
                    return
                }
                else -> {
                    val customer = value.value as Customer?
                    owner.onLoggedIn(customer, null)
                    downstream.emit(customer)
                    return
                }
            }
        }
        downstream.emit(value)
    }
}
