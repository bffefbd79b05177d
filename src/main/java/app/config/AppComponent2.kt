/*
 * App-wide dependency component: MainApplication builds one through its ApplicationComponentManager
 * and every activity, fragment, view, service and worker takes its singletons from it. Each
 * provider creates its object once, on first get(), from the other providers. The network stack
 * (OkHttp with the app's interceptors, Retrofit on the backend_base_url resource with ApiResult
 * calls and kotlinx.serialization bodies) is built here too. The activity-retained component for
 * each activity comes from retainedComponentBuilder, and services get theirs from
 * serviceComponentBuilder.
 */
package app.config

import android.app.Application
import app.address2.AddressApi
import app.address2.AddressRepository
import app.brands.api.BrandFavouritesStore
import app.brands.api.BrandsApi
import app.cache.CachedDataClearer
import app.cardsupport.ConstraintLayoutUtils
import app.categories.CategoriesApi
import app.categories.CategoryRepository
import app.checkout.CheckoutApi
import app.checkout.CheckoutService
import app.coroutines2.ShopableInstagramRepository
import app.orders3.OrderDependencies
import app.product.api.ProductApi
import app.repository.FetchRepository
import auth2.AuthService
import androidx.room.Room
import api.ProductsService
import app.address2.CustomerAccountRepository
import app.address2.CustomerApi
import app.analytics2.AnalyticsHelper
import app.analytics2.AttentiveInitializer
import app.analytics2.CampaignTracker
import app.analytics2.VennAnalyticsHelper
import app.analytics2.ExponeaFlags
import app.analytics2.InsiderProductMapper
import app.analytics2.ProductEvents
import app.analytics2.PushSdkFacade
import app.analytics3.VennAnalyticsTracker
import app.data.continuation.OccasionApi
import app.helpers.ImagePreloader
import app.loyalty.LoyaltyApi
import app.loyalty.LoyaltyRepository
import app.product.mapping.ProductStateMapper
import app.ralrelio.RalreLioNotifier
import app.rules.DispatcherProvider
import app.support.SupportNotificationService
import app.wishlist.WishlistRepository
import app.wishlist.WishlistSyncApi
import cart.CartApi
import cart.CartRepository
import com.dorravex.android.data.database.VennDatabase
import com.dorravex.model.shared.ImagePreferenceContext
import commerce.adjust.AdjustEventFactory
import geofence.GeoFenceClient
import analytics.AppsFlyerTracker as AppsFlyerHelper
import app.analytics2.AnalyticsTracker
import app.analytics2.AnalyticsTracker as OmetriaTracker
import app.analytics2.TenjinTracker
import app.filters.FilterApi
import app.core2.AppHelper
import app.icons.ProductIconProvider
import resources.ResourceProvider
import app.filters.FilterManager
import app.filters.TagFilterRepository
import filter.SelectedFiltersMapper
import integrations.FacebookTracker
import paging.PagedProductsHelpers
import support.AttentiveTracker
import venn.cache.ProductDetailsRepository
import venn.cache.VennProductCache
import android.app.Service
import android.content.Context
import android.content.SharedPreferences
import androidx.datastore.core.DataStore
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import androidx.hilt.work.WorkerAssistedFactory
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.work.ListenableWorker
import app.blog.BlogRepository
import app.blog.BlogsApi
import app.config3.InfoConfigStorage
import app.config3.InfoService
import app.config3.LocaleStoreManager
import app.core.VariantHolder
import app.customer.PreferencesStorage
import app.customer.ShopifyPreferences
import app.locale.LocaleDataStore
import app.locale.LocalePreferencesSerializer
import app.lock.LockHeaderRepository
import app.navigation2.OnBoardNavigator
import app.network.ApiResultCallAdapterFactory
import app.network2.AuthInterceptor
import app.network2.CacheControlInterceptor
import app.network2.LockStatusInterceptor
import app.network2.StoreHeadersInterceptor
import app.notification.NotificationApi
import app.notification.NotificationClient
import app.orders.OrdersApi
import app.orders.OrdersRepository
import app.basket.formatter.CurrencyPricing
import app.basket.formatter.CurrencyUtils
import app.startup2.FontTypefaceProvider
import appcomponents.MainApplicationInjector
import auth.AuthTokenProvider
import com.dorravex.android.R
import com.dorravex.android.notifications.PushNotificationTopicSubscriptionWorker
import com.dorravex.android.ui.ReferralCodeCleanerWorker
import com.dorravex.core.datastore.LocalePreferences
import com.dorravex.model.shared.defaultJson
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.components.SingletonComponent
import endpoint.VennEndpoint
import geoip.ProIpApi
import geoip.ProIpRepository
import java.io.File
import javax.inject.Provider
import okhttp3.Cache as HttpCache
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import preferences.VennSharedPreferences
import retrofit2.Retrofit
import dagger.hilt.internal.GeneratedComponent
import app.ui.locals.AppLocals
import dagger.hilt.android.flags.FragmentGetContextFix
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import strings.StringHelper

