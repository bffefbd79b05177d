/*
 * Warms the image cache for URLs that screens will show soon (tab icons, module images, login
 * backgrounds). preload returns at once; the requests run on a background scope via fetchBatch.
 */
package app.helpers

import android.content.Context
import app.rules.fetchBatch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class ImagePreloader(val appContext: Context) {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Loads every distinct non-blank URL into the image cache; nulls are skipped. */
    fun preload(urls: List<String?>) {
        val batch = urls.filterNotNull().filter { it.isNotBlank() }.distinct()
        if (batch.isEmpty()) return
        scope.launch { fetchBatch(ArrayList(batch), this@ImagePreloader) }
    }
}
