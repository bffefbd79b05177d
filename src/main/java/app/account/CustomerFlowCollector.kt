/*
 * Builds a flow from a CustomerFetcher and collects it with collectLatest, so each new customer
 * value cancels unfinished handling of the previous one.
 */
package app.account

import app.address2.CustomerFetcher
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow

internal class CustomerFlowCollector(private val viewModel: AccountViewModel) {
    suspend fun collect() {
        val customerFlow = flow(CustomerFetcher(viewModel.customerRepository)::invoke)
        customerFlow.collectLatest(CustomerLogoutCollector(viewModel, null) as suspend (Any?) -> Unit)
    }
}
