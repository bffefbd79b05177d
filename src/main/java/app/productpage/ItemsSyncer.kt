/*
 * Asks the owner's pageService to load pages for the items, using a PageLoader bound to the owner.
 * Any Exception is caught and logged at debug level rather than failing the coroutine.
 */
package app.productpage

import app.page.PageLoader
import timber.log.Timber

class ItemsSyncer(
    private val owner: ProductDetailViewModel,
    private val items: List<*>,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        try {
            val f = PageLoader(owner)
            owner.pageService.loadPages(items, f)
        } catch (ex: Exception) {
            Timber.d(ex)
        }
    }
}
