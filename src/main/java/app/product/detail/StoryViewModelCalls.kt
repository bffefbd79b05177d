/*
 * The story page's names for ProductRecommendationsViewModel and its ViewState: the video cache
 * (the view model's media cache), the recommendations load, the grouped recommendations of the
 * state (components), the app config the product panel gets (productManager), and the panel's
 * wishlist and quantity taps, which go to the wishlist and the cart.
 */
package app.product.detail

import androidx.lifecycle.viewModelScope
import androidx.media3.datasource.cache.Cache
import app.analytics.ScreenLocation
import app.analytics.TrackingSource
import app.config.VennConfig
import com.dorravex.model.shared.product.ProductState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Where the story page's wishlist and basket taps are reported from. */
private val storyLocation = ScreenLocation(TrackingSource.LOOKBOOK)

val ProductRecommendationsViewModel.videoCache: Cache
    get() = media3Cache

val ProductRecommendationsViewModel.productManager: VennConfig
    get() = vennConfig

val ViewState.components: Map<String, List<List<ProductState>>>
    get() = recommendationsMap

fun ProductRecommendationsViewModel.loadRecommendations(product: ProductState) =
    loadProductRecommendations(product)

/** Bookmarks the product's first variation, or removes its bookmark. */
fun ProductRecommendationsViewModel.onAddToWishlistClicked(state: ProductState) {
    val variationId = state.variations.firstOrNull()?.id ?: return
    viewModelScope.launch(Dispatchers.IO) {
        wishlistRepository.toggleBookmark(storyLocation, state.id, variationId, !state.isInWishlist)
    }
}

/** Sets the quantity of the cart line holding the variation [variationId]. */
fun ProductRecommendationsViewModel.onQuantityUpdated(quantity: Int, variationId: String) {
    viewModelScope.launch(Dispatchers.IO) {
        val line = cartRepository.loadCartWithItems()?.items?.firstOrNull { it.variationId == variationId }
            ?: return@launch
        cartRepository.updateQuantity(line.productId, variationId, quantity, screenLocation = storyLocation)
    }
}
