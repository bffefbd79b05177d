/*
 * Fetches recommended products for a product and publishes them to the UI through a StateFlow.
 * loadProductRecommendations runs in viewModelScope and requests one recommendation list per
 * handle. It maps every product to a ProductState flagged by whether its id is in the wishlist,
 * then hands the pages to updateSimilarProducts. That method writes the private map and the
 * recommendations in the state (a wishlist change writes both too), so each publish replaces the
 * product's whole entry and the latest publish wins.
 */
package app.product.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config.VennConfig
import app.network.ProductsEndpoint
import app.network.getRecommendations
import app.data.continuation.OccasionRepository
import cart.CartRepository
import app.product.mapping.ProductStateMapper
import app.wishlist.WishlistRepository
import resources.ResourceProvider
import app.util.recommendationHandles
import preferences.VennSharedPreferences
import com.dorravex.model.api.product.Product
import com.dorravex.model.shared.product.ProductState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ProductRecommendationsViewModel(
    internal val vennConfig: VennConfig,
    internal val resourceProvider: ResourceProvider,
    val media3Cache: androidx.media3.datasource.cache.Cache,
    private val productsEndpoint: ProductsEndpoint,
    internal val wishlistRepository: WishlistRepository,
    internal val cartRepository: CartRepository,
    internal val productStateMapper: ProductStateMapper,
    internal val occasionRepository: OccasionRepository,
    private val vennSharedPreferences: VennSharedPreferences
) : ViewModel() {

    // Holds the product list, the recommendations per product and the loading flag
    internal val _uiState = MutableStateFlow(ViewState(true, emptyList(), hashMapOf()))
    /**
     * Within this class only recommendationsMap changes; the product list and the loading flag
     * keep their initial values.
     */
    val uiState: StateFlow<ViewState> = _uiState.asStateFlow()

    // Recommendations keyed by product id
    private val productRecommendationsMap = hashMapOf<String, List<List<ProductState>>>()

    /** The recommendations per product id; the story page marks a product as requested here. */
    internal val recommendationsMap: HashMap<String, List<List<ProductState>>>
        get() = productRecommendationsMap

    /** Where the story page reads the signed-in customer from. */
    internal val customerRepository: VennSharedPreferences
        get() = vennSharedPreferences

    // Starts an asynchronous recommendations search for the given product (does not await)
    fun loadProductRecommendations(productState: ProductState) {
        viewModelScope.launch {
            // With no handles the else branch loops zero times and nothing is published.
            val handles = recommendationHandles(productState.product)
            val recommendations = ArrayList<List<Product>>()

            // Example: one handle and three images give three references to the same product list,
            // so every image shows identical recommendations.
            if (handles.size == 1) {
                // If the result or its products is null, nothing is added and an empty list is
                // still published.
                val productList = productsEndpoint.getRecommendations(handles.first(), emptyMap(), "RECOMMENDED", "")

                // One entry of the same recommendations for every product image
                val imageCount = productState.product?.images?.size ?: 0
                (0 until imageCount).forEach { index ->
                    productList?.products?.let { recommendations.add(index, it) }
                }

                // A product counts as wishlisted when any wishlist item's productId equals its id.
                val wishlist = wishlistRepository.getWishlistItems()
                updateSimilarProducts(
                    productId = productState.id,
                    recommendations = recommendations.map { page ->
                        page.map { product ->
                            productStateMapper.map(product, wishlist.firstOrNull { it.productId == product.id } != null)
                        }
                    }
                )
            } else {
                // Fetched once, so every page in this branch is flagged against the same wishlist
                // snapshot.
                val wishlist = wishlistRepository.getWishlistItems()

                // Publishes the recommendations collected so far after every request
                for (handle in handles) {
                    // Requests run one after another in handle order; a null result is skipped, so
                    // page positions can stop matching handle positions.
                    val productList = productsEndpoint.getRecommendations(handle, emptyMap(), "RECOMMENDED", "")
                    productList?.products?.let { recommendations.add(it) }

                    // All collected pages are remapped on each pass; three handles publish one,
                    // then two, then three pages.
                    updateSimilarProducts(
                        productId = productState.id,
                        recommendations = recommendations.map { page ->
                            page.map { product ->
                                productStateMapper.map(product, wishlist.firstOrNull { it.productId == product.id } != null)
                            }
                        }
                    )
                }
            }
        }
    }

    // Manages the updating of the view state (needs atomic action)
    private fun updateSimilarProducts(productId: String, recommendations: List<List<ProductState>>) {
        // Written before the copy so the emitted map includes this product's new entry.
        productRecommendationsMap[productId] = recommendations
        _uiState.update {
            // The copy keeps the emitted map apart from the private one, so later writes cannot
            // change a state already handed to collectors.
            it.copy(recommendationsMap = HashMap(productRecommendationsMap))
        }
    }
}
