/*
 * Keeps the wishlist as a list of product and variation pairs in shared preferences and passes
 * every change on to observers. toggleBookmark is the only write path: it edits the stored list,
 * sends per-tracker analytics, and then updates an event subject, a product state flow and an
 * items relay. After that it may upload the full list to the server. loadProductsChunk reads the
 * stored list newest first in pages of ten and looks up products through the product cache. It
 * drops entries that no longer resolve by calling back into toggleBookmark.
 */
package app.wishlist

import app.analytics3.VennAnalyticsTracker
import commerce.adjust.AdjustEventFactory as AdjustTracker
import app.analytics2.AnalyticsScreen as AnalyticsEvent
import analytics.AppsFlyerTracker
import integrations.FacebookTracker as EventLoggerTracker
import app.analytics2.ExponeaFlags as ExponeaTracker
import app.analytics2.AnalyticsHelper as FirebaseAnalyticsTracker
import app.analytics2.InsiderProductMapper as InsiderTracker
import app.analytics2.ProductEvents as KlaviyoTracker
import app.analytics2.PushSdkFacade as SdkEventTracker
import app.config.VennConfig
import app.config.InfoConfigProvider as VennConfigImpl
import app.data.Resettable
import app.repository.FetchRepository
import com.facebook.appevents.AppEventsLogger as EventLogger
import preferences.VennSharedPreferences
import venn.cache.ProductDetailsRepository
import venn.cache.VennProductCache
import app.relay.WishlistEventSubject
import app.relay.WishlistItemsRelay
import app.analytics.ScreenLocation
import app.analytics.TrackingSource as ScreenType
import events.TrackEventTask
import core.internal.SdkInstanceManager as SdkInstanceRegistry
import tasks.NamedTask as SdkJob
import app.customer.PreferencesStorage as VennSharedPreferencesImpl
import com.adjust.sdk.Adjust
import com.appsflyer.AppsFlyerLib
import com.exponea.sdk.Exponea
import com.exponea.sdk.models.PropertiesList
import com.klaviyo.analytics.Klaviyo
import com.pelteno.insider.Insider
import com.dorravex.model.api.WishlistItem
import com.dorravex.model.api.wishlist.SyncWishlistBookmarkItem
import com.dorravex.model.api.wishlist.SyncWishlistBookmarkProduct
import com.dorravex.model.api.wishlist.SyncWishlistBookmarkVariation
import com.dorravex.model.api.wishlist.SyncWishlistRequest
import com.dorravex.model.shared.ProductWishlistItem
import kotlin.math.min
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.rx2.asFlow

/**
 * The preferences and config instances are cast to their Impl classes throughout. Injecting any
 * other implementation fails with a ClassCastException at the first call that casts.
 */
