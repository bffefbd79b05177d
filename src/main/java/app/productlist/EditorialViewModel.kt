/*
 * Turns a saved purpose into a category, a search or nothing, and that result decides what the
 * screen loads. A category or search drives a filter stream whose states are folded into one
 * CategoryViewState flow. The none case starts a paged load that keeps the search count in that
 * state current. Every write goes through uiState.update, which applies changes atomically, so
 * coroutines on the main scope and on the IO dispatcher cannot overwrite each other's edits.
 * Nothing starts until handlePurpose is called, and only its first call has any effect.
 */
package app.productlist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import app.analytics3.VennAnalyticsTracker as AnalyticsTracker
import app.categories.CategoryRepository
import app.filters.FilterManager
import app.filters.model.FilterResult
import androidx.media3.datasource.cache.Cache as MediaCache
import app.paging.PageDefaults
import app.product.api.ProductApi
import app.product.mapping.ProductListQuery as CategoryPurpose
import app.product.mapping.NonePurpose
import app.product.mapping.ProductStateMapper
import app.product.mapping.ResolvedCategory
import app.product.mapping.ResolvedNone
import app.product.mapping.ResolvedPurpose
import app.product.mapping.ResolvedSearch
import app.product.mapping.SavedStateBase
import app.product.mapping.SearchState as SearchPurpose
import app.repository.FetchRepository
import app.sort.PageParams
import paging.PagedProductsHelpers
import app.config.VennConfig as AppConfig
import preferences.VennSharedPreferences as AppSharedPreferences
import venn.cache.VennProductCache as ProductCache
import resources.ResourceProvider
import com.dorravex.model.api.category.Category
import com.dorravex.model.theme.product.ProductCardOrientation
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import app.action.SingleUseHolder
import app.analytics.ScreenLocation
import app.analytics.TrackingSource
import app.base.AddToCartSuccess
import app.product.api.fetchVariation
import com.dorravex.model.shared.product.ProductState
import kotlinx.coroutines.flow.Flow

