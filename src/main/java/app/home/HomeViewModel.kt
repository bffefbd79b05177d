/*
 * Holds the home screen's state flows and starts the coroutines that fill them. Construction
 * launches HomeInitJob on viewModelScope and clears a stored early-access flag. loadScreens then
 * starts four jobs on Dispatchers.IO. Those jobs run concurrently, so nothing fixes the order in
 * which they finish. currentPageState is the same flow object as pageState, so a write through
 * either one reaches collectors of both.
 */
package app.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.basket.formatter.CurrencyUtils
import androidx.media3.datasource.cache.Cache
import app.checkout.flow2.PlpModuleDataLoader
import app.config.VennConfig
import resources.ResourceProvider
import app.customer.PreferencesStorage
import app.pricing.PriceCurrencyHandler
import app.cart.AppHelpers.Companion.putBooleanPref as writeBoolean
import app.config.CountryResolver
import preferences.VennSharedPreferences
import app.product.api.ProductApi
import app.product.mapping.ProductStateMapper
import app.repository.FetchRepository
import com.dorravex.model.shared.ImagePreferenceContext
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import app.page.ModuleProducts
import app.page.productsOf
import com.dorravex.model.shared.PageData
import com.dorravex.model.shared.product.ProductRecommendationKey
import com.dorravex.model.shared.product.ProductState
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.rules.CartResultHandler