class WishlistRepository(
    val vennConfig: VennConfig,
    val wishlistApi: WishlistSyncApi,
    val vennSharedPreferences: VennSharedPreferences,
    private val analyticsRepository: VennAnalyticsTracker,
    val productsRepository: VennProductCache,
    val productDetailsRepository: ProductDetailsRepository
) : FetchRepository, Resettable {

    /**
     * Receives the item touched by every toggle, for adds and removals alike, so it shows which
     * entry changed but not in which direction.
     */
    val wishlistEventSubject = WishlistEventSubject<WishlistItem>()

    /**
     * Holds the product just added when its details were cached, and is set to null after a
     * removal or when details are missing.
     */
    val wishlistProductState = MutableStateFlow<ProductWishlistItem?>(value = null)

    /**
     * Seeded once from storage at construction, and after that changed only when toggleBookmark
     * pushes the full updated list.
     */
    val wishlistItemsRelay = WishlistItemsRelay(
        getWishlistItems()
    )

    /**
     * Set once the first wishlist load is done. The relay above is seeded from storage when the
     * repository is built, so that load is complete from construction on (read by the tab bar).
     */
    val isInitialWishlistFetchComplete = java.util.concurrent.atomic.AtomicBoolean(true)

    /**
     * Each access builds a new derived stream that maps every relay list to its product ids,
     * dropping the variation ids.
     */
    val wishlistItemsFlow
        get() = (wishlistItemsRelay.map { items ->
            items.map { it.productId }
        }).asFlow()

    /**
     * Reads storage on every call and keeps no in-memory copy. Because toggleBookmark appends, the
     * order runs oldest first.
     */
    fun getWishlistItems(): List<WishlistItem> {
        return (vennSharedPreferences as VennSharedPreferencesImpl).getImprovedBookmarks().orEmpty()
    }

    /**
     * Matches on product id only, so a bookmark on any variation of the product makes this true.
     */
    fun containsProduct(productId: String): Boolean {
        val savedBookmarks = (vennSharedPreferences as VennSharedPreferencesImpl).getImprovedBookmarks().orEmpty()

        return savedBookmarks.any { bookmarkedProduct ->
            bookmarkedProduct.productId == productId
        }
    }

    // Adds the item if it is not bookmarked yet, removes it otherwise; analytics are only sent when isAdding is set.
    suspend fun toggleBookmark(
        screenLocation: ScreenLocation,
        productId: String,
        variationId: String,
        isAdding: Boolean
    ) {
        val wishlistItem = WishlistItem(productId, variationId)
        val preferences = vennSharedPreferences as VennSharedPreferencesImpl
        val bookmarks = preferences.getImprovedBookmarks().orEmpty().toMutableList()
        // removeIf drops every entry with this exact product and variation pair, so duplicates are
        // cleared together. Its result alone decides between removing and adding, while isAdding
        // only decides whether analytics are sent.
        val removed = bookmarks.removeIf { it.productId == productId && it.variationId == variationId }

        if (removed) {
            // Removal events are reported only when the caller passes isAdding as true. The prune
            // path in loadProductsChunk passes false and so sends nothing.
            if (isAdding) {
                val context = analyticsRepository.context
                val analyticsHelper = analyticsRepository.helpers
                val analyticsConfig = analyticsRepository.config as VennConfigImpl
                val product = analyticsHelper.findProduct(
                    analyticsConfig.getInfoConfig(), productId, selectedVariantId = variationId
                )
                val currencyCode = analyticsHelper.currency(analyticsConfig.getInfoConfig())
                val languageCode = analyticsConfig.localeDataStore.getLanguageCode()

                // When no analytics product is found, no tracker runs, but the stored list and
                // observers are still updated below.
                if (product != null) {
                    val firebaseBundle = analyticsRepository.firebase.buildProductBundle(
                        product, currencyCode, analyticsHelper.getAdvertisingId(), analyticsHelper.customer
                    )

                    FirebaseAnalyticsTracker.firebaseAnalytics?.logEvent(
                        "removed_bookmarked_product", firebaseBundle
                    )

                    val appsFlyerTracker = analyticsRepository.appsFlyer
                    // Each third-party tracker runs only when its static key or token is
                    // non-empty, so each SDK is skipped or called on its own.
                    if (AppsFlyerTracker.devKey.isNotEmpty()) {
                        val eventValues = appsFlyerTracker.buildProductParams(product, currencyCode)
                        AppsFlyerLib.getInstance().logEvent(context, "removed_bookmarked_product", eventValues)
                    }

                    if (ExponeaTracker.apiKey.isNotEmpty()) {
                        val properties = analyticsRepository.bloomreach.buildProductProperties(product, null)
                        Exponea.trackEvent(
                            PropertiesList(properties), null, "removed_bookmarked_product"
                        )
                    }

                    val klaviyoTracker = analyticsRepository.klaviyo
                    if (KlaviyoTracker.apiKey.isNotEmpty()) {
                        val event = klaviyoTracker.buildProductEvent(
                            customName = "removed_bookmarked_product", item = product, currencyCode = currencyCode
                        )
                        Klaviyo.createEvent(event)
                    }

                    val sdkEventTracker = analyticsRepository.moEngage
                    if (SdkEventTracker.apiKey.isNotEmpty()) {
                        val attributes = sdkEventTracker.buildProductProperties(product, currencyCode, languageCode)
                        // With no default instance registered, the event is dropped rather than
                        // queued.
                        val sdkInstance = SdkInstanceRegistry.defaultInstance
                        if (sdkInstance != null) {
                            sdkInstance.taskHandler.submit(
                                SdkJob(
                                    "TRACK_EVENT", false,
                                    TrackEventTask(sdkInstance, context, "removed_bookmarked_product", attributes, 2)
                                )
                            )
                        }
                    }

                    val adjustTracker = analyticsRepository.adjust
                    if (AdjustTracker.configToken.isNotEmpty()) {
                        Adjust.trackEvent(
                            adjustTracker.createProductEvent(
                                AnalyticsEvent.REMOVED_BOOKMARKED_PRODUCT, product, currencyCode, languageCode
                            )
                        )
                    }

                    if (InsiderTracker.default.isNotEmpty()) {
                        Insider.Instance.itemRemovedFromWishlist(product.product.id)
                    }

                    // The notifier is called last, after every SDK call in this branch.
                    analyticsRepository.tenjin.trackEvent(context, AnalyticsEvent.REMOVED_BOOKMARKED_PRODUCT)
                }
            }

            // Storage is written before any emission. A subscriber that calls getWishlistItems or
            // containsProduct when an event arrives therefore already sees the new list.
            preferences.setImprovedBookmarks(bookmarks)

            wishlistEventSubject.accept(wishlistItem)

            // Cleared here because the state only holds a product after an add.
            wishlistProductState.value = null

            // The relay receives the same list that was just saved. Each toggle builds a fresh
            // list from storage, so this instance is not edited again by this class.
            wishlistItemsRelay.accept(bookmarks)
        } else {
            if (isAdding) {
                val firebaseTracker = analyticsRepository.firebase
                val analyticsHelper = analyticsRepository.helpers
                val context = analyticsRepository.context
                val analyticsConfig = analyticsRepository.config as VennConfigImpl
                val product = analyticsHelper.findProduct(
                    analyticsConfig.getInfoConfig(), productId, selectedVariantId = variationId
                )
                val currencyCode = analyticsHelper.currency(analyticsConfig.getInfoConfig())
                val languageCode = analyticsConfig.localeDataStore.getLanguageCode()
                val countryCode = analyticsConfig.localeDataStore.getCountryCode()

                if (product != null) {
                    val firebaseBundle = firebaseTracker.buildProductBundle(product, currencyCode, analyticsHelper.getAdvertisingId(), analyticsHelper.customer)

                    FirebaseAnalyticsTracker.firebaseAnalytics?.logEvent(
                        "bookmarked_product", firebaseBundle
                    )

                    val eventLoggerTracker = analyticsRepository.firebase
                    if (EventLoggerTracker.appId.isNotEmpty()) {
                        val loggerBundle = eventLoggerTracker.buildProductParams(product, currencyCode)
                        val loggerHolder = EventLoggerTracker.logger
                        if (loggerHolder != null) {
                            (loggerHolder as EventLogger).logEvent("bookmarked_product", loggerBundle)
                        }
                    }

                    val appsFlyerTracker = analyticsRepository.appsFlyer
                    if (AppsFlyerTracker.devKey.isNotEmpty()) {
                        val eventValues = appsFlyerTracker.buildProductParams(product, currencyCode)
                        AppsFlyerLib.getInstance().logEvent(context, "bookmarked_product", eventValues)
                    }

                    if (ExponeaTracker.apiKey.isNotEmpty()) {
                        val properties = analyticsRepository.bloomreach.buildProductProperties(product, null)
                        Exponea.trackEvent(
                            PropertiesList(properties), null, "bookmarked_product"
                        )
                    }

                    val klaviyoTracker = analyticsRepository.klaviyo
                    if (KlaviyoTracker.apiKey.isNotEmpty()) {
                        val event = klaviyoTracker.buildProductEvent(
                            customName = "bookmarked_product", item = product, currencyCode = currencyCode
                        )
                        Klaviyo.createEvent(event)
                    }

                    val sdkEventTracker = analyticsRepository.moEngage
                    if (SdkEventTracker.apiKey.isNotEmpty()) {
                        val attributes = sdkEventTracker.buildProductProperties(product, currencyCode, languageCode)
                        val sdkInstance = SdkInstanceRegistry.defaultInstance
                        if (sdkInstance != null) {
                            sdkInstance.taskHandler.submit(
                                SdkJob(
                                    "TRACK_EVENT", false,
                                    TrackEventTask(sdkInstance, context, "bookmarked_product", attributes, 2)
                                )
                            )
                        }
                    }

                    val adjustTracker = analyticsRepository.adjust
                    if (AdjustTracker.configToken.isNotEmpty()) {
                        Adjust.trackEvent(
                            adjustTracker.createProductEvent(
                                AnalyticsEvent.BOOKMARKED_PRODUCT, product, currencyCode, languageCode
                            )
                        )
                    }

                    // Besides bookmarked_product, an add also logs add_to_wishlist, built with the
                    // country code, which the removal branch never reads.
                    val wishlistBundle = firebaseTracker.buildProductParams(product, currencyCode, countryCode, null)
                    FirebaseAnalyticsTracker.firebaseAnalytics?.logEvent("add_to_wishlist", wishlistBundle)

                    if (InsiderTracker.default.isNotEmpty()) {
                        Insider.Instance.itemAddedToWishlist(
                            analyticsRepository.insider.toInsiderProduct(product, currencyCode)
                        )
                    }

                    analyticsRepository.tenjin.trackEvent(context, AnalyticsEvent.BOOKMARKED_PRODUCT)
                }
            }

            // New items go to the end of the list, which is why loadProductsChunk reverses it to
            // put the newest first.
            bookmarks.add(wishlistItem)

            preferences.setImprovedBookmarks(bookmarks)

            wishlistEventSubject.accept(wishlistItem)

            // Only cached product details are used. If the product isn't cached, the state becomes
            // null even though the bookmark was added.
            wishlistProductState.value = productDetailsRepository.getCachedProduct(productId)?.let { product ->
                ProductWishlistItem(product, variationId)
            }

            wishlistItemsRelay.accept(bookmarks)
        }

        (vennConfig as VennConfigImpl).getInfoConfig().wishlistConfig?.let { wishlistConfig ->
            wishlistConfig.wishlistService?.let {
                // Sync runs after both adds and removals, and only when a wishlist service is
                // configured and a customer is stored.
                preferences.getCustomer()?.let {
                    // The whole list is uploaded rather than the single change. For example, three
                    // stored bookmarks give a request with three items.
                    val items = bookmarks.map { item ->
                        SyncWishlistBookmarkItem(
                            SyncWishlistBookmarkProduct(item.productId),
                            SyncWishlistBookmarkVariation(item.variationId)
                        )
                    }

                    val request = SyncWishlistRequest(items)
                    // This runs after local storage and observers are updated. An exception thrown
                    // here reaches the caller with the local change already applied.
                    wishlistApi.syncWishlist(request)
                }
            }
        }
    }

    // Loads one page of ten wishlist entries; entries whose product no longer exists are removed from the wishlist.
    suspend fun loadProductsChunk(chunkIndex: Int): List<ProductWishlistItem> {
        // Reversing puts the most recently added bookmark on the first page.
        val wishlistItems = getWishlistItems().reversed()
        val splitListChunks = ArrayList<List<WishlistItem>>()
        // Steps through start indices 0, 10, 20 and so on. With 23 items the chunks are [0,10),
        // [10,20) and [20,23), of sizes 10, 10 and 3. With no items the range 0..-1 is empty and
        // no chunks are built.
        for (start in 0..wishlistItems.size - 1 step 10) {
            splitListChunks.add(wishlistItems.subList(start, min(start + 10, wishlistItems.size)))
        }
        // An index outside the chunk range, such as 3 with 23 items, or any index with an empty
        // wishlist, gives an empty page.
        if (chunkIndex !in splitListChunks.indices) return emptyList()
        val allProductIds = splitListChunks[chunkIndex].map { it.productId }
        // One batched lookup covers the whole page, and this function suspends until it is done.
        val products = productsRepository.getProductsByIds(allProductIds)

        val productsList = mutableListOf<ProductWishlistItem>()

        // Results follow the page order of the bookmarks, not the order in which products come
        // back. If several products share an id, the first one is used.
        splitListChunks[chunkIndex].forEach { bookmark ->
            products.firstOrNull { bookmark.productId == it.id }?.let { foundProduct ->
                productsList.add(ProductWishlistItem(foundProduct, bookmark.variationId))
            } ?: run {
                // Each unresolved entry is removed through toggleBookmark with isAdding false, so
                // no analytics are sent, but every removal saves, emits and may sync on its own.
                // The page was cut from a snapshot, so later pages shift once these entries are
                // gone.
                toggleBookmark(ScreenLocation(ScreenType.WISHLIST), bookmark.productId, bookmark.variationId, false)
            }
        }

        // Can hold fewer than ten items on the last page or when entries were pruned.
        return productsList
    }

    /**
     * Only the stored list is emptied. The relay, the event subject and the product state keep
     * their current values.
     */
    override fun reset() {
        (vennSharedPreferences as VennSharedPreferencesImpl).setImprovedBookmarks(emptyList())
    }
}
