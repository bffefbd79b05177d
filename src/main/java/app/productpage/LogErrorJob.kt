/*
 * Runs FetchProductJob on the IO dispatcher and logs any Exception at debug level instead of
 * rethrowing it, so callers get no Exception from the fetch.
 */
package app.productpage

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class LogErrorJob(private val repository: ProductDetailViewModel, private val key: String) {
    suspend fun logError() {
        try {
            val fetchProductFromCloud = FetchProductJob(repository, key)
            withContext(Dispatchers.IO) { fetchProductFromCloud.fetchProductFromCloud() }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }
}
