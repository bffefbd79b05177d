/*
 * Holds the shop screen's state in one flow and updates it from search input, focus changes and
 * cart actions. The constructor reads the theme to choose the search placeholder, then runs an
 * empty search and starts two long-running coroutines. Each search first picks the column-size
 * button from saved preferences. When smart search is on in the config, it then fetches
 * suggestions in the background, maps them to product states flagged against the current wishlist,
 * and reports the result to analytics. Callers read `state` and call the public methods to drive
 * changes.
 */
package app.shop

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.ScreenLocation
import app.analytics.TrackingSource
import app.analytics3.VennAnalyticsTracker
import app.config.VennConfig
import endpoint.VennEndpoint
import app.product.api.fetchSearchResults
import preferences.VennSharedPreferences
import app.product.api.ProductApi
import app.product.mapping.ProductStateMapper
import app.customer.PreferencesStorage
import com.dorravex.android.R
import app.repository.FetchRepository
import resources.ResourceProvider
import strings.StringHelper
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.shared.ImagePreferenceContext
import com.dorravex.model.api.WishlistItem
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.shop.ShopTheme
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ShopViewModel(
    val vennConfig: VennConfig,
    private val resourceProvider: ResourceProvider,
    private val vennEndpoint: VennEndpoint,
    val wishlistRepository: FetchRepository,
    val cartRepository: ProductApi,
    private val vennSharedPreferences: VennSharedPreferences,
    private val analytics: VennAnalyticsTracker,
    val imagePreferenceContext: ImagePreferenceContext,
    private val stringHelper: StringHelper,
    private val productStateMapper: ProductStateMapper
) : ViewModel() {

    /**
     * Built only when the config lists shop menu entries; otherwise it is an empty list.
     */
    private val shopMenu = vennConfig.getInfoConfig().let {
        if (it.shopMenu.isNotEmpty()) it.shopMenu else emptyList()
    }

    /**
     * The initial query is an empty text field, so the flag computed from its text starts false.
     */
    val mutableState: MutableStateFlow<ShopViewState> = TextFieldValue("").let { initialQuery ->
        MutableStateFlow(
            ShopViewState(
                true,
                null,
                emptyList(),
                -1,
                true,
                false,
                null,
                emptyList(),
                initialQuery,
                initialQuery.text.isNotEmpty(),
                false,
                0,
                emptyList(),
                "",
                null,
                null,
                null,
                null,
            )
        )
    }

    /**
     * This is the same mutable flow object, not a read-only copy, so updates made through either
     * name reach all collectors.
     */
    val state = mutableState

    /**
     * The same flow under the field name the decompiled Java updaters read (CategoriesUpdater,
     * SelectedTabUpdater); typed with Any? as they compare-and-set with values read as Object.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val _state: MutableStateFlow<Any?> = mutableState as MutableStateFlow<Any?>

    init {
        // The placeholder falls back in order: the shop theme's search bar text, then the theme
        // config's searchPlaceholder, then the bundled string resource.
        val theme = VennStyles.getTheme(
            vennConfig.getThemeConfig().shopTheme,
            vennConfig.getInfoConfig(),
            ScreenConfigurations.Shop
        ).theme as ShopTheme?
        val placeholder = theme?.navigationBarTheme?.searchBarTheme?.placeholder?.text
            ?: vennConfig.getThemeConfig().searchPlaceholder
            ?: stringHelper.getString(R.string.vnnshop_searchBar_placeholderText)

        state.update { it.copy(searchPlaceholder = placeholder) }
        // The menu's top-level entries are the shop's category tabs.
        state.update { it.copy(categories = shopMenu.map { menu -> menu.toCategory() }) }
        // Runs once with an empty query so the column size and first results are set before any
        // user input.
        search(TextFieldValue(""))

        // collectState runs on the IO dispatcher, while observeState below runs on
        // viewModelScope's default main dispatcher.
        viewModelScope.launch(Dispatchers.IO) {
            collectCartFlow()
        }
        viewModelScope.launch {
            observeWishlist()
        }
    }

    fun updateSmartSearch(focused: Boolean) {
        mutableState.update {
            // Suggestions appear only when the config enables smart search, but the active flag
            // always follows focus.
            it.copy(
                isSmartSearch = if (vennConfig.getInfoConfig().shopSmartSearch) focused else false,
                isSearchBarFocused = focused
            )
        }
    }

    fun search(query: TextFieldValue) {
        vennConfig.getThemeConfig().productListTheme?.run {
            if (navigationBar?.isCustomColumnSizeEnabled == true) {
                // A stored value of -1 selects the first button. Any other value selects the
                // button with matching columns, or null if none matches.
                val columnSizeTheme = if ((vennSharedPreferences as PreferencesStorage).preferences.getInt("plpColumnSize", -1) == -1) {
                    customColumnSizeButtons?.get(0)
                } else {
                    customColumnSizeButtons?.find { theme ->
                        (vennSharedPreferences as PreferencesStorage).preferences.getInt("plpColumnSize", -1) == theme.columns
                    }
                }
                mutableState.update {
                    it.copy(chosenCustomColumnSize = columnSizeTheme)
                }
            }
        }

        viewModelScope.launch(Dispatchers.IO) {
            // The query is stored even when smart search is off, so the text field always shows
            // what was typed.
            mutableState.update { it.copy(searchQuery = query) }
            // When smart search is off, the method returns before isLoading is set, so the loading
            // flag is left unchanged.
            if (!vennConfig.getInfoConfig().shopSmartSearch) return@launch
            mutableState.update { it.copy(isLoading = true) }
            try {
                val searchQuery = query.text.lowercase()
                // No suggestions object (a failed call) clears the loading flag and keeps the
                // previous results, as a thrown failure does below.
                val searchSuggestions =
                    vennEndpoint.searchSuggestions(searchQuery)
                        ?: return@launch mutableState.update { it.copy(isLoading = false) }

                val productList = searchSuggestions.returnSearchResult().map {
                    // Wishlist flags come from the state at mapping time. Items added to the
                    // wishlist later do not re-flag these results.
                    val isInWishlist = state.value.wishlistItems.any { wishlist ->
                        (wishlist as WishlistItem).productId == it.id
                    }
                    productStateMapper.createProductState(
                        product = it, isSelected = isInWishlist
                    )
                }

                mutableState.update {
                    // A response that arrives after the query has changed again is dropped, so a
                    // slower, older request can't replace the results of the current query.
                    if (it.searchQuery.text != query.text) return@update it
                    it.copy(isLoading = false, searchSuggestionsResponse = searchSuggestions, searchMappedProducts = productList)
                }
                // An empty mapped list is reported as a failed search. For example, "Shoes" with
                // no results is logged as trackSearchFailed("shoes").
                if (productList.isEmpty()) {
                    analytics.trackSearchFailed(searchQuery)
                } else {
                    analytics.trackSearch(searchQuery)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Any failure clears the loading flag and keeps the previous results.
                mutableState.update { it.copy(isLoading = false) }
            }
        }
    }

    fun addToCart(productState: ProductState, cartName: String, quantity: Int) {
        viewModelScope.launch {
            // Runs on the main-dispatched viewModelScope and leaves the screen state unchanged.
            // The selling plan is passed only when the product's cart info has one.
            cartRepository.fetchSearchResults(
                productId = productState.id,
                variantId = cartName,
                quantity = quantity,
                sellingPlanId = productState.cartInfo?.sellingPlanId,
                location = ScreenLocation(TrackingSource.SHOP)
            )
        }
    }

    fun setSmartSearchState(state: Boolean) {
        // When smart search is disabled this does nothing, unlike updateSmartSearch, which still
        // sets the active flag.
        if (vennConfig.getInfoConfig().shopSmartSearch) {
            mutableState.update { it.copy(isSmartSearch = state, isSearchBarFocused = state) }
        }
    }
}
