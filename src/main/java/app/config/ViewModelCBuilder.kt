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
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.LazyClassKeyMap
import javax.inject.Provider
import app.basket5.BasketWishlistViewModel
import app.compose.lambdas.ProductViewModel
import app.wishlist2.WishlistViewModel
import notifications.NotificationsViewModel
import privateaccess.declaredConstructor

/** What the activity hands to HiltViewModelFactory: the view-model keys and this builder. */
class ViewModelFactoryParts(
    @JvmField val viewModelKeys: Map<Class<*>, Boolean>,
    @JvmField val componentBuilder: ViewModelComponentBuilder,
) {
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

class ViewModelCBuilder(
    private val singletonComponent: AppComponent2,
    private val retainedComponent: ActivityLambda,
) : ViewModelComponentBuilder {
    private var savedStateHandle: SavedStateHandle? = null

    override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder {
        savedStateHandle = handle
        return this
    }

    override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelComponentBuilder = this

    override fun build(): ViewModelComponent =
        ViewModelC(singletonComponent, checkNotNull(savedStateHandle) { "savedStateHandle must be set" })
}

class ViewModelC(
    private val app: AppComponent2,
    private val savedStateHandle: SavedStateHandle,
) : ViewModelComponent, GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {

    private fun provider(create: () -> ViewModel): Provider<ViewModel> = Provider { create() }

    override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> =
        LazyClassKeyMap.of(
            mapOf(
                "app.currency.CurrencyViewModel" to provider {
                    CurrencyViewModel(
                        app.vennSharedPreferencesProvider.get(),
                        app.localeDataStoreProvider.get(),
                        app.countryResolverProvider.get(),
                        app.vennConfigProvider.get(),
                        app.cartRepositoryProvider.get(),
                    )
                },
                "app.lock.LockScreenViewModel" to provider {
                    LockScreenViewModel(
                        app.vennConfigProvider.get(),
                        app.vennSharedPreferencesProvider.get(),
                        app.cartStateProvider.get(),
                        app.vennEndpointProvider.get(),
                        app.lockHeaderRepositoryProvider.get(),
                    )
                },
                "app.navigation.SavedStateViewModel" to provider { SavedStateViewModel(savedStateHandle) },
                "app.onboarding.StartScreenViewModel" to provider {
                    StartScreenViewModel(
                        app.vennConfigProvider.get(),
                        app.vennSharedPreferencesProvider.get(),
                        app.cartStateProvider.get(),
                    )
                },
                "app.startup.StartupViewModel" to provider {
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
                "app.startup2.MainViewModel" to provider {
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
                "app.tabbar.TabBarViewModel" to provider {
                    TabBarViewModel(
                        app.application,
                        app.vennConfigProvider.get(),
                        app.cartRepositoryProvider.get(),
                        app.wishlistRepositoryProvider.get(),
                        app.imagePreloaderProvider.get(),
                    )
                },
                "auth2.AuthViewModel" to provider {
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
                "app.account.AccountViewModel" to provider {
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
                "app.account2.AccountDetailsViewModel" to provider {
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
                "app.orders.viewmodel.OrdersViewModel" to provider {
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
                "app.address.AddressViewModel" to provider {
                    AddressViewModel(
                        app.vennConfigProvider.get(),
                        app.resourceProviderProvider.get(),
                        app.vennSharedPreferencesProvider.get(),
                        app.addressRepositoryProvider.get(),
                    )
                },
                "address2.AddressFormViewModel" to provider {
                    AddressFormViewModel(
                        app.vennConfigProvider.get(),
                        app.resourceProviderProvider.get(),
                        app.vennSharedPreferencesProvider.get(),
                        app.addressRepositoryProvider.get(),
                        app.localeDataStoreProvider.get(),
                        app.stringHelperProvider.get(),
                    )
                },
                "app.basket.BasketViewModel" to provider {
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
                "notifications.NotificationsViewModel" to provider {
                    NotificationsViewModel(app.vennConfigProvider.get(), app.vennSharedPreferencesProvider.get())
                },
                "app.blog.ui.BlogViewModel" to provider {
                    BlogViewModel(app.blogRepositoryProvider.get(), app.productApiProvider.get(), app.vennConfigProvider.get())
                },
                "app.blog4.BlogCategoriesViewModel" to provider { BlogCategoriesViewModel(app.blogRepositoryProvider.get()) },
                "app.blog3.BlogPostViewModel" to provider {
                    BlogPostViewModel(
                        app.productCacheProvider.get(),
                        DispatcherProvider(),
                        app.cartRepositoryProvider.get(),
                        app.localeDataStoreProvider.get(),
                    )
                },
                "app.instagram.feed.InstagramFeedViewModel" to provider {
                    InstagramFeedViewModel(app.shopableInstagramRepositoryProvider.get())
                },
                // The basket/wishlist screen, the wishlist page and the store stock checker.
                "app.basket5.BasketWishlistViewModel" to provider {
                    BasketWishlistViewModel(
                        app.vennConfigProvider.get(),
                        app.resourceProviderProvider.get(),
                        app.currencyUtilsProvider.get(),
                        app.wishlistRepositoryProvider.get(),
                        app.productApiProvider.get(),
                    )
                },
                "app.wishlist2.WishlistViewModel" to provider {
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
                "app.compose.lambdas.ProductViewModel" to provider {
                    ProductViewModel(app.vennConfigProvider.get(), app.vennEndpointProvider.get().api)
                },
            )
        )

    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()
}
