/*
 * The page service calls of the product page's background jobs, under the names the jobs call
 * them by: the bookmarks row's products (ProductListLoader) and the blog post carousels (ItemsSyncer).
 */
package app.productpage

import app.checkout.flow2.PlpModuleDataLoader
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.ProductWishlistItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Hands the bookmarks row of [items] on under its uuid, with a flow of the bookmarked products
 * (each stored list of product ids, resolved through the product cache, in the list's order).
 * Nothing is handed on when the page has no bookmarks row.
 */
suspend fun PlpModuleDataLoader.loadProducts(items: List<*>, emit: suspend (String, Flow<*>) -> Unit) {
    emitBookmarksRow(items.filterIsInstance<ModuleConfig>()) { uuid, productIds ->
        if (uuid != null) {
            emit(uuid, productIds.map { ids ->
                val wanted = (ids as? List<*>).orEmpty().filterIsInstance<String>()
                val products = productsRepository.resolveProducts(wanted)
                wanted.mapNotNull { id -> products.firstOrNull { it.id == id }?.let { ProductWishlistItem(it) } }
            })
        }
    }
}

/** Loads the posts of each blog post carousel of [items] and hands them to [emit] (uuid, number of posts, response). */
suspend fun PlpModuleDataLoader.loadPages(items: List<*>, emit: suspend (String, Int, Any?) -> Unit) {
    emitBlogPostCarousels(items.filterIsInstance<ModuleConfig>(), emit)
}
