/*
 * Builds the product page state for one product, as an extension on FlowProductViewModel that
 * reads its config, repositories and analytics manager. It writes results into `_state` through a
 * series of `update` calls. Visible modules are set first, then the preselected variation and
 * options, and the sticky CTA state comes last. Work that can run later is launched on
 * `viewModelScope`, mostly on `Dispatchers.IO`, and is not awaited. Between those steps the
 * function records the product in the recently viewed list and sends a view event to each
 * analytics SDK whose key is configured.
 */
package app.productpage

import commerce.adjust.AdjustEventFactory as AdjustTracker
import app.analytics2.AnalyticsScreen as AnalyticsEvent
import analytics.AppsFlyerTracker
import integrations.FacebookTracker as BundleEventTracker
import app.analytics2.AttentiveInitializer as CommerceTracker
import app.analytics2.ExponeaFlags as ExponeaTracker
import app.analytics2.AnalyticsHelper as FirebaseTracker
import app.analytics2.InsiderProductMapper as InsiderTracker
import app.analytics2.ProductEvents as KlaviyoTracker
import app.analytics2.PushSdkFacade as SdkEventTracker
import androidx.lifecycle.viewModelScope
import com.adjust.sdk.Adjust
import com.appsflyer.AppsFlyerLib
import com.exponea.sdk.Exponea
import com.klaviyo.analytics.Klaviyo
import com.klaviyo.analytics.model.EventMetric
import com.pelteno.insider.Insider
import com.dorravex.model.api.product.Product
import com.dorravex.model.config.ModuleType
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.VennTextStyle
import com.dorravex.model.vlayout.VSingleVariationSelector
import commerceclient.CommerceClient
import commerceevents.ItemBuilder
import commerceevents.PriceBuilder
import commerceevents.ViewItemEvent
import commerceevents.ViewItemEventBuilder
import java.util.Currency
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.first as firstEmitted
import com.dorravex.model.api.cart.CartAttributeItem
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.analytics.ScreenLocation
import recentlyviewed.StringListPreferences
import recentlyviewed.RecentlyViewedStorage
import productbundle.isBundleProduct
import productstate.ProductPageSource
import core.internal.SdkInstanceManager as TrackingSdk
import tasks.NamedTask as QueuedTask
import app.productpage.ProductDetailViewModel as FlowProductViewModel

/**
 * The coroutine body that SyncProductCollector launches for a product synced with the server: it
 * loads that product into the page state.
 */
class LoadProductCoroutine(
    private val product: Product?,
    private val viewModel: FlowProductViewModel,
    private val screenLocation: ScreenLocation,
) : suspend (CoroutineScope) -> Unit {
    /** The form the collector builds it in (as a coroutine body, with no completion yet). */
    constructor(
        product: Product?,
        viewModel: FlowProductViewModel,
        screenLocation: ScreenLocation,
        completion: Continuation<*>?,
    ) : this(product, viewModel, screenLocation)

    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadProduct(product, screenLocation)
}

/**
 * Loads a product into the page state.
 *
 * A null product only clears the sticky CTA state. Bundle products start loading their
 * variations and outfit products and stop there. Any other product gets its visible modules,
 * preselected variation and options, background loading jobs, recently viewed entry,
 * viewed-product analytics events and sticky CTA state.
 *
 * @param product Product to load, or null when there is none
 * @param screenLocation Location in the app where the product is shown
 */
