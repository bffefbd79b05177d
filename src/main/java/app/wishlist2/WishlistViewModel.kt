/*
 * Drives the wishlist screen through one WishlistViewState flow that coroutines started in init
 * fill in. They load the upsell products once on IO, build the paged wishlist list and track the
 * live cart quantity. The pager makes a new WishlistPagingSource on each refresh. Deletions the
 * repository reports are applied to the current source, which is then invalidated. Ids held
 * in productIds are filtered out of the paged items. User actions either set a one-shot cartResult
 * or launch repository calls on the IO dispatcher.
 */
package app.wishlist2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import app.action.SingleUseHolder
import app.analytics.ScreenLocation
import app.analytics.TrackingSource
import app.analytics3.VennAnalyticsTracker
import app.base.GoToBundlePage
import app.config.VennConfig
import app.analytics2.InsiderProductMapper as InsiderConfig
import preferences.VennSharedPreferences
import app.product.api.ProductApi
import productlist.CategoryRequest
import app.product.mapping.ProductStateMapper
import app.repository.fetchAndStore
import app.product.api.fetchSearchResults
import app.wishlist.WishlistRepository
import kotlinx.coroutines.rx2.asFlow
import com.pelteno.insider.Insider
import com.pelteno.insider.InsiderProduct
import com.dorravex.model.api.category.Category
import com.dorravex.model.shared.product.ProductState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import venn.cache.VennProductCache

@HiltViewModel
class WishlistViewModel @Inject constructor(
    val wishlistRepository: WishlistRepository,
    val cartRepository: ProductApi,
    private val productsRepository: VennProductCache,
    private val productMapper: ProductStateMapper,
    private val vennConfig: VennConfig,
    private val analyticsRepository: VennAnalyticsTracker,
    val vennSharedPreferences: VennSharedPreferences,
) : ViewModel() {

    /**
     * Ids in this list are removed from the paged items by the combine in init. addToWishlist
     * prepends to it and onCleared empties it.
     */
    val productIds = MutableStateFlow<MutableList<String>>(mutableListOf())

    /**
     * The pager factory replaces this instance each time the pager asks for a source, and the
     * deletion handler works on the current one, so both work on the same item set.
     */
    @Volatile
    internal var wishlistPagingSource = WishlistPagingSource(wishlistRepository, productMapper)

    val mutableUiState = MutableStateFlow(
        WishlistViewState(
            isLoading = true,
            cartResult = null,
            upsell = emptyList(),
            basketTotalCount = 0,
            items = null,
        )
    )
    val uiState = mutableUiState
    init {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // The wishlist items are read once here. They serve both the Insider report and
                // the flag on each upsell product that says whether it is already wishlisted.
                val items = wishlistRepository.getWishlistItems()

                // Report the wishlist page view to Insider when it is configured
                val currency = analyticsRepository.helpers.currency(analyticsRepository.config.infoConfig)
                if (InsiderConfig.default.isNotEmpty()) {
                    val insiderProducts: List<InsiderProduct> = items.map { item ->
                        Insider.Instance.createNewProduct(item.productId, "", arrayOf(""), "", 0.0, currency)
                    }
                    Insider.Instance.visitWishlistPage(insiderProducts.toTypedArray())
                }

                // With no upsell category id configured, upsell stays empty. Otherwise the first
                // non-null product list of that category is mapped, and each product is flagged by
                // whether a wishlist item has its id. For example, products A and B with wishlist
                // item B give false and true.
                val upsell = vennConfig.infoConfig.wishlistUpsellCategoryId?.let { category ->
                    productsRepository.observeProducts(CategoryRequest(Category(category))).filterNotNull().first()
                        .map { product ->
                            val selectedWishlistItem = items.find { it.productId == product.id }
                            productMapper.createProductState(product, selectedWishlistItem != null)
                        }
                } ?: emptyList()

                mutableUiState.update { it.copy(upsell = upsell) }
            }
        }

        viewModelScope.launch {
            // Pages hold 10 items, and the next page is requested once the user is within 4 items
            // of the end.
            Pager(
                config = PagingConfig(pageSize = 10, prefetchDistance = 4, enablePlaceholders = false, initialLoadSize = 10),
                pagingSourceFactory = {
                    WishlistPagingSource(wishlistRepository, productMapper).also { wishlistPagingSource = it }
                }
            ).flow
                .cachedIn(viewModelScope)
                .combine(
                    productIds,
                    transform = { pagingData: PagingData<ProductState>, ids -> pagingData.filter { item -> item.id !in ids } }
                ).let {
                    // The combined flow is stored at once, before any page has loaded, so
                    // isLoading turns false as soon as this pipeline is built.
                    mutableUiState.update { state -> state.copy(isLoading = false, items = it) }
                }
        }



        viewModelScope.launch {
            // When items are deleted delete row from view
            wishlistRepository
                .wishlistEventSubject.asFlow()
                .collectLatest { stateChange ->
                    if (stateChange.productId != null && !wishlistRepository.containsProduct(stateChange.productId)) {
                        // Only events whose product has left the wishlist act here. The item is first
                        // removed from the current source. Then that source is invalidated, so the
                        // pager makes a new one and the paged list reloads without the item.
                        wishlistPagingSource.deleteItem(stateChange.productId)

                        wishlistPagingSource.invalidate()
                    }
                }
        }

        viewModelScope.launch(Dispatchers.IO) {
            // Keep the cart count shown on the screen current
            cartRepository.getCartFlow().collect { quantity ->
                mutableUiState.update { it.copy(basketTotalCount = quantity) }
            }
        }
    }

    fun onAddToCart(product: ProductState) {
        // Bundle products never reach the add call. The screen is told once, through
        // SingleUseHolder, to open the bundle page for this id.
        if (product.hasBundleProducts == true) {
            mutableUiState.update {
                it.copy(
                    cartResult = SingleUseHolder(GoToBundlePage(product.id)),
                )
            }
            return
        }

        // The lowest-priced in-stock variation is chosen on the caller's thread, before the IO
        // coroutine starts.
        val selectedVariation = product.lowestPricedVariationInStock

        viewModelScope.launch(Dispatchers.IO) {
            AddProductToWishlist(
                viewModel = this@WishlistViewModel,
                product = product,
                productVariation = selectedVariation,
            )
        }
    }

    fun addToWishlist(product: ProductState) {
        viewModelScope.launch(Dispatchers.IO) {
            // This stores the first variation's id, or null when the product has no variations.
            wishlistRepository.fetchAndStore(ScreenLocation(TrackingSource.WISHLIST), product.id, product.variations.firstOrNull()?.id)
        }

        // Prepending the id hides this product from the paged list through the combine in init.
        // This happens whether or not the store call above has finished.
        productIds.update {
            (listOf(product.id) + it).toMutableList()
        }
    }

    fun updateCartQuantity(
        updatedProduct: ProductState,
        quantity: Int,
    ) {
        // A product with no cartInfo is not in the cart and is ignored. Otherwise the cart line's
        // variation and selling plan are reused with the new quantity.
        val cartItem = updatedProduct.cartInfo ?: return

        viewModelScope.launch(Dispatchers.IO) {
            cartRepository.fetchSearchResults(
                productId = updatedProduct.id,
                variantId = cartItem.variationId,
                quantity = quantity,
                sellingPlanId = cartItem.sellingPlanId,
                location = ScreenLocation(TrackingSource.WISHLIST),
            )
        }
    }

    override fun onCleared() {
        // The list is emptied in place, so the flow's value object changes without a new emission.
        productIds.value.clear()

        super.onCleared()
    }
}
