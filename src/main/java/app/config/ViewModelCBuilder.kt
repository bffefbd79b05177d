/*
 * View-model dependency component and its builder: HiltViewModelFactory builds one component per
 * view model, with the view model's SavedStateHandle, and takes the view model from its map, keyed
 * by class name like AppComponent's key map. Every view model is built from the app-wide
 * component's providers.
 */
package app.config

import address2.AddressFormViewModel
import app.account.AccountViewModel
import app.account2.AccountDetailsViewModel
import app.address.AddressViewModel
import app.basket.BasketViewModel
import app.blog.ui.BlogViewModel
import app.blog3.BlogPostViewModel
import app.blog4.BlogCategoriesViewModel
import app.instagram.feed.InstagramFeedViewModel
import app.orders.viewmodel.OrdersViewModel
import app.rules.DispatcherProvider
import auth.VennAuth0
import auth2.AuthViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.currency.CurrencyViewModel
import app.lock.LockScreenViewModel
import app.navigation.SavedStateViewModel
import app.onboarding.StartScreenViewModel
import app.startup.StartupViewModel
import app.startup2.MainViewModel
import app.tabbar.TabBarViewModel
import app.shop.ShopViewModel
import app.home.HomeViewModel
import app.page.ProductPageViewModel
import app.product.ui2.ProductPageViewModel as VariationSelectorViewModel
import app.productlist.EditorialViewModel
import paging.PagedProductsHelpers
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.LazyClassKeyMap
import javax.inject.Provider
import app.basket5.BasketWishlistViewModel
import app.filter.ProductDetailViewModel as QuantityPickerViewModel
import app.compose.lambdas.ProductViewModel
import app.productpage.ProductDetailViewModel
import app.bundle.ProductDetailViewModel as BundleViewModel
import app.data.continuation.OccasionRepository
import app.gallery2.GalleryViewModel
import app.product.detail.ProductRecommendationsViewModel
import app.wishlist2.WishlistViewModel
import app.webview.SessionViewModel
import notifications.NotificationsViewModel
import privateaccess.declaredConstructor

/**
 * What the activity hands to HiltViewModelFactory: the view-model keys and this builder. The keys
 * are the activity's own list and every view model that [ViewModelC] builds (the factory only asks
 * whether a class is among them).
 */
class ViewModelFactoryParts(
    keys: Map<Class<*>, Boolean>,
    @JvmField val componentBuilder: ViewModelComponentBuilder,
) {
    /**
     * A read-only view over the activity's keys, not a copy, so any later change to that map shows
     * through. Only containsKey is widened: size, iteration, equals and get all go through
     * entries, so a view model known only from ViewModelC.VIEW_MODELS answers true to containsKey
     * but get returns null for it and it is not counted in size. Code that needs a value for such
     * a class, rather than a yes or no, would need a different lookup.
     */
    @JvmField
    val viewModelKeys: Map<Class<*>, Boolean> =
        object : AbstractMap<Class<*>, Boolean>() {
            // Entries are exactly the activity's keys and nothing from VIEW_MODELS. Kotlin's
            // AbstractMap builds size, get, containsValue and iteration from this set, which is
            // why only the containsKey override below reaches the built-in view models.
            override val entries get() = keys.entries

            // A class counts as known if the activity listed it or if its binary name is a key of
            // VIEW_MODELS. For example, HomeViewModel::class.java is absent from keys, but its
            // name "app.home.HomeViewModel" is in VIEW_MODELS, so the result is true. Nested
            // classes carry a '$' in Class.name, so a VIEW_MODELS key written with a dot would
            // never match here.
            override fun containsKey(key: Class<*>) = keys.containsKey(key) || key.name in ViewModelC.VIEW_MODELS
        }

    /**
     * The same two parts as Hilt's own factory factory, for DefaultViewModelFactories (whose
     * constructor Hilt keeps to its generated code, hence the reflective call).
     */
    fun internalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        declaredConstructor(
            DefaultViewModelFactories.InternalFactoryFactory::class.java, Map::class.java,
            ViewModelComponentBuilder::class.java
        )
            .newInstance(viewModelKeys, componentBuilder)
}

