/*
 * Fetches the email login through H7.c_2.D and routes the results to the login-state path of
 * ProductVariantCollector.
 */
package app.webview

internal suspend fun ProductCollector(viewModel: SessionViewModel) {
    val flow = H7.c_2.D(viewModel.customerRepository.fetchEmailLogin())
    flow.collect(ProductVariantCollector(viewModel, 0))
}
