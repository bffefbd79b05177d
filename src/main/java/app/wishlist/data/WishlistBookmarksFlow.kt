/*
 * The saved items the bookmarks screen lists: each time the stored wishlist changes, its products
 * are loaded through the repository page by page (ten a page, newest first) from firstPage on.
 * Entries whose product no longer exists are pruned by the repository on the way, which changes
 * the stored wishlist again and so brings a fresh list.
 */
package app.wishlist.data

import app.wishlist.WishlistRepository
import com.dorravex.model.api.WishlistItem
import com.dorravex.model.shared.ProductWishlistItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class WishlistBookmarksFlow(
    wishlistItems: Flow<List<WishlistItem>>,
    repository: WishlistRepository,
    firstPage: Int,
) : Flow<List<ProductWishlistItem>> by flow({
    wishlistItems.collect {
        val products = ArrayList<ProductWishlistItem>()
        var page = firstPage
        // The stored list is read again for every page, as pruning may have shortened it.
        while (page * PAGE_SIZE < repository.getWishlistItems().size) {
            products.addAll(repository.loadProductsChunk(page))
            page++
        }
        emit(products)
    }
})

private const val PAGE_SIZE = 10
