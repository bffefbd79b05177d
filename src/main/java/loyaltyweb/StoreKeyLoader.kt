/*
 * Loads the store key for the loyalty dashboard path (AppHelper role 27): the store key override
 * kept in the locale data store, or null.
 */
package loyaltyweb

import app.core2.AppHelper
import app.locale.LocaleDataStore
import kotlinx.coroutines.CoroutineScope

class StoreKeyLoader(private val helper: AppHelper, private val unused: Any?) : suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? = (helper.second as LocaleDataStore).getStoreData()
}
