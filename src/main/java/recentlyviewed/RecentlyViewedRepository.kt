/*
 * The products the customer viewed last: the product page writes their ids, newest last, to the
 * "recentlyViewed" string list in the app's shared preferences (storage.preferences), and the
 * recently viewed list, modules and conditions read them back as products, newest first. The
 * item source tracker keeps, per list a product was opened from, what that list reported.
 */
package recentlyviewed

import android.content.SharedPreferences
import app.cart.AppHelpers
import com.dorravex.model.api.product.Product
import kotlinx.coroutines.flow.MutableStateFlow
import venn.cache.VennProductCache

class RecentlyViewedRepository(
    sharedPreferences: SharedPreferences,
    private val productsRepository: VennProductCache,
) {
    val storage = RecentlyViewedStorage(sharedPreferences)

    val itemSourceTracker = ItemSourceTracker()

    /** The ids in viewing order, oldest first. */
    fun recentlyViewedIds(): List<String> = storage.preferences.getStringList(KEY)

    /** The viewed products, newest first; ids whose product cannot be found are left out. */
    suspend fun fetchRecentlyViewed(): List<Product> {
        val ids = recentlyViewedIds().reversed()
        if (ids.isEmpty()) return emptyList()
        return productsRepository.resolveProducts(ids).sortedBy { product -> ids.indexOf(product.id) }
    }

    suspend fun load(): List<Product> = fetchRecentlyViewed()

    companion object {
        const val KEY = "recentlyViewed"
    }
}

/** Where the viewed ids are kept. */
class RecentlyViewedStorage(sharedPreferences: SharedPreferences) {
    val preferences = StringListPreferences(sharedPreferences)
}

/** String lists in shared preferences, in the JSON form the app's preference helpers use. */
class StringListPreferences(private val sharedPreferences: SharedPreferences) {
    fun getStringList(key: String): List<String> = AppHelpers.readStringListPreference(sharedPreferences, key)

    fun putStringList(key: String, value: List<String>) = AppHelpers.putStringListPref(sharedPreferences, key, value)
}

/** What each list a product was opened from reported, keyed by the list (its source object). */
class ItemSourceTracker {
    val sources = MutableStateFlow<Map<Any, Any?>>(emptyMap())
}
