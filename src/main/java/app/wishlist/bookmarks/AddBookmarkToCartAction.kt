/*
 * Adds one unit of a bookmarked product to the cart through the bookmark view's cart repository,
 * tagged with the wishlist tracking source. The variation added is the one chosen in the product's
 * config.
 */
package app.wishlist.bookmarks

import app.analytics.ScreenLocation
import app.analytics.TrackingSource
import app.base.AddToCartIdle
import app.base.AddToCartSuccess
import app.product.api.fetchVariation
import app.utils.toVariationState
import com.dorravex.android.feature.wishlist.bookmarks.BookmarkWithVariationView
import com.dorravex.model.api.product.Product
import com.dorravex.model.api.product.ProductVariationConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddBookmarkToCartAction(
    private val bookmarkView: BookmarkWithVariationView,
    private val product: Product,
    private val config: ProductVariationConfig
) {

    suspend operator fun invoke() {
        val response = bookmarkView.cartRepository.fetchVariation(
            product.id,
            config.toVariationState(),
            1,
            screenLocation = ScreenLocation(
                screen = TrackingSource.WISHLIST
            )
        )

        // The result is told on the main dispatcher, so the view callback runs on the UI thread:
        // a success through the view, an error or conflict by the view's result handler.
        if (response is AddToCartSuccess) {
            withContext(Dispatchers.Main) {
                bookmarkView.onAddToCartSuccess(response)
            }
        } else if (response !is AddToCartIdle) {
            withContext(Dispatchers.Main) { bookmarkView.addToBasketViewUtil.handleCartDbResult(response) }
        }
    }
}
