/*
 * Fetches the named page and passes the result to k with a ProductLaunchCoroutine built on this
 * view model.
 */
package app.bundle

import Mp.k

suspend fun ProductDetailViewModel.loadAndCollectJob(pageName: String) {
    productRepository.fetch(pageName).k(ProductLaunchCoroutine(this@loadAndCollectJob))
}