/**
 * Go by the declared types rather than the parameter names: cartRepository is a ProductApi,
 * wishlistRepository a FetchRepository, localeProvider a CountryResolver and media3Cache a
 * CartState.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    val vennSharedPreferences: VennSharedPreferences,
    val vennConfig: VennConfig,
    val resourceProvider: ResourceProvider,
    val cartRepository: ProductApi,
    val productStateMapper: ProductStateMapper,
    val wishlistRepository: FetchRepository,
    val pageService: PlpModuleDataLoader,
    val priceCurrencyHandler: PriceCurrencyHandler,
    val currencyUtils: CurrencyUtils,
    val imagePreferenceContext: ImagePreferenceContext,
    val localeProvider: CountryResolver,
    val media3Cache: Cache
) : ViewModel() {

    /**
     * Starts true and is never changed inside this class.
     */
    @JvmField // read and cleared as a field by ThemeStatusBarContinuation (Java)
    var ready = true

    // Stan ekranu głównego
    @JvmField // read as a field by the decompiled Java continuations (StateUpdateContinuation)
    val pageState: MutableStateFlow<HomepageUiState> = MutableStateFlow(HomeInitialState)
    /**
     * This is an alias, not a copy: both properties refer to one MutableStateFlow instance.
     */
    val currentPageState: MutableStateFlow<HomepageUiState> = pageState
    /**
     * Starts at null and, being typed Any?, accepts any value.
     */
    val errorState: MutableStateFlow<Any?> = MutableStateFlow(null)

    /**
     * The stored customer and home-screen choice, under the names the home top bar's actions
     * (app.link.ActionDispatcher kinds 8 and 9) read them by.
     */
    val repository: HomeRepository get() = HomeRepository(vennSharedPreferences)

    class HomeRepository(private val preferences: VennSharedPreferences) {
        fun currentCustomer() = preferences.customer

        /** Stores the homepage the switcher picked as the selected home screen. */
        fun onLinkSelected(link: com.dorravex.model.theme.base.LinkConfig?) {
            preferences.selectedHomeScreen = link
        }
    }
    /**
     * Uses the default replay of 0 and no extra buffer. An emit suspends until every current
     * collector takes the value, and a value emitted while nothing collects is lost.
     */
    val eventFlow: MutableSharedFlow<Any?> = MutableSharedFlow()

    // Set before init, whose job reads them at once.
    @JvmField // read as a field by ThemeStatusBarContinuation (Java)
    val config: VennConfig = vennConfig

    /** The preferences, under the name ThemeStatusBarContinuation (Java) reads them by. */
    @JvmField
    val sharedPreferences: VennSharedPreferences = vennSharedPreferences

    init {
        // The job is launched first, but the flag cleanup below runs in the same init block
        // whatever state the job has reached.
        viewModelScope.launch(block = HomeInitJob(this, null))
        // Wyczyść flagę wczesnego dostępu
        val storage = vennSharedPreferences as PreferencesStorage
        // Reading with a default of false treats a missing key as unset. A write happens only when
        // the stored value is currently true.
        if (storage.preferences.getBoolean("isEarlyAccessSuccess", false)) {
            writeBoolean(storage.preferences, "isEarlyAccessSuccess", false)
        }
    }

    /**
     * Only HomeItemsJob receives items. Each call launches a new set of four jobs, and the shown
     * code does not cancel earlier ones.
     */
    fun loadScreens(items: List<Any?>) {
        viewModelScope.launch(Dispatchers.IO, block = HomeItemsJob(this, items, null))
        viewModelScope.launch(Dispatchers.IO, block = HomePostItemsJob(this, null))
        viewModelScope.launch(Dispatchers.IO, block = HomeSecondPostItemsJob(this, null))
        viewModelScope.launch(Dispatchers.IO, block = HomeThirdPostItemsJob(this, null))
    }

    /**
     * Uses viewModelScope's default dispatcher, unlike loadScreens; function is handed to
     * HomeCallbackJob and is invoked from inside that job.
     */
    fun runWithCallback(function: (Any?) -> Unit) {
        viewModelScope.launch(block = HomeCallbackJob(this, function, null))
    }

    /** The config, under the names the home screen and its jobs read it by. */
    val configRepository: VennConfig get() = vennConfig

    /** The config through its getter, as other Java callers read it (HomeChatContent). */
    fun getConfig(): VennConfig = config

    /** The state flow, under the name the refresh job writes it by. */
    val homepageState: MutableStateFlow<HomepageUiState> get() = pageState

    /** The media cache the modules play their videos from. */
    val cartState: Cache get() = media3Cache

    /** The page of the homepage pager that is showing. */
    val selectedPage = MutableStateFlow(0)

    fun onTabChange(page: Int) {
        selectedPage.value = page
    }

    /**
     * Bookmarks the product, or removes its bookmark. The modules' cells report the product's id,
     * which is looked up among the products the page shows.
     */
    fun onAddToWishlistClicked(product: Any?) {
        val data = (pageState.value as? HomeStateData)?.data
        val productState = product as? ProductState
            ?: (data?.recommendedListState?.values.orEmpty() + data?.wishlistItems?.values.orEmpty())
                .flatten().firstOrNull { it.id == product } ?: return
        viewModelScope.launch(Dispatchers.IO) { trackProductView(this@HomeViewModel, productState) }
    }

    /**
     * Adds the product's first variation to the basket; [handler] tells the add's result (a toast,
     * or the conflict dialog) on the main thread.
     */
    fun onAddToBasketClicked(productState: ProductState, handler: CartResultHandler) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = trackProductEvent(this@HomeViewModel, productState)
            withContext(Dispatchers.Main) { handler.handleCartDbResult(result) }
        }
    }

    /** Loads the data of the modules of one homepage. */
    fun prefetchModules(modules: List<Any?>) = loadScreens(modules)

    /** Shows the products loaded for a product module. */
    fun onProductsBuilt(products: ModuleProducts) {
        // Each module's products are followed on their own, as a module's flow may not end.
        viewModelScope.launch(Dispatchers.IO) { products.products.collect { value ->
            val states = productsOf(value).map { productStateMapper.createProductState(it) }
            update(this@HomeViewModel) { data ->
                data.copy(recommendedListState = data.recommendedListState +
                    (ProductRecommendationKey(products.uuid, products.categoryName) to states))
            }
        } }
    }

    /** Shows the new products of an observed module (a bookmarks row). */
    fun onModuleUpdated(id: String, value: Any?) {
        val states = productsOf(value).map { productStateMapper.createProductState(it) }
        update(this) { data -> data.copy(wishlistItems = data.wishlistItems + (id to states)) }
    }

    companion object {
        /**
         * Applies [transform] to the page data of the loaded homepage state. Its result is typed Any?
         * so that the R8 lambda groups (Function1<Any?, Any?>: ComposeLambda2, ScreenStateLambda,
         * ComposeLambdaSwitch) can be passed from Java; it must be a PageData.
         */
        @JvmStatic
        fun update(viewModel: HomeViewModel, transform: (PageData) -> Any?) {
            viewModel.pageState.update { state ->
                if (state is HomeStateData) state.copy(data = transform(state.data) as PageData) else state
            }
        }
    }
}
