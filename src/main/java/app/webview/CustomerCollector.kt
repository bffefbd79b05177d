/*
 * Passes the fetched customer flow through H7.c_2.D and handles each value with collectLatest,
 * cancelling stale refresh work.
 */
package app.webview

import kotlinx.coroutines.flow.collectLatest

internal suspend fun CustomerCollector(viewModel: SessionViewModel) {
    val flow = H7.c_2.D(viewModel.customerRepository.fetchCustomer())
    flow.collectLatest(CustomerRefreshHandler(viewModel, null))
}
