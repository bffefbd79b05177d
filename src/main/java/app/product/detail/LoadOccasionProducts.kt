/*
 * Fetches an occasion's products once and then keeps the screen's state in step with the wishlist
 * for as long as the relay emits.
 */
package app.product.detail

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.rx2.asFlow

internal class LoadOccasionProducts(
    private val label: String?,
    private val viewModel: ProductRecommendationsViewModel,
) {
    suspend fun load() {
        val vennConfig = viewModel.vennConfig
        val products =
            if (label == null) {
                // If no occasions category is configured, products stays null and updates do
                // nothing.
                vennConfig.infoConfig.occasionsCategoryId?.let { id ->
                    viewModel.occasionRepository.fetchRecommendedProducts(categoryId = id)
                }
            } else {
                // A missing category id becomes an empty page name.
                viewModel.occasionRepository.findProductsById(
                    productId = label,
                    categoryId = vennConfig.infoConfig.occasionsCategoryId.orEmpty()
                )
            }

        // collectLatest cancels an unfinished update when a newer wishlist arrives.
        viewModel.wishlistRepository.wishlistItemsRelay.asFlow().collectLatest {
            RecommendationsUpdater(products, viewModel)
                .update(wishlist = it)
        }
    }
}