@HiltViewModel
class EditorialViewModel @Inject constructor(
    val vennConfig: AppConfig,
    private val resourceProvider: ResourceProvider,
    private val media3Cache: MediaCache,
    val productStateMapper: ProductStateMapper,
    val cartRepository: ProductApi,
    val wishlistRepository: FetchRepository,
    val filterOptionsService: FilterManager,
    private val pagedProductsHelpers: PagedProductsHelpers,
    private val productsRepository: ProductCache,
    val vennSharedPreferences: AppSharedPreferences,
    private val categoriesRepository: CategoryRepository,
    val analyticsRepository: AnalyticsTracker,
) : ViewModel() {

    /** The resource provider, for the screen's theme wrapper (CategoryScreen). */
    val themeResources: ResourceProvider get() = resourceProvider

    // The purpose is only handled once per ViewModel instance
    private var initialized = true

    /**
     * Seeded with placeholder values (a true flag, empty text and collections, a zero, vertical
     * card orientation and nulls); every later state is a copy of this value made inside update.
     */
    val uiState = MutableStateFlow(
        CategoryViewState(
            true,
            "",
            null,
            ProductCardOrientation.VERTICAL,
            false,
            0,
            emptyList(),
            emptyMap(),
            null,
            null,
            null,
            null,
            null,
            null,
            null,
        ),
    )
    val viewState: StateFlow<CategoryViewState> = uiState
    val pagedState = MutableStateFlow(PagingData.empty<Any>())

    /**
     * Starts two independent coroutines on viewModelScope: one copies the search count from
     * pageParams.searchFlow into the state, and the other hands the same parameters to
     * RestockPagingLoader, so count updates may arrive before or after paging starts.
     */
    private fun launchPagedLoad(pageParams: PageParams) {
        viewModelScope.launch {
            // collectLatest drops an unfinished update once a newer count arrives. The count is
            // applied only when a non-empty query is already in the state: for example, query
            // "boots" with count "24" becomes SearchPLPContent("24", "boots"), while a null or
            // empty query leaves the state unchanged.
            pageParams.searchFlow.collectLatest { searchCount ->
                uiState.update { state ->
                    val searchQuery = state.searchContent?.searchQuery
                    if (!searchQuery.isNullOrEmpty()) {
                        state.copy(searchContent = SearchPLPContent(searchCount, searchQuery))
                    } else
                        state
                }
            }
        }
        try {
            viewModelScope.launch {
                RestockPagingLoader(this@EditorialViewModel, pageParams).launch()
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * For a category, a non-null id wins over the handle. A fetched category with an empty handle
     * counts as not found, and a Category built from only an id replaces it: the purpose's id on
     * the id path, or the fetched category's id on the handle path.
     */
    suspend fun resolveCategory(purpose: SavedStateBase): ResolvedPurpose =
        when (purpose) {
            is NonePurpose         -> ResolvedNone
            is CategoryPurpose     -> {
                if (purpose.id != null) {
                    val category = categoriesRepository.fetchCategoryById(purpose.id)
                    if (category.handle.isNotEmpty()) {
                        ResolvedCategory(category)
                    } else {
                        ResolvedCategory(Category(id = purpose.id))
                    }
                } else {
                    val category = categoriesRepository.fetchCategoryByHandle(purpose.handle)
                    if (category.handle.isNotEmpty()) {
                        ResolvedCategory(category)
                    } else {
                        ResolvedCategory(Category(id = category.id))
                    }
                }
            }

            is SearchPurpose       -> ResolvedSearch(purpose.searchTerm)
            else                   -> ResolvedNone
        }

    /**
     * The first call launches resolution and the bridge in two IO coroutines, then clears
     * initialized, so every later call returns without doing anything.
     */
    fun handlePurpose(purpose: SavedStateBase) {
        if (initialized) {
            try {
                viewModelScope.launch(Dispatchers.IO) {
                    val category = resolveCategory(purpose)
                    // A category or search result leads to collecting its filter stream; the only
                    // other result resolveCategory returns, ResolvedNone, starts a paged product
                    // load instead.
                    if (category is ResolvedCategory || category is ResolvedSearch) {
                        val filterId = (category as? ResolvedCategory)?.category?.id
                        val searchCount = (category as? ResolvedSearch)?.searchCount
                        // The stream is keyed by the category id, or for a search by its count;
                        // collectLatest abandons handling of an older filter state when a newer
                        // one arrives.
                        filterOptionsService.getFilterFlow(filterCollection = filterId ?: searchCount ?: "")
                            .collectLatest { filterState ->
                                when (filterState) {
                                    is FilterState.Error        -> {
                                        // An error ends loading and drops the filter content so no
                                        // earlier filters remain in the state, then logs the
                                        // message.
                                        uiState.update {
                                            it.copy(
                                                isLoading = false,
                                                categoryFilterContent = null,
                                            )
                                        }

                                        Timber.e(filterState.message)
                                    }

                                    is FilterState.Loading      -> {
                                        // Mirrors the provider's flag directly, so loading can be
                                        // switched back on as well as off.
                                        uiState.update { it.copy(isLoading = filterState.isLoading) }
                                    }

                                    is FilterState.SuccessAll   -> {
                                        // Each success builds new filter content and wraps the
                                        // state in a fresh MutableStateFlow, replacing the
                                        // previous filterFlow rather than emitting into it.
                                        uiState.update {
                                            it.copy(
                                                categoryFilterContent = CategoryFilterContent(
                                                    tags = filterState.tags,
                                                    rangeFilterOption = filterState.rangeFilterOption,
                                                    handleToSelector = filterState.handleToSelector,
                                                    priceRange = filterState.priceRange,
                                                    categories = filterState.categories,
                                                ),
                                                filterFlow = MutableStateFlow(filterState),
                                            )
                                        }
                                    }

                                    is FilterState.SuccessReset -> {
                                        // A reset is stored exactly like a full success, rebuilt
                                        // from the reset's own fields.
                                        uiState.update {
                                            it.copy(
                                                categoryFilterContent = CategoryFilterContent(
                                                    tags = filterState.tags,
                                                    rangeFilterOption = filterState.rangeFilterOption,
                                                    handleToSelector = filterState.handleToSelector,
                                                    priceRange = filterState.priceRange,
                                                    categories = filterState.categories,
                                                ),
                                                filterFlow = MutableStateFlow(filterState),

                                            )
                                        }
                                    }

                                    is FilterState.InitialEmpty -> {}
                                    // The filters and sort chosen for the list (FilterManager's flow
                                    // for it): its products load page by page with them, and a new
                                    // choice restarts the load.
                                    is FilterResult -> {
                                        uiState.update { it.copy(isLoading = false) }
                                        RestockPagingLoader(
                                            this@EditorialViewModel,
                                            PageParams(
                                                pagedProductsHelpers, productsRepository, vennConfig, vennSharedPreferences,
                                                category, PageDefaults, analyticsRepository, filterState,
                                            ),
                                        ).launch()
                                    }
                                }
                            }
                    } else {
                        launchPagedLoad(
                            pageParams = PageParams(
                                pagedProductsHelpers = pagedProductsHelpers,
                                productsRepository = productsRepository,
                                vennConfig = vennConfig,
                                vennSharedPreferences = vennSharedPreferences,
                                resolvedPurpose = category,
                                pageDefaults = PageDefaults,
                                analyticsRepository = analyticsRepository,
                            ),
                        )
                    }
                }
            } catch (e: Exception) {
                Timber.d(e)
            }
            try {
                viewModelScope.launch(Dispatchers.IO) {
                    // Runs beside the resolution coroutine rather than after it, so it receives
                    // the raw purpose and does not wait for the category lookup.
                    EditorialCollectionLoader(this@EditorialViewModel, purpose).load()
                }
            } catch (e: Exception) {
                Timber.d(e)
            }
            // Cleared right after both launches without waiting for them, so a second call made
            // while they still run is already ignored.
            initialized = false
        }
    }

    /** The paged products, as the product grids collect them. */
    @Suppress("UNCHECKED_CAST")
    val products: Flow<PagingData<ProductState>>
        get() = pagedState as Flow<PagingData<ProductState>>

    /** A grid's load request: the purpose is handled as handlePurpose does, only the first time. */
    fun dispatch(purpose: SavedStateBase) = handlePurpose(purpose)

    /**
     * A quantity picked on a product card: the product's first variation, or none, goes to the
     * basket in that quantity, and a success is stored as the state's cart result.
     */
    fun onQuantityUpdated(product: ProductState, quantity: Int) {
        viewModelScope.launch {
            val screenLocation = ScreenLocation(TrackingSource.PLP)
            val result = cartRepository.fetchVariation(product.id, product.variations.firstOrNull(), quantity, screenLocation = screenLocation)
            if (result is AddToCartSuccess) {
                uiState.update { state -> state.copy(cartResult = SingleUseHolder(result)) }
            }
        }
    }

    /**
     * Empties the filter service's stateFlows and collectionFlows stores when this ViewModel is
     * destroyed.
     */
    override fun onCleared() {
        super.onCleared()
        filterOptionsService.stateFlows.clear()
        filterOptionsService.collectionFlows.clear()
    }
}
