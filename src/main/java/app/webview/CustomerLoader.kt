/*
 * Observes the customer for a query with collectLatest, which cancels an unfinished handler when a
 * newer value arrives.
 */
package app.webview

import kotlinx.coroutines.flow.collectLatest

internal suspend fun CustomerLoader(viewModel: SessionViewModel, query: String) {
    val flow = viewModel.customerRepository.observeCustomer(query)
    flow.collectLatest(CustomerRefreshHandler(viewModel, null))
}