/**
 * Constructing this class builds nothing: each provider field only stores a factory. The objects
 * come into being on the first get(), pulling their own dependencies through further get() calls.
 * A provider that is a plain alias of another field is read while the class initialises, so it
 * must be declared below the field it copies or it captures null. Lambdas inside singleton may
 * reach fields declared further down, as analyticsTrackerProvider does with productCacheProvider.
 */
class AppComponent2(val application: Application) :
    SingletonComponent,
    MainApplicationInjector,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    ServiceComponentManager.ServiceComponentBuilderEntryPoint,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    GeneratedComponent {

    /** No flag turns Hilt's fragment context fix off (the multibinding Hilt would generate is empty). */
    override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()

    /**
     * Wraps a factory so that the first get() creates the object and every later get() returns
     * that same object, from any thread.
     */
    private fun <T> singleton(create: () -> T): Provider<T> {
        // Kotlin's lazy is synchronized by default, so if two threads call get() at once, create
        // still runs only once. If create throws, nothing is stored and the next get() runs it
        // again.
        val value by lazy(create)
        // Each Provider closes over its own lazy value, so two singleton calls with the same
        // factory give two separate instances.
        return Provider { value }
    }

    /**
     * The Application context lives for the whole process, so objects built from it here can sit
     * in singletons without holding an activity.
     */
    val context: Context get() = application

    /*
     * Storage
     */

    @JvmField
    val sharedPreferencesFileProvider: Provider<SharedPreferences> =
        singleton { application.getSharedPreferences("venn_shared_preferences", Context.MODE_PRIVATE) }

    /**
     * PreferencesStorage wraps the venn_shared_preferences file from the provider above. Currency
     * utils, recently viewed and brand favourites read that same file directly rather than through
     * this wrapper.
     */
    @JvmField
    val vennSharedPreferencesProvider: Provider<VennSharedPreferences> =
        singleton { PreferencesStorage(sharedPreferencesFileProvider.get()) }

    /** The same PreferencesStorage under the name the fragment injectors read. */
    @JvmField
    val sharedPreferencesProvider: Provider<VennSharedPreferences> = vennSharedPreferencesProvider

    /**
     * The Shopify preferences sit in their own shopify_shared_preferences file, so clearing or
     * editing the main preferences file leaves them untouched.
     */
    @JvmField
    val shopifyPreferencesProvider: Provider<ShopifyPreferences> =
        singleton { ShopifyPreferences(application.getSharedPreferences("shopify_shared_preferences", Context.MODE_PRIVATE)) }

    /**
     * DataStore allows only one active instance per file in a process and throws
     * IllegalStateException when a second is used, so this must stay a singleton. Every locale
     * reader here goes through localeDataStoreProvider below.
     */
    @JvmField
    val localePreferencesStoreProvider: Provider<DataStore<LocalePreferences>> =
        singleton {
            // dataStoreFile resolves the name inside the datastore folder of the app's files
            // directory, so this data is not removed when the cache is cleared.
            DataStoreFactory.create(LocalePreferencesSerializer) {
                application.dataStoreFile("locale_preferences.pb")
            }
        }

    /**
     * LocaleDataStore is the one wrapper that the header interceptor, pricing, config, locale
     * manager and geo-IP repository below all receive.
     */
    @JvmField
    val localeDataStoreProvider: Provider<LocaleDataStore> =
        singleton { LocaleDataStore(localePreferencesStoreProvider.get()) }

    /**
     * CountryResolver reads only the locale store, and CurrencyPricing takes it as one of its
     * inputs.
     */
    @JvmField
    val countryResolverProvider: Provider<CountryResolver> =
        singleton { CountryResolver(localeDataStoreProvider.get()) }

    /** The encrypted-storage role of VariantHolder that keeps the info config file. */
    @JvmField
    val encryptedStorageProvider: Provider<VariantHolder> = singleton { VariantHolder(application) }

    /** Media cache for product and banner videos (cartStateProvider is the name callers read). */
    @JvmField
    val cartStateProvider: Provider<Cache> =
        singleton {
            // Media3 lets only one SimpleCache use a folder in a process and throws if a second
            // opens it, which is why the video screens share this instance through
            // media3CacheProvider. The evictor's limit is 100 × 1024 × 1024 = 104,857,600 bytes.
            // Past that, the least recently used cached spans go first. The folder is under
            // cacheDir, apart from the HTTP cache folder.
            SimpleCache(
                File(application.cacheDir, "media"),
                LeastRecentlyUsedCacheEvictor(100L * 1024 * 1024),
                StandaloneDatabaseProvider(application),
            )
        }

    /**
     * Returns the same StringHelper instance as stringHelperProvider, for callers that use a
     * method rather than the field.
     */
    fun appConstants(): StringHelper = stringHelperProvider.get()

    @JvmField
    val stringHelperProvider: Provider<StringHelper> = singleton { StringHelper(application) }

    /*
     * Network
     */

    @JvmField
    val authTokenProviderProvider: Provider<AuthTokenProvider> =
        singleton { AuthTokenProvider(application.getSharedPreferences("firebase_api_auth", Context.MODE_PRIVATE)) }

    /**
     * The lock header repository keeps to the shared PreferencesStorage, and LockStatusInterceptor
     * is its one user in this component.
     */
    @JvmField
    val lockHeaderRepositoryProvider: Provider<LockHeaderRepository> =
        singleton { LockHeaderRepository(vennSharedPreferencesProvider.get()) }

    @JvmField
    val okHttpClientProvider: Provider<OkHttpClient> =
        singleton {
            // Application interceptors run in the order added: StoreHeadersInterceptor sees each
            // request first, then AuthInterceptor, then LockStatusInterceptor.
            // CacheControlInterceptor is a network interceptor, so it runs only for requests that
            // actually reach the network, not for answers served from the cache, and its response
            // changes are what the cache then stores. The disk cache holds 10 × 1024 × 1024 =
            // 10,485,760 bytes in cacheDir/http.
            OkHttpClient.Builder()
                .cache(HttpCache(File(application.cacheDir, "http"), 10L * 1024 * 1024))
                .addInterceptor(
                    StoreHeadersInterceptor(
                        stringHelperProvider.get(),
                        localeDataStoreProvider.get(),
                        shopifyPreferencesProvider.get(),
                        vennSharedPreferencesProvider.get(),
                    )
                )
                .addInterceptor(AuthInterceptor(authTokenProviderProvider.get()))
                .addInterceptor(LockStatusInterceptor(lockHeaderRepositoryProvider.get(), shopifyPreferencesProvider.get()))
                .addNetworkInterceptor(CacheControlInterceptor())
                .build()
        }

    /** Retrofit for the app's backend; its base URL is the backend_base_url setting. */
    @JvmField
    val retrofitProvider: Provider<Retrofit> =
        singleton {
            // Retrofit rejects a base URL whose path does not end in a slash with
            // IllegalArgumentException, so the backend_base_url string must keep that form. Bodies
            // are parsed with defaultJson, and calls are wrapped by ApiResultCallAdapterFactory.
            Retrofit.Builder()
                .baseUrl(application.getString(R.string.backend_base_url))
                .client(okHttpClientProvider.get())
                .addCallAdapterFactory(ApiResultCallAdapterFactory())
                .addConverterFactory(defaultJson.asConverterFactory("application/json".toMediaType()))
                .build()
        }

    /**
     * Each call to api() builds a new singleton wrapper, so every field initialised with it owns
     * one lazily created service, and Retrofit is not touched until that field's first get().
     */
    private inline fun <reified T> api(): Provider<T> = singleton { retrofitProvider.get().create(T::class.java) }

    @JvmField
    val infoServiceProvider: Provider<InfoService> = api()
    @JvmField
    val blogsApiProvider: Provider<BlogsApi> = api()
    /** The app's Retrofit for a customer's own data, read fresh (customerRetrofit). */
    private val customerRetrofitProvider: Provider<Retrofit> = singleton { customerRetrofit(retrofitProvider.get()) }
    /**
     * The orders, customer and loyalty services are created from customerRetrofitProvider instead
     * of api(), so they carry whatever customerRetrofit sets on top of the base Retrofit.
     */
    @JvmField
    val ordersApiProvider: Provider<OrdersApi> = singleton { customerRetrofitProvider.get().create(OrdersApi::class.java) }
    @JvmField
    val notificationApiProvider: Provider<NotificationApi> = api()

    /** The geo-IP service is a third party with its own base URL setting and no app headers. */
    @JvmField
    val proIpApiProvider: Provider<ProIpApi> =
        singleton {
            // With no client() set, Retrofit creates its own default OkHttpClient, so these calls
            // skip the HTTP disk cache and every interceptor added in okHttpClientProvider.
            Retrofit.Builder()
                .baseUrl(application.getString(R.string.geoip_base_url))
                .addCallAdapterFactory(ApiResultCallAdapterFactory())
                .addConverterFactory(defaultJson.asConverterFactory("application/json".toMediaType()))
                .build()
                .create(ProIpApi::class.java)
        }

    /**
     * VennEndpoint wraps the shared Retrofit. Its productSink is filled in only when
     * productCacheProvider is first read.
     */
    @JvmField
    val vennEndpointProvider: Provider<VennEndpoint> = singleton { VennEndpoint(retrofitProvider.get()) }

    /*
     * Config
     */

    @JvmField
    val currencyUtilsProvider: Provider<CurrencyUtils> = singleton { CurrencyUtils(sharedPreferencesFileProvider.get()) }

    /**
     * CurrencyPricing combines the currency utils, the shared preferences, the country resolver
     * and the locale store. The config, the locale manager, the product mapper and the Attentive
     * tracker all receive this one instance.
     */
    @JvmField
    val priceCurrencyHandlerProvider: Provider<CurrencyPricing> =
        singleton {
            CurrencyPricing(
                currencyUtilsProvider.get(),
                vennSharedPreferencesProvider.get(),
                countryResolverProvider.get(),
                localeDataStoreProvider.get(),
            )
        }

    /**
     * InfoConfigStorage fetches the info config through InfoService and keeps it in the
     * VariantHolder storage.
     */
    @JvmField
    val infoConfigStorageProvider: Provider<InfoConfigStorage> =
        singleton { InfoConfigStorage(infoServiceProvider.get(), encryptedStorageProvider.get()) }

    /**
     * Building this object also stores it in AppLocals.config, so that global stays unset until
     * something first reads this provider or one of its aliases.
     */
    @JvmField
    val infoConfigProviderProvider: Provider<InfoConfigProvider> =
        singleton {
            InfoConfigProvider(
                infoConfigStorageProvider.get(),
                localeDataStoreProvider.get(),
                vennSharedPreferencesProvider.get(),
                priceCurrencyHandlerProvider.get(),
            ).also { AppLocals.config = it }
        }

    /** The one InfoConfigProvider under each name its readers use. */
    @JvmField
    val vennConfigProvider: Provider<out VennConfig> = infoConfigProviderProvider
    /**
     * vennConfigProvider, appConfigProvider and configCacheProvider read
     * infoConfigProviderProvider while the class initialises, which works because it is declared
     * above them. All three return the same InfoConfigProvider.
     */
    @JvmField
    val appConfigProvider: Provider<out VennConfig> = infoConfigProviderProvider
    @JvmField
    val configCacheProvider: Provider<InfoConfigProvider> = infoConfigProviderProvider

    /** The blog category sheet's one injected dependency (app.blog2.HiltBaseFragment). */
    @JvmField
    val fragmentDependencyProvider: Provider<app.dependencies.FragmentDependency> =
        singleton { app.dependencies.FragmentDependency() }

    /**
     * LocaleStoreManager gets both the info config storage and the InfoConfigProvider built from
     * it, plus the locale store, the preferences and the pricing object, all as the shared
     * instances.
     */
    @JvmField
    val localeStoreManagerProvider: Provider<LocaleStoreManager> =
        singleton {
            LocaleStoreManager(
                application,
                infoConfigStorageProvider.get(),
                infoConfigProviderProvider.get(),
                localeDataStoreProvider.get(),
                vennSharedPreferencesProvider.get(),
                priceCurrencyHandlerProvider.get(),
            )
        }

    /**
     * The onboarding navigator reads the config and both preference stores, and navigatorProvider
     * hands out this same instance.
     */
    @JvmField
    val onBoardNavigatorProvider: Provider<OnBoardNavigator> =
        singleton {
            OnBoardNavigator(
                infoConfigProviderProvider.get(),
                vennSharedPreferencesProvider.get(),
                shopifyPreferencesProvider.get(),
            )
        }

    /** The onboarding navigator under the name the activity component reads. */
    @JvmField
    val navigatorProvider: Provider<OnBoardNavigator> = onBoardNavigatorProvider

    /*
     * Repositories
     */

    @JvmField
    val typefacesProvider: Provider<FontTypefaceProvider> = singleton { FontTypefaceProvider(application) }

    @JvmField
    val blogRepositoryProvider: Provider<BlogRepository> = singleton { BlogRepository(blogsApiProvider.get()) }

    /**
     * OrdersRepository calls the OrdersApi made from the customer Retrofit and is also given
     * PreferencesStorage.
     */
    @JvmField
    val ordersRepositoryProvider: Provider<OrdersRepository> =
        singleton { OrdersRepository(ordersApiProvider.get(), vennSharedPreferencesProvider.get()) }

    @JvmField
    val notificationClientProvider: Provider<NotificationClient> =
        singleton { NotificationClient(notificationApiProvider.get()) }

    /**
     * ProIpRepository uses the geo-IP service built without the shared client, along with the
     * preferences and the locale store.
     */
    @JvmField
    val proIpRepositoryProvider: Provider<ProIpRepository> =
        singleton { ProIpRepository(proIpApiProvider.get(), vennSharedPreferencesProvider.get(), localeDataStoreProvider.get()) }

    @JvmField
    val imagePreloaderProvider: Provider<ImagePreloader> = singleton { ImagePreloader(application) }

    @JvmField
    val imagePreferenceProvider: Provider<ImagePreferenceContext> = singleton { ImagePreferenceContext() }

    @JvmField
    val geoFenceClientProvider: Provider<GeoFenceClient> = singleton { GeoFenceClient(application) }

    /**
     * Room creates the venn_database file on first get(). allowMainThreadQueries turns off Room's
     * check that otherwise throws when a query runs on the main thread. The cart repository
     * reaches its basket table through basketDao().
     */
    @JvmField
    val databaseProvider: Provider<VennDatabase> =
        singleton { Room.databaseBuilder(application, VennDatabase::class.java, "venn_database").allowMainThreadQueries().build() }

    @JvmField
    val customerApiProvider: Provider<CustomerApi> = singleton { customerRetrofitProvider.get().create(CustomerApi::class.java) }
    @JvmField
    val loyaltyApiProvider: Provider<LoyaltyApi> = singleton { customerRetrofitProvider.get().create(LoyaltyApi::class.java) }
    /**
     * The cart, wishlist sync and occasion services come from the base Retrofit through api().
     */
    @JvmField
    val cartApiProvider: Provider<CartApi> = api()
    @JvmField
    val wishlistSyncApiProvider: Provider<WishlistSyncApi> = api()
    @JvmField
    val occasionApiProvider: Provider<OccasionApi> = api()

    /**
     * LoyaltyRepository depends on the config, and building the account repository builds this one
     * too.
     */
    @JvmField
    val loyaltyRepositoryProvider: Provider<LoyaltyRepository> =
        singleton { LoyaltyRepository(loyaltyApiProvider.get(), vennSharedPreferencesProvider.get(), infoConfigProviderProvider.get()) }

    @JvmField
    val supportNotificationServiceProvider: Provider<SupportNotificationService> =
        singleton { SupportNotificationService(vennSharedPreferencesProvider.get()) }

    /**
     * The first get() of the account repository also builds the customer API, the loyalty
     * repository with its API, the support notification service and the config.
     */
    @JvmField
    val customerAccountRepositoryProvider: Provider<CustomerAccountRepository> =
        singleton {
            CustomerAccountRepository(
                customerApiProvider.get(),
                vennSharedPreferencesProvider.get(),
                shopifyPreferencesProvider.get(),
                infoConfigProviderProvider.get(),
                loyaltyRepositoryProvider.get(),
                supportNotificationServiceProvider.get(),
            )
        }

    /**
     * The AttentiveTracker is built inline, so this tracker holds an instance no provider hands
     * out. The cast to PreferencesStorage holds because vennSharedPreferencesProvider creates that
     * type. Since AttentiveTracker needs the product cache and the product state mapper, the first
     * get() here also builds the filter manager, the endpoint and the Retrofit stack behind them.
     */
    @JvmField
    val analyticsTrackerProvider: Provider<VennAnalyticsTracker> =
        singleton {
            VennAnalyticsTracker(
                application,
                infoConfigProviderProvider.get(),
                AttentiveTracker(
                    vennSharedPreferencesProvider.get() as PreferencesStorage,
                    productCacheProvider.get(),
                    productStateMapperProvider.get(),
                    priceCurrencyHandlerProvider.get(),
                    currencyUtilsProvider.get(),
                ),
                AnalyticsHelper,
                AppsFlyerHelper,
                PushSdkFacade,
                AdjustEventFactory,
                FacebookTracker,
                OmetriaTracker,
                ProductEvents,
                AttentiveInitializer,
                ExponeaFlags,
                InsiderProductMapper,
                TenjinTracker,
                AnalyticsTracker,
            )
        }

    /** The same tracker under the other names its readers use. */
    @JvmField
    val vennAnalyticsTrackerProvider: Provider<VennAnalyticsTracker> = analyticsTrackerProvider

    /** Sends the region (country, language, store, currency) to analytics at start-up. */
    @JvmField
    val vennAnalyticsHelperProvider: Provider<VennAnalyticsHelper> = singleton { VennAnalyticsHelper() }

    /**
     * CampaignTracker gets the same VennAnalyticsTracker as every other reader of
     * analyticsTrackerProvider.
     */
    @JvmField
    val campaignTrackerProvider: Provider<CampaignTracker> = singleton { CampaignTracker(analyticsTrackerProvider.get()) }

    /**
     * Built on first get() from the application, the strings, the config and the preferences. The
     * cart repository is its caller in this component.
     */
    @JvmField
    val ralreLioNotifierProvider: Provider<RalreLioNotifier> =
        singleton {
            RalreLioNotifier(application, stringHelperProvider.get(), infoConfigProviderProvider.get(), vennSharedPreferencesProvider.get())
        }

    /**
     * ProductStateMapper shares the config, currency utils, pricing and preferences with the rest
     * of the graph, and gets the one ImagePreferenceContext.
     */
    @JvmField
    val productStateMapperProvider: Provider<ProductStateMapper> =
        singleton {
            ProductStateMapper(
                infoConfigProviderProvider.get(),
                currencyUtilsProvider.get(),
                imagePreferenceProvider.get(),
                priceCurrencyHandlerProvider.get(),
                vennSharedPreferencesProvider.get(),
            )
        }

    /** The bundled icons and images (ProductIconProvider) the screens draw. */
    @JvmField
    val resourceProviderProvider: Provider<ResourceProvider> =
        singleton { ProductIconProvider(application, infoConfigProviderProvider.get()).also { AppLocals.resources = it } }

    /** The Attentive set-up (keys and domain) the start-up view model re-points by country. */
    @JvmField
    val attentiveProvider: Provider<AttentiveInitializer> = Provider { AttentiveInitializer }

    /** Schedules the first-open local notifications (AppHelper role 6: context, strings, alarms). */
    @JvmField
    val firstStartupServiceProvider: Provider<AppHelper> =
        singleton { AppHelper(context = application, appConstants = stringHelperProvider.get()) }

    /**
     * FilterManager and TagFilterRepository below share this one filter service instance.
     */
    @JvmField
    val filterApiProvider: Provider<FilterApi> = api()

    /** Filter metadata (tag groups and sort orders) per collection, for product lists. */
    @JvmField
    val filterOptionsServiceProvider: Provider<FilterManager> =
        singleton {
            // TagFilterRepository and SelectedFiltersMapper are created inline, so only this
            // FilterManager holds them. FilterManager and the tag repository receive the same
            // FilterApi.
            FilterManager(
                infoConfigProviderProvider.get(),
                TagFilterRepository(infoConfigProviderProvider.get(), filterApiProvider.get()),
                filterApiProvider.get(),
                SelectedFiltersMapper(),
            )
        }

    /**
     * Once the cache exists, its cacheProducts becomes the shared endpoint's productSink, so
     * products loaded through the endpoint land in this cache. That hook-up happens only on this
     * provider's first get(), and until then the endpoint gets no sink from here.
     * PagedProductsHelpers and DispatcherProvider are made inline for this cache alone.
     */
    @JvmField
    val productCacheProvider: Provider<VennProductCache> =
        singleton {
            VennProductCache(
                filterOptionsServiceProvider.get(),
                PagedProductsHelpers(occasionApiProvider.get()),
                vennEndpointProvider.get(),
                DispatcherProvider(),
                infoConfigProviderProvider.get(),
                vennSharedPreferencesProvider.get(),
            ).also { cache -> vennEndpointProvider.get().productSink = cache::cacheProducts }
        }

    /**
     * The repository takes the endpoint's api field directly, together with the shared product
     * cache and mapper.
     */
    @JvmField
    val productDetailsRepositoryProvider: Provider<ProductDetailsRepository> =
        singleton {
            ProductDetailsRepository(vennEndpointProvider.get().api, productCacheProvider.get(), productStateMapperProvider.get())
        }

    /**
     * Reading the cart repository builds the Room database, the analytics tracker, the notifier,
     * the product cache and the product details repository, so its first get() pulls in much of
     * this component.
     */
    @JvmField
    val cartRepositoryProvider: Provider<CartRepository> =
        singleton {
            CartRepository(
                databaseProvider.get().basketDao(),
                cartApiProvider.get(),
                analyticsTrackerProvider.get(),
                ralreLioNotifierProvider.get(),
                infoConfigProviderProvider.get(),
                vennSharedPreferencesProvider.get(),
                shopifyPreferencesProvider.get(),
                currencyUtilsProvider.get(),
                productDetailsRepositoryProvider.get(),
                productCacheProvider.get(),
            )
        }

    /**
     * The wishlist repository shares the analytics tracker, the product cache and the product
     * details repository with the cart repository.
     */
    @JvmField
    val wishlistRepositoryProvider: Provider<WishlistRepository> =
        singleton {
            WishlistRepository(
                infoConfigProviderProvider.get(),
                wishlistSyncApiProvider.get(),
                vennSharedPreferencesProvider.get(),
                analyticsTrackerProvider.get(),
                productCacheProvider.get(),
                productDetailsRepositoryProvider.get(),
            )
        }

    /** The merchandising session started at start-up (its id goes out as a request header). */
    @JvmField
    val merchandisingServiceProvider: Provider<ConstraintLayoutUtils> =
        singleton {
            // The merchandising API is created from the base Retrofit on the spot instead of
            // through api(), so it has no provider of its own.
            ConstraintLayoutUtils(vennSharedPreferencesProvider.get(), retrofitProvider.get().create(ConstraintLayoutUtils.MerchandisingApi::class.java))
        }

    /** The cart repository in its ProductApi role (cart count and cart requests). */
    @JvmField
    val productApiProvider: Provider<ProductApi> = Provider { cartRepositoryProvider.get() }

    /** The wishlist repository in its FetchRepository role (product views, wishlist state). */
    @JvmField
    val fetchRepositoryProvider: Provider<FetchRepository> = Provider { wishlistRepositoryProvider.get() }

    /** The media cache under the name the video screens read. */
    @JvmField
    val media3CacheProvider: Provider<Cache> = cartStateProvider

    /** The Shopify session store (customer access token), for the screens that read it by getter. */
    fun getSessionStore(): ShopifyPreferences = shopifyPreferencesProvider.get()

    /**
     * The repository receives the Retrofit itself rather than a service interface.
     */
    @JvmField
    val shopableInstagramRepositoryProvider: Provider<ShopableInstagramRepository> =
        singleton { ShopableInstagramRepository(retrofitProvider.get()) }

    @JvmField
    val addressApiProvider: Provider<AddressApi> = api()

    @JvmField
    val addressRepositoryProvider: Provider<AddressRepository> = singleton { AddressRepository(addressApiProvider.get()) }

    /**
     * The clearer is given cartRepositoryProvider, not the repository, so building the clearer
     * does not build the cart stack. That happens only when the clearer calls get().
     */
    @JvmField
    val cachedDataClearerProvider: Provider<CachedDataClearer> =
        singleton { CachedDataClearer(vennSharedPreferencesProvider.get(), shopifyPreferencesProvider.get(), cartRepositoryProvider) }

    /**
     * AuthService is built with no arguments from this component.
     */
    @JvmField
    val authServiceProvider: Provider<AuthService> = singleton { AuthService() }

    /**
     * OrderDependencies bundles the currency utils, the product mapper and the preferences into
     * one object.
     */
    @JvmField
    val orderDependenciesProvider: Provider<OrderDependencies> =
        singleton {
            OrderDependencies(currencyUtilsProvider.get(), productStateMapperProvider.get(), vennSharedPreferencesProvider.get())
        }

    @JvmField
    val checkoutApiProvider: Provider<CheckoutApi> = api()

    @JvmField
    val checkoutServiceProvider: Provider<CheckoutService> = singleton { CheckoutService(checkoutApiProvider.get()) }

    @JvmField
    val categoriesApiProvider: Provider<CategoriesApi> = api()

    /**
     * CategoryRepository combines its API with the config.
     */
    @JvmField
    val categoryRepositoryProvider: Provider<CategoryRepository> =
        singleton { CategoryRepository(categoriesApiProvider.get(), infoConfigProviderProvider.get()) }

    @JvmField
    val brandsApiProvider: Provider<BrandsApi> = api()

    /**
     * The add-to-basket feedback of the bottom-sheet product lists: its toasts show on the
     * application context with the app config's texts.
     */
    @JvmField
    val cartResultHandlerProvider: Provider<app.rules.CartResultHandler> =
        singleton { app.rules.CartResultHandler(app.rules.BasketApi(application, infoConfigProviderProvider.get())) }

    /**
     * The restock service comes from the base Retrofit through api(), and in this component only
     * the repository below reads it.
     */
    @JvmField
    val restockNotificationApiProvider: Provider<app.flowutil.RestockNotificationApi> = api()

    /**
     * The restock notices of this device (RestockRepository over RestockNotificationApi), for the
     * product page, restock and bookmark view models and views that take a
     * RestockNotificationsRepository.
     */
    @JvmField
    val restockNotificationsRepositoryProvider: Provider<app.restock.RestockNotificationsRepository> =
        singleton {
            // RestockRepository is handed out in its RestockNotificationsRepository role and
            // shares the one analytics tracker.
            app.flowutil.RestockRepository(
                restockNotificationApiProvider.get(),
                vennSharedPreferencesProvider.get(),
                analyticsTrackerProvider.get(),
            )
        }

    /**
     * Brand favourites read the raw venn_shared_preferences file, the same file PreferencesStorage
     * wraps.
     */
    @JvmField
    val brandFavouritesStoreProvider: Provider<BrandFavouritesStore> =
        singleton { BrandFavouritesStore(brandsApiProvider.get(), sharedPreferencesFileProvider.get()) }

    /*
     * Product and listing parts: the recently viewed list and the page-module loader of the
     * product page and of the home and configurable pages
     */

    @JvmField
    val recentlyViewedRepositoryProvider: Provider<recentlyviewed.RecentlyViewedRepository> =
        singleton { recentlyviewed.RecentlyViewedRepository(sharedPreferencesFileProvider.get(), productCacheProvider.get()) }

    /**
     * The loader takes thirteen dependencies, so its first get() builds most of the product,
     * wishlist, loyalty, category, blog and Instagram stack in one go.
     */
    @JvmField
    val plpModuleDataLoaderProvider: Provider<app.checkout.flow2.PlpModuleDataLoader> =
        singleton {
            app.checkout.flow2.PlpModuleDataLoader(
                vennEndpointProvider.get(),
                productCacheProvider.get(),
                recentlyViewedRepositoryProvider.get(),
                categoryRepositoryProvider.get(),
                wishlistRepositoryProvider.get(),
                shopableInstagramRepositoryProvider.get(),
                blogRepositoryProvider.get(),
                infoConfigProviderProvider.get(),
                vennSharedPreferencesProvider.get(),
                shopifyPreferencesProvider.get(),
                productDetailsRepositoryProvider.get(),
                loyaltyRepositoryProvider.get(),
                imagePreloaderProvider.get(),
            )
        }

    /*
     * Workers, built by the HiltWorkerFactory that MainApplication hands to WorkManager
     */

    @JvmField
    val pushNotificationTopicSubscriptionWorkerFactory: Provider<WorkerAssistedFactory<out ListenableWorker>> =
        singleton {
            // The factory object is created once, but each call to it builds a new worker. The
            // repositories each worker receives are the shared singletons.
            WorkerAssistedFactory { context, params ->
                PushNotificationTopicSubscriptionWorker(
                    context,
                    params,
                    ordersRepositoryProvider.get(),
                    vennSharedPreferencesProvider.get(),
                    infoConfigProviderProvider.get(),
                )
            }
        }

    @JvmField
    val referralCodeCleanerWorkerFactory: Provider<WorkerAssistedFactory<out ListenableWorker>> =
        singleton {
            // Works the same way: each run gets a new ReferralCodeCleanerWorker holding the shared
            // preferences.
            WorkerAssistedFactory { context, params ->
                ReferralCodeCleanerWorker(context, params, vennSharedPreferencesProvider.get())
            }
        }

    /*
     * Child components
     */

    /** Each activity gets its own retained component, kept across configuration changes. */
    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder =
        object : ActivityRetainedComponentBuilder {
            // The holder stays null unless savedStateHandleHolder is called before build().
            private var holder: SavedStateHandleHolder? = null

            // Returns the same builder so that calls can be chained.
            override fun savedStateHandleHolder(holder: SavedStateHandleHolder): ActivityRetainedComponentBuilder {
                this.holder = holder
                return this
            }

            // Each build() makes a new ActivityLambda tied to this component. Nothing is cached
            // here, so every call gives a distinct retained component.
            override fun build(): ActivityRetainedComponent = ActivityLambda(this@AppComponent2, holder)
        }

    /** Services take their dependencies straight from this component. */
    override fun serviceComponentBuilder(): ServiceComponentBuilder =
        object : ServiceComponentBuilder {
            // The service instance is ignored, and nothing from it reaches the built component.
            override fun service(service: Service): ServiceComponentBuilder = this

            // The returned ServiceComponent has no members, so no service-scoped bindings exist,
            // and services read from this component.
            override fun build(): ServiceComponent = object : ServiceComponent {}
        }

    /*
     * Start part
     */

    /**
     * Play's in-app update manager. Where no Play Store is installed to answer it (as under the
     * Robolectric host), Play Core's own FakeAppUpdateManager stands in: no update is available
     * until that store's state is set.
     */
    @JvmField
    val appUpdateManagerProvider: Provider<AppUpdateManager> =
        singleton {
            // getPackageInfo throws NameNotFoundException for a package that isn't installed.
            // runCatching turns any exception into a failure, so this yields false and the fake
            // manager is chosen.
            val playStore = runCatching { application.packageManager.getPackageInfo("com.android.vending", 0) }.isSuccess
            // The choice is made once, on the first get(), and kept for the rest of the process.
            if (playStore) AppUpdateManagerFactory.create(application) else FakeAppUpdateManager(application)
        }

    /*
     * Part content
     */

    /** The web-view session's product lookups (the products of a web cart's variants). */
    @JvmField
    val pageServiceProvider: Provider<pages.PageService> = singleton { pages.PageService(api<pages.PageApi>().get()) }
}
