/*
 * Builds products for the given homepage items and passes each result to the view model. Any
 * exception is only logged at debug level.
 */
package app.home

import app.page.buildProducts
import timber.log.Timber

suspend fun refreshHomepageItems(viewModel: HomeViewModel, items: List<Any>) {
    try {
        viewModel.pageService.buildProducts(items, null) { products ->
            viewModel.onProductsBuilt(products)
        }
    } catch (e: Exception) {
        Timber.d(e)
    }
}
