/*
 * Fetches the email login (the account init) as Results and routes them to the login-state path of
 * ProductVariantCollector.
 */
package app.webview

internal suspend fun ProductCollector(viewModel: SessionViewModel) {
    val flow = asResultFlow(viewModel.customerRepository.fetchProfile())
    flow.collect(ProductVariantCollector(viewModel, 0))
}
