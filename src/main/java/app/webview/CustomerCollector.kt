/*
 * Turns the fetched customer into a flow of Result (asResultFlow) and handles each value with collectLatest,
 * cancelling stale refresh work.
 */
package app.webview

import kotlinx.coroutines.flow.collectLatest

internal suspend fun CustomerCollector(viewModel: SessionViewModel) {
    val flow = asResultFlow(viewModel.customerRepository.fetchCustomer())
    flow.collectLatest(CustomerRefreshHandler(viewModel, null))
}