/**
 * The one builder the activity hands to the factory, reused for every view model it creates: each
 * creation sets a handle and then calls build. Only singletonComponent flows into what build
 * returns.
 */
class ViewModelCBuilder(
    private val singletonComponent: AppComponent2,
    private val retainedComponent: ActivityLambda,
) : ViewModelComponentBuilder {
    /**
     * Null until the first savedStateHandle call, and never reset after build. A second build
     * without a fresh handle would reuse the previous view model's handle. A build before any
     * handle fails in checkNotNull.
     */
    private var savedStateHandle: SavedStateHandle? = null

    /**
     * Records the handle for the next build; a later call overwrites it. ViewModelC copies it at
     * construction, so overwriting it here does not reach components built earlier.
     */
    override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder {
        savedStateHandle = handle
        // Returning the same builder lets Hilt chain
        // savedStateHandle(...).viewModelLifecycle(...).build() on one object.
        return this
    }

    /**
     * ViewModelC's constructor takes only the app-wide component and the handle, so build needs
     * nothing from this call. It returns the same builder so the chain can continue to build.
     */
    override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelComponentBuilder = this

    /**
     * Each call creates a new ViewModelC, so every view model gets its own component holding the
     * handle it was built with. If no handle was ever set, this throws IllegalStateException with
     * the message "savedStateHandle must be set".
     */
    override fun build(): ViewModelComponent =
        ViewModelC(singletonComponent, checkNotNull(savedStateHandle) { "savedStateHandle must be set" })
}

/**
 * One instance per built component. It serves only as Hilt's entry point for the view-model map;
 * the map's providers close over app and this instance's savedStateHandle.
 */
