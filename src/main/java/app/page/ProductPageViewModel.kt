/*
 * Drives the product page. A single MutableStateFlow of PageContent starts in a refreshing, empty
 * state, and loadProductPage fills in the module list, theme and page id. It then starts parallel
 * IO coroutines that load display data, reviews, carousels, variations and tracking. One-off UI
 * actions travel separately, as lambdas over the fragment, through a shared flow the fragment
 * collects. Review results can later shrink the module list, and every coroutine runs in
 * viewModelScope, so all of them end when the ViewModel is cleared.
 */
package app.page

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.address2.CustomerAccountRepository
import app.analytics3.VennAnalyticsTracker
import app.basket.formatter.CurrencyUtils
import app.data.Resettable as LabelKeys
import app.checkout.flow2.PlpModuleDataLoader
import app.config.CountryResolver
import strings.StringHelper
import app.customer.PreferencesStorage
import preferences.VennSharedPreferences
import app.pricing.PriceCurrencyHandler
import app.product.api.ProductApi
import app.product.mapping.ProductStateMapper
import app.repository.FetchRepository
import resources.ResourceProvider
import app.config.VennConfig
import com.dorravex.model.api.PageTheme
import com.dorravex.model.api.product.JudgeMeResponse
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.config.ModuleType
import com.dorravex.model.config.VisibilityCondition
import com.dorravex.model.shared.PageContent
import com.dorravex.model.shared.PageData
import com.dorravex.model.shared.UserPageInputData
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.LinkConfig
import androidx.media3.datasource.cache.Cache
import app.page.PageFragment as ProductPageFragment
import com.dorravex.model.theme.base.LinkConfigType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import com.dorravex.model.shared.product.ProductRecommendationKey
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * ViewModel behind the product page: holds the page content and one-off UI events.
 */
