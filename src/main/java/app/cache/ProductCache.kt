/*
 * Keeps data of products by product id (ComposeLambda's fallback kind reads an entry's data before
 * it calls the product click handler).
 */
package app.cache

/** The product data kept by id; entries is the map read by the click path. */
class ProductCache {
    val entries: MutableMap<String, ProductCacheEntry>? = HashMap()

    fun put(productId: String, data: Any?) {
        entries?.put(productId, ProductCacheEntry(data))
    }
}
