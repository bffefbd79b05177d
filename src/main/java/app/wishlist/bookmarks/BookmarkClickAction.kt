/*
 * What tapping a saved item's wishlist control does in the bookmarks list: the item is taken off
 * the wishlist for the screen showing it. Built without a screen (the list's starting handler,
 * before any item is shown), it does nothing.
 */
package app.wishlist.bookmarks

import androidx.lifecycle.lifecycleScope
import app.analytics.ScreenLocation
import app.analytics.TrackingSource
import com.dorravex.model.shared.ProductWishlistItem
import kotlinx.coroutines.launch

/** kind tells the handlers apart: 18 is the list's starting handler, 25 the screen's own. */
class BookmarkClickAction(private val fragment: BookmarksFragment?, val kind: Int) : (ProductWishlistItem) -> Unit {

    constructor(kind: Int) : this(null, kind)

    override fun invoke(item: ProductWishlistItem) {
        val fragment = fragment ?: return
        fragment.lifecycleScope.launch {
            fragment.wishlistRepository.toggleBookmark(
                ScreenLocation(TrackingSource.WISHLIST), item.product.id, item.variationId.orEmpty(), true
            )
        }
    }
}