private suspend fun FlowProductViewModel.loadProduct(
    product: Product?,
    screenLocation: ScreenLocation
) {
    // With no product, only the sticky CTA is cleared; modules, options and the other state keep
    // whatever they held before.
    if (product == null) {
        _state.update { it.copy(stickyCTAState = null) }
        return
    }

    // Both jobs read and write the local `outfitPickerState` when they run, not when they are
    // launched. The function returns right after launching them, so bundle products get no
    // modules, analytics, recently viewed entry or sticky CTA state from this call.
    if (product.isBundleProduct(configProvider)) {
        var outfitPickerState = OutfitPickerState(null, emptyList(), emptyList())
        viewModelScope.launch { outfitPickerState = product.loadVariations(outfitPickerState) }
        viewModelScope.launch { outfitPickerState = product.loadOutfitProducts(outfitPickerState) }
        return
    }

    val provider = configProvider
    // The product state carries the wishlist status as read at this moment.
    val productState = productStateMapper.createProductState(product, wishlistRepository.isWishListed(product.id))

    var modules = pageService.filterVisibleModules(
        productPage = provider.infoConfig.productPage,
        productState = productState
    )

    // Only the first VSingleVariationSelector module is considered, and the cast below requires
    // its `newAttributes` to be of that type.
    modules.firstOrNull { it.moduleType == ModuleType.VSingleVariationSelector }?.let { module ->
        val mod = module.newAttributes as VSingleVariationSelector
        // `alwaysShow == false` is false when `alwaysShow` is null, so a null value keeps the
        // module just as `true` does.
        if (!productState.shouldShowSingleVariation() && mod.alwaysShow == false) {
            // The list is copied before removal, so the list returned by `filterVisibleModules` is
            // not changed.
            modules = modules.toMutableList().apply { remove(module) }
        } else if (productState.variations.size == 1) {
            productState.variations.firstOrNull()?.let { variation ->
                _state.update {
                    it.copy(userPageInputData = it.userPageInputData.copy(variation = variation))
                }
            }
        }
    }

    // This same filtered list is passed to every background job below.
    _state.update { it.copy(modules = modules) }

    updateState { it.copy(productState = productState) }

    // The option selectors an earlier load left (of this product, when the page is created again,
    // or of another one) are dropped first, so the ones built below are not added to them and a
    // null or empty result leaves none.
    _state.update { it.copy(data = it.data.copy(optionsSelector = emptyList())) }

    // The check uses the configured page modules, not the filtered `modules`, so options are built
    // even when the filter hid the selector.
    if (provider.infoConfig.productPage.any { it.moduleType == ModuleType.VOptionsSelector }) {
        // A null or empty result leaves the options state unchanged.
        pageService.buildOptionsSelectorItems(productState, productState.variations)
            ?.let { optionsModule ->
                if (optionsModule.isNotEmpty()) {
                    optionsModule.forEach { module ->
                        if (module.optionValues.size == 1 && module.optionValues.first().isInStock) {
                            _state.update {
                                it.copy(
                                    userPageInputData = it.userPageInputData.copy(
                                        selectedOptionsSelector = it.userPageInputData.selectedOptionsSelector.toMutableMap()
                                            .apply {
                                                // `put` replaces any earlier selection stored under
                                                // the same option name.
                                                put(
                                                    module.optionName,
                                                    module.optionValues.first().valueName
                                                )
                                            }
                                    )
                                )
                            }
                        } else {
                            _state.update {
                                it.copy(
                                    data = it.data.copy(
                                        optionsSelector = it.data.optionsSelector.toMutableList()
                                            .apply {
                                                // The module is appended to the entries
                                                // `optionsSelector` already holds.
                                                add(module)
                                            }
                                    )
                                )
                            }
                        }
                    }
                }
            }
    }

    // This runs after the single-variation preselection and overwrites it with the first
    // variation, or with null when there are no variations.
    if (provider.infoConfig.productPage.any { it.moduleType == ModuleType.VSubscriptionSelector }) {
        _state.update {
            it.copy(
                userPageInputData = it.userPageInputData.copy(
                    variation = productState.variations.firstOrNull()
                )
            )
        }
    }

    // `hasBundleProducts` is nullable, so null counts as false here.
    if (productState.hasBundleProducts == true) {
        val bundleProductId = productState.id
        viewModelScope.launch { mayLoadBundleProducts(bundleProductId) }
    }
    // These jobs have no order among them and are not awaited, so the steps below may run before
    // any of them finish.
    viewModelScope.launch(Dispatchers.IO) { sendProdEvents(modules, productState) }
    viewModelScope.launch(Dispatchers.IO) { sendProductImpressionEvents(modules, productState) }
    viewModelScope.launch(Dispatchers.IO) { loadProductLists(modules, productState) }
    viewModelScope.launch(Dispatchers.IO) { loadPromoItemsSyncModels(modules) }
    viewModelScope.launch(Dispatchers.IO) { loadRecommendationFilterModel(modules, productState) }
    viewModelScope.launch(Dispatchers.IO) { loadSimilarProductsFilterModel(modules) }
    viewModelScope.launch(Dispatchers.IO) { loadReviewsModel(modules, productState) }
    viewModelScope.launch(Dispatchers.IO) { loadSharedClosetFilterModel() }
    viewModelScope.launch(Dispatchers.IO) { checkSubScribeAndSave() }
    viewModelScope.launch(Dispatchers.IO) { observeWishlist() }
    updateStickyCta(false, false)

    // Most recently viewed product ids, at most 10
    val recentlyViewedPreferences = recentlyViewedRepository.storage.preferences
    val viewedProductId = product.id
    recentlyViewedPreferences.putStringList(
        "recentlyViewed",
        (recentlyViewedPreferences.getStringList("recentlyViewed") - viewedProductId + viewedProductId).takeLast(10)
    )

    val itemSources = recentlyViewedRepository.itemSourceTracker.sources
    val updatedSources = itemSources.value.toMutableMap()
    // A modified copy is assigned back only when a ProductPageSource entry exists, so the shared
    // sources change only in that case.
    if (itemSources.value[ProductPageSource] != null) {
        updatedSources.remove(ProductPageSource)
        itemSources.value = updatedSources
    }

    val analytics = analyticsManager
    val productId = product.id
    // When no analytics product is found for this id, every event below is skipped, including the
    // screen event.
    val analyticsProduct = analytics.dataProvider.findAnalyticsProduct(analytics.configProvider.infoConfig, productId)
    val currency = analytics.dataProvider.getCurrencyCode(analytics.configProvider.infoConfig)
    val localeCode = analytics.dataProvider.localeCode()
    val userId = analytics.dataProvider.getUserId()
    val customer = analytics.dataProvider.getCustomer()
    if (analyticsProduct != null) {
        val viewedProductBundle =
            analytics.firebaseTracker.productBundle(analyticsProduct, currency, localeCode = localeCode)
        // The safe call skips the Firebase events when `firebaseAnalytics` is null.
        FirebaseTracker.firebaseAnalytics?.logEvent("viewed_product", viewedProductBundle)

        val viewItemBundle = analytics.firebaseTracker.viewItemBundle(analyticsProduct, currency, userId, customer)
        FirebaseTracker.firebaseAnalytics?.logEvent("view_item", viewItemBundle)

        // Each SDK below sends its event only when its own key or token is non-empty, and each
        // check is independent of the others.
        if (BundleEventTracker.apiKey.isNotEmpty()) {
            val bundle = analytics.bundleEventTracker.productBundle(analyticsProduct, currency)
            val logger = BundleEventTracker.logger
            // Without a logger the event is dropped.
            if (logger != null) {
                logger.eventLogger.logEvent("viewed_product", bundle)
            }
        }

        val context = analytics.context
        if (AppsFlyerTracker.devKey.isNotEmpty()) {
            val params = analytics.appsFlyerTracker.productParams(analyticsProduct, currency)
            AppsFlyerLib.getInstance().logEvent(context, "viewed_product", params)
        }

        if (ExponeaTracker.projectToken.isNotEmpty()) {
            Exponea.trackEvent(analytics.exponeaTracker.productProperties(analyticsProduct, null), null, "view_item")
        }

        if (KlaviyoTracker.apiKey.isNotEmpty()) {
            val event = analytics.klaviyoTracker.buildEvent(
                EventMetric.VIEWED_PRODUCT,
                product = analyticsProduct,
                currency = currency
            )
            Klaviyo.createEvent(event)
        }

        if (SdkEventTracker.apiKey.isNotEmpty()) {
            val properties = analytics.sdkEventTracker.buildProperties(analyticsProduct, currency, localeCode)
            val trackingClient = TrackingSdk.client
            if (trackingClient != null) {
                // The event is queued on the client's task queue rather than sent here, and it is
                // dropped when there is no client.
                trackingClient.taskQueue.enqueue(QueuedTask("TRACK_EVENT", false) {
                    trackingClient.track(context, "viewed_product", properties)
                })
            }
        }

        if (AdjustTracker.appToken.isNotEmpty()) {
            Adjust.trackEvent(
                analytics.adjustTracker.buildEvent(AnalyticsEvent.VIEWED_PRODUCT, analyticsProduct, currency, localeCode)
            )
        }

        // This gate tests for a non-null key, unlike the non-empty checks used for the other SDKs.
        if (CommerceTracker.apiKey != null) {
            val priceBuilder = PriceBuilder()
            priceBuilder.price = analyticsProduct.price
            // `Currency.getInstance` throws IllegalArgumentException when the code is not a valid
            // ISO 4217 currency code.
            priceBuilder.currency = Currency.getInstance(currency)
            val price = priceBuilder.build()
            val item = ItemBuilder(
                analyticsProduct.product.id,
                analyticsProduct.variation?.id ?: "",
                price
            ).build()
            val eventBuilder = ViewItemEventBuilder()
            eventBuilder.items = listOf(item)
            // `listName` is never set here, so the event gets whatever the builder holds by
            // default.
            val event = ViewItemEvent(eventBuilder.items, eventBuilder.listName)
            // The shared instance is created lazily under a class-level lock, so concurrent
            // callers all get one instance.
            val commerceClient = synchronized(CommerceClient::class.java) {
                if (CommerceClient.instance == null) {
                    CommerceClient.instance = CommerceClient()
                }
                CommerceClient.instance!!
            }
            commerceClient.track(event)
        }

        if (InsiderTracker.partnerName.isNotEmpty()) {
            Insider.Instance.visitProductDetailPage(analytics.insiderTracker.insiderProduct(analyticsProduct, currency))
        }

        // This screen event has no key check, so it is sent for every product that has an
        // analytics product.
        analytics.screenEventTracker.trackEvent(context, AnalyticsEvent.VIEWED_PRODUCT)
    }

    // The lambda only computes values, so `update` can run it again after a concurrent change
    // without side effects.
    _state.update {
        val productPageTheme = provider.themeConfig.productPageTheme
        val stickyCta = productPageTheme?.stickyCta
        // Without any sticky CTA theme, fall back to the legacy button theme when sticky CTAs are enabled
        val stickyCTAState = if (
            stickyCta?.addToBasket == null &&
            stickyCta?.buyNow == null &&
            stickyCta?.addToWishlist == null &&
            stickyCta?.comingSoon == null &&
            stickyCta?.notifyMe == null
        ) {
            // For example, with stickies enabled and a theme whose `buyNowButtonFontSize` is null,
            // the buy-now label gets font size 0 and the fixed fallback colours. When
            // `productPageTheme` is null, both labels are null.
            if (provider.infoConfig.stickyProductCTAs) {
                StickyButtonState(
                    buyNow = productPageTheme?.let { theme ->
                        LabelTheme(
                            alignment = LabelAlignment.Center,
                            textStyle = VennTextStyle(
                                theme.buyNowButtonFontType ?: "regular",
                                theme.buyNowButtonFontSize ?: 0,
                                theme.buyNowButtonTitleColor?.color ?: "#00FFFFFF",
                                theme.buyNowButtonCapitalized ?: false,
                                null,
                                1.0f,
                                null,
                                null
                            ),
                            padding = Padding(0, 0, 0, 0),
                            borderStyle = BorderStyle(
                                cornerRadius = theme.buyNowButtonCornerRadius ?: 0,
                                borderColor = theme.buyNowButtonBorderColor?.color ?: "#00FFFFFF",
                                borderWidth = theme.buyNowButtonBorderWidth ?: 0
                            ),
                            backgroundColor = theme.buyNowButtonColor?.color ?: "#00FFFFFF",
                        )
                    },
                    addToCart = productPageTheme?.let { theme ->
                        LabelTheme(
                            alignment = LabelAlignment.Center,
                            textStyle = VennTextStyle(
                                theme.addToBasketButtonFontType ?: "regular",
                                theme.addToBasketButtonFontSize ?: 0,
                                theme.addToBasketButtonTitleColor?.color ?: "#00FFFFFF",
                                theme.addToBasketButtonCapitalized ?: false,
                                null,
                                1.0f,
                                null,
                                null
                            ),
                            padding = Padding(0, 0, 0, 0),
                            borderStyle = BorderStyle(
                                cornerRadius = theme.addToBasketButtonCornerRadius ?: 0,
                                borderColor = theme.addToBasketButtonBorderColor?.color ?: "#00FFFFFF",
                                borderWidth = theme.addToBasketButtonBorderWidth ?: 0
                            ),
                            backgroundColor = theme.addToBasketButtonColor?.color ?: "#00FFFFFF",
                        )
                    },
                    comingSoon = stickyCta?.comingSoon,
                    notifyMe = stickyCta?.notifyMe,
                    addToWishlist = false,
                    quantityPicker = stickyCta?.quantityPicker,
                    wishlist = stickyCta?.wishlist,
                    share = stickyCta?.share,
                    notificationOptions = stickyCta?.notificationOptions,
                )
            } else {
                // Stickies are disabled and no sticky theme is set, so every button is null and
                // `addToWishlist` is false.
                StickyButtonState(null, null, null, null, false, null, null, null, null)
            }
        } else {
            // If any one of the five buttons is themed, the sticky theme is used as it is, and a
            // null `addToWishlist` becomes false.
            StickyButtonState(
                buyNow = stickyCta?.buyNow,
                addToCart = stickyCta?.addToBasket,
                comingSoon = stickyCta?.comingSoon,
                notifyMe = stickyCta?.notifyMe,
                addToWishlist = stickyCta?.addToWishlist ?: false,
                quantityPicker = stickyCta?.quantityPicker,
                wishlist = stickyCta?.wishlist,
                share = stickyCta?.share,
                notificationOptions = stickyCta?.notificationOptions,
            )
        }
        // The outfit picker state is always cleared here, together with the new sticky CTA state.
        it.copy(stickyCTAState = stickyCTAState, outfitPickerState = null)
    }
}

