/*
 * Collects viewModel.pageEvents, passed through Mp.B_2.f, into a ProductFlowCollector.
 */
package app.page

import app.compose.lambdas.ProductFlowCollector

suspend fun observeState(viewModel: ProductPageViewModel) {
    Mp.B_2.f(viewModel.pageEvents, 0, 3).collect(ProductFlowCollector(viewModel, 18))
}
