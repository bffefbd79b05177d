/*
 * Builds the tab bar items from the app config and publishes them, with cart and wishlist counts,
 * as one observable state. On creation it preloads every configured icon URL, then starts three IO
 * coroutines: one loads the items, one mirrors the cart size and one mirrors the wishlist size.
 * Each writes only its own fields through an atomic update on the shared state flow, so they may
 * finish in any order without losing each other's changes. Once the first wishlist fetch has
 * completed, wishlist tabs are made to show a badge.
 */
package app.tabbar

import com.dorravex.android.R
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config.VennConfig
import app.helpers.ImagePreloader
import app.wishlist.WishlistRepository
import cart.CartRepository
import app.ui.helpers2.UiHelpers.parseColorOrDefault
import com.dorravex.model.config.TabBarItemType
import com.dorravex.model.config.VennTabBarItemBadge
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import okhttp3.Headers
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.Locale
import javax.inject.Inject
import coil.Coil
import coil.request.SuccessResult as AuxData
import coil.request.ErrorResult as ErrorResponse
import coil.request.ImageRequest.Builder as RequestBuilder
import timber.log.Timber

@HiltViewModel
class TabBarViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val vennConfig: VennConfig,
    private val cartRepository: CartRepository,
    private val wishlistRepository: WishlistRepository,
    imagePreloader: ImagePreloader
) : ViewModel() {

    /**
     * Accumulator rebuilt by loadTabBarItems; its size while building picks each item's navigation
     * id, so it must be reset before each build.
     */
    private var tabBarItems: List<TabBarItem> = emptyList()

    /**
     * Starts with no items and zero counts until the coroutines below fill it in.
     */
    private val _tabBarItems = MutableStateFlow(ViewState(tabBarItems, 0, 0))
    val uiState: StateFlow<ViewState> = _tabBarItems.asStateFlow()

    init {
        // Gathers both default and selected icon URLs of every configured item, nulls included; a
        // config with no items yields an empty list.
        val imageUrlsToPreload = vennConfig.getInfoConfig().vennTabBarItems?.flatMap {
            listOf(it.iconImages?.defaultImageUrl, it.iconImages?.selectedImageUrl)
        } ?: emptyList()
        imagePreloader.preload(imageUrlsToPreload)
        viewModelScope.launch(Dispatchers.IO) {
            // basketCount is the number of entries in cartBagItems of the latest emitted cart.
            cartRepository.getCartFlow().collectLatest { cart ->
                _tabBarItems.update { viewState ->
                    viewState.copy(basketCount = cart)
                }
            }
        }

        viewModelScope.launch(Dispatchers.IO) {
            // Loading suspends on every icon fetch, so items appear only after all drawables have
            // been fetched or have failed.
            val loadedTabBarItems = loadTabBarItems()
            _tabBarItems.update { viewState ->
                viewState.copy(
                    tabBarItems = if (wishlistRepository.isInitialWishlistFetchComplete.get()) {
                        withWishlistBadge(loadedTabBarItems)
                    } else {
                        loadedTabBarItems
                    }
                )
            }
        }

        viewModelScope.launch(Dispatchers.IO) {
            wishlistRepository.wishlistItemsRelay.asFlow().collectLatest { wishListItems ->
                _tabBarItems.update { viewState ->
                    viewState.copy(
                        wishListCount = wishListItems.size
                    )
                }
                // Before the first wishlist fetch completes only the count changes; after it,
                // every emission, even an empty list, also sets showBadge on all Wishlist tabs,
                // overriding a None badge from config.
                if (wishlistRepository.isInitialWishlistFetchComplete.get()) {
                    _tabBarItems.update { viewState ->
                        viewState.copy(
                            tabBarItems = withWishlistBadge(viewState.tabBarItems)
                        )
                    }
                }
            }
        }
    }

    /** The items with showBadge set on every Wishlist tab. */
    private fun withWishlistBadge(items: List<TabBarItem>): List<TabBarItem> = items.map { tabBarItem ->
        if (tabBarItem.tabBarItemType == TabBarItemType.Wishlist) {
            tabBarItem.copy(showBadge = true)
        } else {
            tabBarItem
        }
    }

    private suspend fun loadTabBarItems(): List<TabBarItem> {
        // No configured items gives an empty list and leaves the field untouched.
        val tabBarItemConfigs = vennConfig.getInfoConfig().vennTabBarItems ?: return emptyList()
        // Reset so navigation ids restart from the first slot on each load.
        tabBarItems = emptyList()
        for (tabBarItemConfig in tabBarItemConfigs) {
            val tabBarItemType = tabBarItemConfig.tabBarType
            // Items with no type are logged and skipped; they take no slot, so the next kept item
            // gets the id of the skipped position.
            if (tabBarItemType == null) {
                Timber.d(RuntimeException("Unknown tabBarItemType"))
                continue
            }

            val id = tabBarItemConfig.id
            val  title = if (tabBarItemConfig.uppercased) tabBarItemConfig.title.uppercase(Locale.getDefault()) else tabBarItemConfig.title
            // Navigation id is chosen by the item's position in the tab bar
            val navigationId = when (tabBarItems.size) {
                0 -> R.id.page_1
                1 -> R.id.page_3
                2 -> R.id.page_2
                3 -> R.id.page_5
                4 -> R.id.page_4
                else -> {
                    // From the sixth kept item on, every item falls back to page_2, the same id as
                    // the third.
                    Timber.d("Unknown navigation id index ${tabBarItems.size}")
                    R.id.page_2
                }
            }
            val storeKey = tabBarItemConfig.storekey
            val image = loadDrawable(tabBarItemConfig.iconImages?.defaultImageUrl, context)
            val selectedImage = loadDrawable(tabBarItemConfig.iconImages?.selectedImageUrl, context)
            val shouldTint = tabBarItemConfig.hasColorTabBarIcons
            // Theme colors are read per item but are the same for every item, with Color.BLACK
            // passed as the fallback.
            val themeConfig = vennConfig.getThemeConfig()
            val selectedColor = parseColorOrDefault(default = Color.BLACK, themeConfig.selectedIconColor.color)
            val unselectedColor = parseColorOrDefault(default = Color.BLACK, themeConfig.defaultIconColor.color)
            val payload = tabBarItemConfig.payload
            val statefulPayload = tabBarItemConfig.statefulPayload
            // Dot and Count both just set the flag; any other badge value, such as none
            // configured, shows a badge only on Basket tabs.
            val showBadge = when (tabBarItemConfig.badge) {
                VennTabBarItemBadge.Dot, VennTabBarItemBadge.Count -> true
                VennTabBarItemBadge.None -> false
                else -> tabBarItemType == TabBarItemType.Basket
            }
            val routingMethod = tabBarItemConfig.routingMethod
            val conditionals = tabBarItemConfig.titleConditional
            val accountRequired = tabBarItemConfig.accountRequired
            val tabBarItem = TabBarItem(
                id,
                title,
                navigationId,
                tabBarItemType,
                storeKey,
                image,
                selectedImage,
                shouldTint,
                selectedColor,
                unselectedColor,
                payload,
                statefulPayload,
                showBadge,
                routingMethod,
                conditionals,
                accountRequired
            )
            // Appending makes a new list each time, so the size grows by one per kept item and
            // drives the next navigation id.
            tabBarItems = tabBarItems + tabBarItem
        }
        return tabBarItems
    }

    private suspend fun loadDrawable(
        imageUrl: String?,
        context: Context
    ): Drawable? {
        // Null or empty URLs skip the request and give no icon.
        if (imageUrl.isNullOrEmpty()) {
            return null
        }
        return try {
            val fetchResult = Coil.imageLoader(context).execute(
                RequestBuilder(
                    context
                ).data(imageUrl).headers(
                    Headers.headersOf()
                )
                    .build()
            )
            (fetchResult as? ErrorResponse)?.let {
                // An ErrorResponse is only logged; it is not AuxData, so the cast below yields
                // null.
                Timber.d(it.throwable)
            }
            (fetchResult as? AuxData)?.drawable
        } catch (e: Exception) {
            // Any exception during the fetch is logged and becomes a missing icon rather than
            // failing the whole tab bar load.
            Timber.d(e)
            null
        }
    }
}
