/*
 * The suspend form of CustomerLoadHandler, for collectLatest: each customer Result goes to a new
 * CustomerLoadHandler, which stores the customer and refreshes the session (or logs the failure).
 */
package app.webview

import com.dorravex.model.config.Customer
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal class CustomerRefreshHandler(
    private val viewModel: SessionViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Result<Customer>) -> Unit {

    override suspend fun invoke(result: Result<Customer>) {
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            CustomerLoadHandler(viewModel, continuation).invoke(result, continuation)
        }
    }
}