/**
 * Opens the page on one product: the cart line attributes the page was opened with are kept for
 * the later add to the basket, the product is looked up by its handle (or by its id when no
 * handle is given) and loaded into the page state, and the variation of [variantId], when the
 * product has it, becomes the selected one.
 */
fun FlowProductViewModel.addToCartWithOptions(
    handle: String?,
    variantId: String?,
    selectedAttributes: List<CartAttributeItem>?,
    sourceData: ScreenLocation,
    productId: String? = null,
) {
    _state.update { it.copy(userPageInputData = it.userPageInputData.copy(cartLineAttributes = selectedAttributes)) }
    viewModelScope.launch(Dispatchers.IO) {
        val product = when {
            handle != null -> productDetailsRepository.fetchProductByHandle(handle).firstEmitted()
            else -> productDetailsRepository.getProduct(productId)
        }
        loadProduct(product, sourceData)
        val variation = _state.value.data.productState?.variations?.firstOrNull { it.id == variantId }
        if (variation != null) {
            _state.update { it.copy(userPageInputData = it.userPageInputData.copy(selectedVariation = variation)) }
        }
    }
}

/**
 * Opens the page on another product by its id (a product tapped on the page itself), with the
 * variation to select and the cart line attributes to keep, if any.
 */
fun FlowProductViewModel.loadProduct(
    productId: String,
    variantId: String?,
    selectedAttributes: List<CartAttributeItem>?,
    sourceData: ScreenLocation,
) = addToCartWithOptions(null, variantId, selectedAttributes, sourceData, productId)

/**
 * True when the product is on the customer's wishlist: the product page and the bundle builder
 * look it up through the FetchRepository they are handed, which (as FetchRepository.fetchAndStore
 * does) goes to the WishlistRepository behind it.
 */
fun app.repository.FetchRepository.containsProduct(productId: String): Boolean =
    (this as app.wishlist.WishlistRepository).containsProduct(productId)

/** The wishlist flag a product state is built with (containsProduct). */
fun app.repository.FetchRepository.isWishListed(productId: String): Boolean = containsProduct(productId)
