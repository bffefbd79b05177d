/*
 * Keeps the basket state in step with the cart, the wishlist and upsell recommendations. Info
 * config picks the recommendation source: a category id wins over a recommendation type, and only
 * the recently viewed type fetches recommended products. Other cases use one empty list. combine
 * waits until each flow has emitted once, then passes the latest triple to
 * BasketCartRefreshCoroutine case 0 on every change. load suspends for as long as collection runs.
 */
package app.basket

import app.config.InfoConfigProvider
import productlist.CategoryRequest as CategoryProductsQuery
import productlist.RecentlyViewedRequest as RecommendedProductsQuery
import com.dorravex.model.api.category.Category
import com.dorravex.model.api.product.Product
import com.dorravex.model.config.RecommendationTypes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.rx2.asFlow

class BasketUpsellLoader(
    private val viewModel: BasketViewModel
) {

    suspend fun load(scope: CoroutineScope) {
        val cartFlow = viewModel.cartRepository.getCartRequestFlow()
        val wishlistFlow = viewModel.wishlistRepository.wishlistItemsRelay.asFlow()
        val configProvider = viewModel.vennConfig as InfoConfigProvider

        // Config is read again for each check and for the id itself. A category id makes the type
        // setting irrelevant.
        val recommendationsFlow = when {
            configProvider.getInfoConfig().basketUpsellCategoryId != null -> {
                viewModel.productsRepository.observeProducts(
                    CategoryProductsQuery(Category(id = configProvider.getInfoConfig().basketUpsellCategoryId ?: ""))
                )
            }
            configProvider.getInfoConfig().basketUpsellRecommendationType != null -> {
                when (configProvider.getInfoConfig().basketUpsellRecommendationType) {
                    RecommendationTypes.RecentlyViewed -> viewModel.productsRepository.observeProducts(RecommendedProductsQuery)
                    else -> flowOf(emptyList<Product>())
                }
            }
            else -> flowOf(emptyList<Product>())
        }

        // Each combined emission is written into the basket state; nothing is collected downstream.
        combine(cartFlow, wishlistFlow, recommendationsFlow) { result, wishlist, products ->
            BasketCartRefreshCoroutine(viewModel, 0)(result, wishlist, products)
        }.collect()
    }
}
