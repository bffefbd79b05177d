/*
 * Rebuilds the screen's product states each time the wishlist changes. It maps the loaded
 * products, and every non-null product inside the existing recommendation groups, to fresh states
 * with their wishlist flags set, then writes one ViewState into the view model's productsState.
 */
package app.product.detail

import com.dorravex.model.api.WishlistItem
import com.dorravex.model.api.product.Product
import kotlinx.coroutines.flow.update

internal class RecommendationsUpdater(
    private val products: List<Product>?,
    private val viewModel: ProductRecommendationsViewModel,
) {
    // Rebuilds product states and recommendations with the current wishlist flags
    suspend fun update(wishlist: List<WishlistItem>) {
        // If products is null, the map and the update are both skipped, so the current state stays
        // as it is.
        products
            ?.map { product ->
                viewModel.productStateMapper.createProductState(
                    product = product,
                    isSelected = wishlist.find { it.productId == product.id } != null
                )
            }
            ?.also { productStates ->
                viewModel._uiState.update {
                    // The keys and group structure of the current recommendations are kept and
                    // only the states inside them are rebuilt.
                    val recommendationsMap = viewModel.uiState.value.recommendationsMap.mapValues { entry ->
                        entry.value.map { productList ->
                            productList.mapNotNull { productState ->
                                val product = productState.product
                                // The wishlist match here uses the state's id, while the top-level
                                // products match on the product's own id.
                                if (product != null) {
                                    viewModel.productStateMapper.createProductState(
                                        product = product,
                                        isSelected = wishlist.find { it.productId == productState.id } != null
                                    )
                                } else {
                                    // A state without a product is dropped from its group, so
                                    // groups can shrink.
                                    null
                                }
                            }
                        }
                    }
                    // The private map takes the rebuilt groups of the entries it still shares with
                    // this state, so a later publish of another product's recommendations (which
                    // copies the private map) keeps these wishlist flags.
                    recommendationsMap.forEach { (id, groups) ->
                        it.recommendationsMap[id]?.let { old -> viewModel.recommendationsMap.replace(id, old, groups) }
                    }
                    // isLoading is cleared whenever a product list exists.
                    ViewState(
                        isLoading = false,
                        products = productStates,
                        recommendationsMap = recommendationsMap
                    )
                }
            }
    }
}