class ProductPageViewModel(
    val productStateMapper: ProductStateMapper,
    val wishlistRepository: FetchRepository,
    val pageService: PlpModuleDataLoader,
    val vennConfig: VennConfig,
    val resourceProvider: ResourceProvider,
    val vennSharedPreferences: VennSharedPreferences,
    val priceCurrencyHandler: PriceCurrencyHandler,
    private val localeProvider: CountryResolver,
    val currencyUtils: CurrencyUtils,
    val media3Cache: Cache,
    appConstants: StringHelper,
    val customerRepository: CustomerAccountRepository,
    private val cachedDataClearer: LabelKeys,
    private val analyticsRepository: VennAnalyticsTracker,
    private val cartRepository: ProductApi,
) : ViewModel() {

    /**
     * The initial state shows the refresh indicator with no modules and empty display maps. The
     * loyalty summary is read from preferences at construction, and this cast throws unless
     * vennSharedPreferences is a PreferencesStorage.
     */
    private val _pageState = MutableStateFlow(
        PageContent(
            isRefreshing = true,
            moduleList = emptyList(),
            displayData = PageData(
                emptyMap(),
                emptyMap(),
                emptyMap(),
                emptyMap(),
                null,
                emptyList(),
                customer = null,
                loyaltySummary = (vennSharedPreferences as PreferencesStorage).getLoyaltySummary(),
                baseUrl = "https://api.example",
            ),
            userPageInputData = UserPageInputData(),
            theme = null,
            pageId = null,
        ),
    )
    val pageStateFlow = _pageState
    /**
     * Events are functions applied to the fragment. With the default of no replay and no buffer,
     * an event emitted while nothing collects is dropped.
     */
    val pageEvents = MutableSharedFlow<(ProductPageFragment) -> Unit>()

    /** Parent of the coroutines started by the latest page load. */
    @Volatile
    private var pageJobs: Job? = null

    init {
        // observeUpdates starts as soon as the ViewModel is created and is cancelled with
        // viewModelScope.
        viewModelScope.launch {
            observeUpdates()
        }
    }

    /**
     * Drops the modules that need reviews when there are none to show.
     */
    private fun hideReviewModules(reviewResponse: JudgeMeResponse?) {
        // A null response, null reviews and an empty list all count as no reviews; only a
        // non-empty list keeps the review modules.
        val hasReviews = reviewResponse?.reviews?.isNotEmpty() == true
        if (!hasReviews) {
            val current = _pageState.value
            val filtered = current.moduleList.filter {
                it.visibilityCondition != VisibilityCondition.ReviewsRequired
            }
            // Skips the update when no module was removed, so collectors see no new state for an
            // unchanged list.
            if (filtered.size != current.moduleList.size) {
                _pageState.update { s -> s.copy(moduleList = s.moduleList.filter { m -> m.visibilityCondition != VisibilityCondition.ReviewsRequired }) }
            }
        }
    }

    /**
     * Publishes the visible modules and ends refreshing first, so the page shows its layout before
     * any data arrives. It then fires independent IO jobs whose completion order is not fixed, and
     * sets the locale last.
     */
    private suspend fun loadProductPage(
        pageId: String,
        pageTheme: PageTheme,
        productList: List<ModuleConfig>,
        state: ProductState?,
    ) {
        val visibleModules = pageService.filterVisibleModules(productList, state)

        _pageState.update { current ->
            current.copy(
                isRefreshing = false,
                moduleList = visibleModules,
                displayData = current.displayData.copy(
                    customer = (vennSharedPreferences as PreferencesStorage).getCustomer(),
                ),
                theme = pageTheme,
                pageId = pageId,
            )
        }

        // A null state yields an empty variation list.
        val variations = state?.variations ?: emptyList()
        val productPage = vennConfig.getInfoConfig().productPage
        // The options selector is offered only when the configured product page has a
        // VOptionsSelector module and the built item list is non-empty.
        if (productPage.any { it.moduleType == ModuleType.VOptionsSelector }) {
            val allItems = PlpModuleDataLoader.buildOptionsSelectorItemsFor(state, variations)
            if (!allItems.isNullOrEmpty()) sendEvent { it.showOptionsSelector(allItems) }
        }
        // Each fetch runs in its own coroutine, so a slow or failing one does not hold back the
        // others.
        val jobs = SupervisorJob(viewModelScope.coroutineContext[Job]).also { pageJobs?.cancel(); pageJobs = it }
        // The launches below run in this load's own scope, so the next load cancels them.
        val viewModelScope = CoroutineScope(jobs)
        viewModelScope.launch(Dispatchers.IO) { fetchDisplayData(productList, state) }
        viewModelScope.launch(Dispatchers.IO) { fetchReviewData(productList) }
        viewModelScope.launch(Dispatchers.IO) { fetchCarouselData(productList) }
        viewModelScope.launch(Dispatchers.IO) { fetchVariations(productList, state) }
        // Failures in prefetch and product details are only logged, and the page keeps whatever
        // state it already has.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                pageService.prefetch(productList) { result -> onPrefetchResult(result) }
            } catch (e: Exception) {
                Timber.d(e)
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            try {
                pageService.fetchProductDetails(productList, state) { result -> onProductDetails(result) }
            } catch (e: Exception) {
                Timber.d(e)
            }
        }
        // Reviews need the product URL and id, so without a state no review fetch starts and the
        // review modules stay as configured.
        if (state != null) {
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    // collectLatest handles each new review response and cancels the handling of
                    // the previous one if a newer one arrives first.
                    pageService.fetchReviews(productList, state.productUrl, state.id) { reviews ->
                        reviews.collectLatest { response -> onReviews(response) }
                    }
                } catch (e: Exception) {
                    // Without reviews the review-only modules are hidden.
                    hideReviewModules(null)
                    Timber.d(e)
                }
            }
        }
        viewModelScope.launch(Dispatchers.IO) { fetchDetails() }
        // The customer's loyalty summary and wallet pass, fresh, for the loyalty and wallet modules.
        viewModelScope.launch(Dispatchers.IO) { loadPageData(this@ProductPageViewModel) }
        viewModelScope.launch(Dispatchers.IO) { fetchTracking() }
        // Runs right after the launches, so the locale may be applied before or after any of the
        // fetched data.
        _pageState.update { current ->
            current.copy(
                displayData = current.displayData.copy(
                    locale = currencyUtils.resolveLocale(vennConfig.getInfoConfig()),
                ),
            )
        }
    }

    /**
     * refreshPage runs on IO. When the job ends, whether normally, with an error or by
     * cancellation, onRefreshFinished receives the cause (null on success) together with the
     * callback.
     */
    fun refresh(callback: (LinkConfig) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            refreshPage()
        }.invokeOnCompletion { error ->
            onRefreshFinished(error, callback)
        }
    }

    /**
     * Emits from a new coroutine so callers need not suspend.
     */
    fun sendEvent(event: (ProductPageFragment) -> Unit) {
        viewModelScope.launch {
            pageEvents.emit(event)
        }
    }

    /** Starts loading the page [pageId]. */
    fun loadPage(pageId: String) = loadPage(this, pageId)

    /** Shows the page [pageId] with its configured modules (the config's pages). */
    suspend fun loadPageContent(pageId: String) =
        loadProductPage(pageId, PageTheme(), vennConfig.getInfoConfig().pages[pageId].orEmpty(), null)

    /** Keeps the page's customer and loyalty summary in step with the stored ones on each page event. */
    private suspend fun observeUpdates() {
        pageEvents.collect { fetchDetails() }
    }

    private suspend fun fetchDisplayData(modules: List<ModuleConfig>, state: ProductState?) {
        pageService.emitCustomImageGrids(modules, state) { grids ->
            updateDisplayData { it.copy(imageGridStateMap = it.imageGridStateMap + grids) }
        }
    }

    /** The bookmarked products of the bookmarks row. */
    private suspend fun fetchReviewData(modules: List<ModuleConfig>) {
        pageService.observeModules(modules) { uuid, updates ->
            updates.collect { value ->
                val states = productsOf(value).map { productStateMapper.createProductState(it) }
                updateDisplayData { it.copy(wishlistItems = it.wishlistItems + (uuid to states)) }
            }
        }
    }

    private suspend fun fetchCarouselData(modules: List<ModuleConfig>) {
        pageService.emitBlogPostCarousels(modules) { uuid, numberOfPosts, response ->
            val posts = (response as? com.dorravex.model.api.blog.BlogPostList)?.data?.blogPosts.orEmpty()
            updateDisplayData { it.copy(blogPostList = it.blogPostList + (uuid to posts.take(numberOfPosts))) }
        }
    }

    /** The product of the page and the options of its variations. */
    private fun fetchVariations(modules: List<ModuleConfig>, state: ProductState?) {
        if (modules.none { it.moduleType == ModuleType.VOptionsSelector }) return
        val items = PlpModuleDataLoader.buildOptionsSelectorItemsFor(state, state?.variations ?: emptyList())
        updateDisplayData { it.copy(productState = state, optionsSelector = items.orEmpty()) }
    }

    private fun onPrefetchResult(result: (PageData) -> PageData) = updateDisplayData(result)

    private suspend fun onProductDetails(result: ModuleProducts) {
        result.products.collect { value ->
            val states = productsOf(value).map { productStateMapper.createProductState(it) }
            updateDisplayData { data ->
                data.copy(recommendedListState = data.recommendedListState +
                    (ProductRecommendationKey(result.uuid, result.categoryName) to states))
            }
        }
    }

    /** Judge.me reviews of the product: without any, the review-only modules are hidden. */
    private fun onReviews(response: JudgeMeResponse?) {
        // The review cards show them from the page data.
        updateDisplayData { it.copy(judgeMeReviews = response) }
        hideReviewModules(response)
    }

    /** The stored customer and loyalty summary. */
    private fun fetchDetails() {
        val storage = vennSharedPreferences as PreferencesStorage
        updateDisplayData { it.copy(customer = storage.getCustomer(), loyaltySummary = storage.getLoyaltySummary()) }
    }

    private fun fetchTracking() {
        analyticsRepository.trackScreenView("page")
    }

    /** Loads the page again with the modules and theme it shows. */
    private suspend fun refreshPage() {
        val current = _pageState.value
        loadProductPage(current.pageId ?: return, current.theme ?: PageTheme(), current.moduleList,
            current.displayData.productState)
    }

    /** After a refresh that went through, the shopper is sent to the homepage. */
    private fun onRefreshFinished(error: Throwable?, callback: (LinkConfig) -> Unit) {
        if (error == null) callback(LinkConfig(type = LinkConfigType.Homepage))
    }

    /** Deletes the signed-in customer's account, then refreshes the page. */
    fun deleteAccount(callback: (LinkConfig) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                (vennSharedPreferences as PreferencesStorage).customer?.id?.let {
                    customerRepository.customerApi.deleteCustomer(it).close()
                }
            } catch (e: Exception) {
                Timber.d(e)
            }
        }.invokeOnCompletion { refresh(callback) }
    }

    /** Bookmarks the product, or removes its bookmark. */
    fun onAddToWishlistClicked(state: ProductState) {
        viewModelScope.launch(Dispatchers.IO) { ProductViewTrackContinuation.trackProductView(wishlistRepository, state) }
    }

    fun updateDisplayData(transform: (PageData) -> PageData) {
        _pageState.update { it.copy(displayData = transform(it.displayData)) }
    }

    companion object {
        /** loadProductPage, for the coroutine that maps the page's product first. */
        suspend fun loadProductPage(
            viewModel: ProductPageViewModel,
            pageId: String,
            pageTheme: PageTheme,
            productList: List<*>,
            state: ProductState?,
        ) = viewModel.loadProductPage(pageId, pageTheme, productList.filterIsInstance<ModuleConfig>(), state)
    }
}