class ViewModelC(
    private val app: AppComponent2,
    private val savedStateHandle: SavedStateHandle,
) : ViewModelComponent, GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {

    /**
     * Builds a new map on each call, wrapping every factory in a Provider whose get runs the
     * factory with app and this component's handle. Each get therefore constructs a fresh view
     * model and caches nothing; whether the injected dependencies are shared depends on the app
     * component's providers. LazyClassKeyMap.of lets a Class key match the String keys by class
     * name. For example, a lookup with AccountViewModel::class.java finds
     * "app.account.AccountViewModel".
     */
    override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> =
        LazyClassKeyMap.of(VIEW_MODELS.mapValues { (_, create) -> Provider { create(app, savedStateHandle) } })

    /**
     * Nothing here uses assisted injection; every view model is built through the plain map above.
     */
    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()

    /**
     * VIEW_MODELS is built once, when the class initialises, and is shared by every ViewModelC and
     * by ViewModelFactoryParts.containsKey. Adding an entry both makes the factory claim that
     * class and makes it buildable. Each key must be the exact Class.name of the class its factory
     * returns. Aliased imports hide this: the "app.product.ui2.ProductPageViewModel" entry builds
     * VariationSelectorViewModel, which is that class. mapOf keeps the last of repeated keys, so a
     * duplicate would silently replace the earlier factory. Entries that construct
     * DispatcherProvider, OccasionRepository or PagedProductsHelpers directly give each view model
     * its own instance of these.
     */
    companion object {
        // Returns its argument unchanged. Its only purpose is to fix the lambda's type, so each
        // `vm { app, savedStateHandle -> ... }` is typed as (AppComponent2, SavedStateHandle) ->
        // ViewModel and mapOf infers the declared value type. Of the entries, only
        // SavedStateViewModel reads the handle; the rest ignore it.
        private fun vm(create: (AppComponent2, SavedStateHandle) -> ViewModel) = create

        /** Each view model by class name, built from the app-wide component's providers. */
        val VIEW_MODELS: Map<String, (AppComponent2, SavedStateHandle) -> ViewModel> =
            mapOf(
                "app.currency.CurrencyViewModel" to vm { app, savedStateHandle ->
                    CurrencyViewModel(
                        app.vennSharedPreferencesProvider.get(),
                        app.localeDataStoreProvider.get(),
                        app.countryResolverProvider.get(),
                        app.vennConfigProvider.get(),
                        app.cartRepositoryProvider.get(),
                    )
                },
                "app.lock.LockScreenViewModel" to vm { app, savedStateHandle ->
                    LockScreenViewModel(
                        app.vennConfigProvider.get(),
                        app.vennSharedPreferencesProvider.get(),
                        app.cartStateProvider.get(),
                        app.vennEndpointProvider.get(),
                        app.lockHeaderRepositoryProvider.get(),
                    )
                },
                "app.navigation.SavedStateViewModel" to vm { app, savedStateHandle -> SavedStateViewModel(savedStateHandle) },
                "app.onboarding.StartScreenViewModel" to vm { app, savedStateHandle ->
                    StartScreenViewModel(
                        app.vennConfigProvider.get(),
                        app.vennSharedPreferencesProvider.get(),
                        app.cartStateProvider.get(),
                    )
                },
                "app.startup.StartupViewModel" to vm { app, savedStateHandle ->
                    StartupViewModel(
                        app.application,
                        app.vennConfigProvider.get(),
                        app.resourceProviderProvider.get(),
                        app.vennSharedPreferencesProvider.get(),
                        app.shopifyPreferencesProvider.get(),
                        app.localeDataStoreProvider.get(),
                        app.countryResolverProvider.get(),
                        app.vennEndpointProvider.get(),
                        app.lockHeaderRepositoryProvider.get(),
                        app.analyticsTrackerProvider.get(),
                        app.onBoardNavigatorProvider.get(),
                        app.customerAccountRepositoryProvider.get(),
                        app.merchandisingServiceProvider.get(),
                        app.imagePreloaderProvider.get(),
                        app.notificationClientProvider.get(),
                        app.attentiveProvider.get(),
                        app.localeStoreManagerProvider.get(),
                        app.geoFenceClientProvider.get(),
                        app.vennAnalyticsHelperProvider.get(),
                    )
                },
                "app.startup2.MainViewModel" to vm { app, savedStateHandle ->
                    MainViewModel(
                        app.application,
                        app.localeStoreManagerProvider.get(),
                        app.vennConfigProvider.get(),
                        app.vennEndpointProvider.get(),
                        app.cartStateProvider.get(),
                        app.vennSharedPreferencesProvider.get(),
                        app.analyticsTrackerProvider.get(),
                        app.blogRepositoryProvider.get(),
                        app.priceCurrencyHandlerProvider.get(),
                        app.firstStartupServiceProvider.get(),
                        app.proIpRepositoryProvider.get(),
                        app.campaignTrackerProvider.get(),
                        app.customerAccountRepositoryProvider.get(),
                    )
                },
                "app.tabbar.TabBarViewModel" to vm { app, savedStateHandle ->
                    TabBarViewModel(
                        app.application,
                        app.vennConfigProvider.get(),
                        app.cartRepositoryProvider.get(),
                        app.wishlistRepositoryProvider.get(),
                        app.imagePreloaderProvider.get(),
                    )
                },
                "auth2.AuthViewModel" to vm { app, savedStateHandle ->
                    AuthViewModel(
                        app.customerAccountRepositoryProvider.get(),
                        app.vennSharedPreferencesProvider.get(),
                        VennAuth0,
                        app.analyticsTrackerProvider.get(),
                        app.vennConfigProvider.get(),
                        app.resourceProviderProvider.get(),
                        app.imagePreloaderProvider.get(),
                        app.localeDataStoreProvider.get(),
                        app.stringHelperProvider.get(),
                        app.productApiProvider.get(),
                        app.authServiceProvider.get(),
                    )
                },
                "app.account.AccountViewModel" to vm { app, savedStateHandle ->
                    AccountViewModel(
                        app.vennConfigProvider.get(),
                        app.cachedDataClearerProvider.get(),
                        app.vennSharedPreferencesProvider.get(),
                        app.localeDataStoreProvider.get(),
                        app.countryResolverProvider.get(),
                        app.vennEndpointProvider.get(),
                        app.shopifyPreferencesProvider.get(),
                        app.customerAccountRepositoryProvider.get(),
                        app.analyticsTrackerProvider.get(),
                        app.productApiProvider.get(),
                    )
                },
                "app.account2.AccountDetailsViewModel" to vm { app, savedStateHandle ->
                    AccountDetailsViewModel(
                        app.vennSharedPreferencesProvider.get(),
                        app.vennConfigProvider.get(),
                        app.resourceProviderProvider.get(),
                        app.customerAccountRepositoryProvider.get(),
                        app.countryResolverProvider.get(),
                        app.localeDataStoreProvider.get(),
                        app.stringHelperProvider.get(),
                    )
                },
                "app.orders.viewmodel.OrdersViewModel" to vm { app, savedStateHandle ->
                    OrdersViewModel(
                        app.vennConfigProvider.get(),
                        app.resourceProviderProvider.get(),
                        app.ordersRepositoryProvider.get(),
                        app.orderDependenciesProvider.get(),
                        DispatcherProvider(),
                        app.fetchRepositoryProvider.get(),
                        app.analyticsTrackerProvider.get(),
                        app.productApiProvider.get(),
                        app.vennSharedPreferencesProvider.get(),
                    )
                },
                "app.address.AddressViewModel" to vm { app, savedStateHandle ->
                    AddressViewModel(
                        app.vennConfigProvider.get(),
                        app.resourceProviderProvider.get(),
                        app.vennSharedPreferencesProvider.get(),
                        app.addressRepositoryProvider.get(),
                    )
                },
                "address2.AddressFormViewModel" to vm { app, savedStateHandle ->
                    AddressFormViewModel(
                        app.vennConfigProvider.get(),
                        app.resourceProviderProvider.get(),
                        app.vennSharedPreferencesProvider.get(),
                        app.addressRepositoryProvider.get(),
                        app.localeDataStoreProvider.get(),
                        app.stringHelperProvider.get(),
                    )
                },
                "app.basket.BasketViewModel" to vm { app, savedStateHandle ->
                    BasketViewModel(
                        app.cartRepositoryProvider.get(),
                        app.wishlistRepositoryProvider.get(),
                        app.productCacheProvider.get(),
                        app.productDetailsRepositoryProvider.get(),
                        app.productStateMapperProvider.get(),
                        app.vennConfigProvider.get(),
                        app.vennSharedPreferencesProvider.get(),
                        app.currencyUtilsProvider.get(),
                        app.checkoutServiceProvider.get(),
                    )
                },
                "notifications.NotificationsViewModel" to vm { app, savedStateHandle ->
                    NotificationsViewModel(app.vennConfigProvider.get(), app.vennSharedPreferencesProvider.get())
                },
                "app.blog.ui.BlogViewModel" to vm { app, savedStateHandle ->
                    BlogViewModel(app.blogRepositoryProvider.get(), app.productApiProvider.get(), app.vennConfigProvider.get())
                },
                "app.blog4.BlogCategoriesViewModel" to vm { app, savedStateHandle -> BlogCategoriesViewModel(app.blogRepositoryProvider.get()) },
                "app.blog3.BlogPostViewModel" to vm { app, savedStateHandle ->
                    BlogPostViewModel(
                        app.productCacheProvider.get(),
                        DispatcherProvider(),
                        app.cartRepositoryProvider.get(),
                        app.localeDataStoreProvider.get(),
                    )
                },
                "app.instagram.feed.InstagramFeedViewModel" to vm { app, savedStateHandle ->
                    InstagramFeedViewModel(app.shopableInstagramRepositoryProvider.get())
                },
                // The basket/wishlist screen, the wishlist page and the store stock checker.
                "app.basket5.BasketWishlistViewModel" to vm { app, savedStateHandle ->
                    BasketWishlistViewModel(
                        app.vennConfigProvider.get(),
                        app.resourceProviderProvider.get(),
                        app.currencyUtilsProvider.get(),
                        app.wishlistRepositoryProvider.get(),
                        app.productApiProvider.get(),
                    )
                },
                // The variation selector sheet (showProductWithFilters): the basket's quick add, and a list's with quickAddV2 off.
                "app.product.ui2.ProductPageViewModel" to vm { app, _ ->
                    VariationSelectorViewModel(
                        app.vennConfigProvider.get(),
                        app.productApiProvider.get(),
                        app.productDetailsRepositoryProvider.get(),
                        app.restockNotificationsRepositoryProvider.get(),
                        app.productStateMapperProvider.get(),
                        app.vennSharedPreferencesProvider.get(),
                        app.fetchRepositoryProvider.get(),
                        app.plpModuleDataLoaderProvider.get(),
                    )
                },
                // The basket line's quantity picker.
                "app.filter.ProductDetailViewModel" to vm { app, savedStateHandle ->
                    QuantityPickerViewModel(
                        app.vennConfigProvider.get(),
                        app.productApiProvider.get(),
                        app.productDetailsRepositoryProvider.get(),
                        app.productStateMapperProvider.get(),
                    )
                },
                "app.wishlist2.WishlistViewModel" to vm { app, savedStateHandle ->
                    WishlistViewModel(
                        app.wishlistRepositoryProvider.get(),
                        app.productApiProvider.get(),
                        app.productCacheProvider.get(),
                        app.productStateMapperProvider.get(),
                        app.vennConfigProvider.get(),
                        app.analyticsTrackerProvider.get(),
                        app.vennSharedPreferencesProvider.get(),
                    )
                },
                "app.shop.ShopViewModel" to vm { app, _ ->
                    ShopViewModel(
                        app.vennConfigProvider.get(),
                        app.resourceProviderProvider.get(),
                        app.vennEndpointProvider.get(),
                        app.fetchRepositoryProvider.get(),
                        app.productApiProvider.get(),
                        app.vennSharedPreferencesProvider.get(),
                        app.analyticsTrackerProvider.get(),
                        app.imagePreferenceProvider.get(),
                        app.stringHelperProvider.get(),
                        app.productStateMapperProvider.get(),
                    )
                },
                "app.compose.lambdas.ProductViewModel" to vm { app, savedStateHandle ->
                    ProductViewModel(app.vennConfigProvider.get(), app.vennEndpointProvider.get().api)
                },
                // Part content: the in-app web view's session (WebViewFragment's page screen).
                "app.webview.SessionViewModel" to vm { app, _ ->
                    SessionViewModel(
                        app.vennConfigProvider.get(),
                        app.stringHelperProvider.get(),
                        app.pageServiceProvider.get(),
                        app.productApiProvider.get(),
                        app.categoryRepositoryProvider.get(),
                        app.customerAccountRepositoryProvider.get(),
                        app.vennSharedPreferencesProvider.get(),
                        app.shopifyPreferencesProvider.get(),
                        app.countryResolverProvider.get(),
                        app.localeDataStoreProvider.get(),
                        app.currencyUtilsProvider.get(),
                        app.analyticsTrackerProvider.get(),
                    )
                },
                // Product part: the product page.
                "app.productpage.ProductDetailViewModel" to vm { app, _ ->
                    ProductDetailViewModel(
                        app.productDetailsRepositoryProvider.get(),
                        app.productCacheProvider.get(),
                        app.productStateMapperProvider.get(),
                        app.fetchRepositoryProvider.get(),
                        app.productApiProvider.get(),
                        app.categoryRepositoryProvider.get(),
                        app.vennConfigProvider.get(),
                        app.resourceProviderProvider.get(),
                        app.recentlyViewedRepositoryProvider.get(),
                        app.restockNotificationsRepositoryProvider.get(),
                        app.plpModuleDataLoaderProvider.get(),
                        app.vennSharedPreferencesProvider.get(),
                        app.priceCurrencyHandlerProvider.get(),
                        app.currencyUtilsProvider.get(),
                        app.analyticsTrackerProvider.get(),
                        app.countryResolverProvider.get(),
                    )
                },
                // Product part: the occasions stories and the media gallery.
                "app.product.detail.ProductRecommendationsViewModel" to vm { app, _ ->
                    ProductRecommendationsViewModel(
                        app.vennConfigProvider.get(),
                        app.resourceProviderProvider.get(),
                        app.media3CacheProvider.get(),
                        app.occasionApiProvider.get(),
                        app.wishlistRepositoryProvider.get(),
                        app.cartRepositoryProvider.get(),
                        app.productStateMapperProvider.get(),
                        OccasionRepository(app.occasionApiProvider.get()),
                        app.vennSharedPreferencesProvider.get(),
                    )
                },
                "app.gallery2.GalleryViewModel" to vm { app, _ -> GalleryViewModel(app.vennConfigProvider.get()) },
                // Product part: the bundle builder.
                "app.bundle.ProductDetailViewModel" to vm { app, _ ->
                    BundleViewModel(
                        app.productDetailsRepositoryProvider.get(),
                        app.productStateMapperProvider.get(),
                        app.fetchRepositoryProvider.get(),
                        app.plpModuleDataLoaderProvider.get(),
                        app.productApiProvider.get(),
                    )
                },
                // Part "listing": the home page.
                "app.home.HomeViewModel" to vm { app, _ ->
                    HomeViewModel(
                        app.vennSharedPreferencesProvider.get(),
                        app.vennConfigProvider.get(),
                        app.resourceProviderProvider.get(),
                        app.productApiProvider.get(),
                        app.productStateMapperProvider.get(),
                        app.fetchRepositoryProvider.get(),
                        app.plpModuleDataLoaderProvider.get(),
                        app.priceCurrencyHandlerProvider.get(),
                        app.currencyUtilsProvider.get(),
                        app.imagePreferenceProvider.get(),
                        app.countryResolverProvider.get(),
                        app.media3CacheProvider.get(),
                    )
                },
                // Part "listing": the product lists.
                "app.productlist.EditorialViewModel" to vm { app, _ ->
                    EditorialViewModel(
                        app.vennConfigProvider.get(),
                        app.resourceProviderProvider.get(),
                        app.media3CacheProvider.get(),
                        app.productStateMapperProvider.get(),
                        app.productApiProvider.get(),
                        app.fetchRepositoryProvider.get(),
                        app.filterOptionsServiceProvider.get(),
                        PagedProductsHelpers(app.occasionApiProvider.get()),
                        app.productCacheProvider.get(),
                        app.vennSharedPreferencesProvider.get(),
                        app.categoryRepositoryProvider.get(),
                        app.analyticsTrackerProvider.get(),
                    )
                },
                // Part "listing": the configurable pages.
                "app.page.ProductPageViewModel" to vm { app, _ ->
                    ProductPageViewModel(
                        app.productStateMapperProvider.get(),
                        app.fetchRepositoryProvider.get(),
                        app.plpModuleDataLoaderProvider.get(),
                        app.vennConfigProvider.get(),
                        app.resourceProviderProvider.get(),
                        app.vennSharedPreferencesProvider.get(),
                        app.priceCurrencyHandlerProvider.get(),
                        app.countryResolverProvider.get(),
                        app.currencyUtilsProvider.get(),
                        app.media3CacheProvider.get(),
                        app.stringHelperProvider.get(),
                        app.customerAccountRepositoryProvider.get(),
                        app.categoryRepositoryProvider.get(),
                        app.analyticsTrackerProvider.get(),
                        app.productApiProvider.get(),
                    )
                },
                // Account part: the legacy billing and shipping address form (addresses.AddressFormState).
                "addresses.AddressViewModel" to vm { app, _ ->
                    addresses.AddressViewModel(
                        app.vennSharedPreferencesProvider.get(),
                        app.customerAccountRepositoryProvider.get(),
                        app.addressRepositoryProvider.get(),
                    )
                },
            )
    }
}
