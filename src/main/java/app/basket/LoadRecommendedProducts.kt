/*
 * Resolves each configured recommended product into a ProductState, may auto-add it, then
 * publishes the map into the basket state flow. Any exception stops the whole load and is logged,
 * leaving the state unchanged.
 */
package app.basket

import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.basket.BasketRecommendedProduct
import app.customer.PreferencesStorage
import kotlinx.coroutines.flow.update
import timber.log.Timber

internal suspend fun LoadRecommendedProducts(
    recommendedProducts: List<BasketRecommendedProduct>,
    viewModel: BasketViewModel
) {
    try {
        val recommendedProductsMap: MutableMap<BasketRecommendedProduct, ProductState> =
            mutableMapOf()
        recommendedProducts.forEach { product ->
            val productId = product.productId ?: ""
            val mappedProductStates = with(viewModel) {
                productsRepository
                    .resolveAll(productIds = listOf(productId))
                    .map { productStateMapper.createProductState(it, false) }
            }
            // last() throws when the id resolves to nothing, which ends the loop in the catch
            // below.
            val productState = mappedProductStates.last()
            with(viewModel) {
                // One fixed preference key, not per product, so once set it disables auto-add for
                // every recommended product.
                val isRemoved = (vennSharedPreferences as PreferencesStorage).preferences.getBoolean(
                    "basketRecommendedProductRemoved",
                    false
                )
                // Automatically adds the recommended product unless the user has removed it before
                if (product.autoAdd == true && !isRemoved) {
                    onRecommendationSelected(
                        product,
                        productState
                    )
                }
            }
            // mutableMapOf keeps input order; an equal key later in the list overwrites the
            // earlier state.
            recommendedProductsMap[product] = productState
        }
        viewModel.basketStateFlow.update {
            it.copy(
                recommendedProducts = recommendedProductsMap
            )
        }
    } catch (e: Exception) {
        Timber.d(e)
    }
}
