/*
 * Activity-level dependency component: it holds the app-wide component, the retained component and
 * the activity, and builds per-activity objects from them. Providers for ids 0 to 2 wrap
 * ActivityProvider instances bound to this component. The service map, AppHelper and router are
 * built fresh on every call, using values from singletonComponent's providers. The casts on
 * provider results throw ClassCastException if a provider returns another type.
 */
package app.config

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.core2.AppHelper
import app.locale.LocaleDataStore
import app.navigation2.AppRouter
import app.navigation2.LinkHandler
import app.navigation2.OnBoardNavigator
import app.ui.base.BaseActivity
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ViewComponent
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint
import dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.ViewComponentManager.ViewComponentBuilderEntryPoint
import app.webview.ComponentHolder
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.DoubleCheck
import dagger.internal.LazyClassKeyMap
import dagger.internal.MapBuilder
import dagger.internal.SingleCheck
import preferences.VennSharedPreferences as AppSharedPreferences
import app.product.detail.RouteConstants
import app.productpage.ScreenConstants

public class AppComponent(
    public val singletonComponent: AppComponent2,
    public val retainedComponent: ActivityLambda,
    activityModule: Activity,
    public val activity: BaseActivity,
) : ActivityComponent, GeneratedComponent, ComponentHolder, ViewComponentBuilderEntryPoint,
    FragmentComponentBuilderEntryPoint, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {

    /**
     * Lets other code reach this component through a field.
     */
    public val self: AppComponent = this

    /**
     * Ids 0, 1 and 2 tell the ActivityProvider instances apart. Each one gets both the app-wide
     * component and this component.
     * They are the activity, its link handler and its router.
     */
    @JvmField
    public val activityProvider = SingleCheck.provider<Any>(ActivityProvider(singletonComponent, this, 0))

    @JvmField
    public val buttonLinkerProvider = DoubleCheck.provider<Any>(ActivityProvider(singletonComponent, this, 1))

    /** The app-wide config and preferences, under the names the dialog fragments read here. */
    @JvmField
    public val appConfigProvider = singletonComponent.appConfigProvider

    @JvmField
    public val appPreferencesProvider = singletonComponent.vennSharedPreferencesProvider

    /** More app-wide providers, under the names the product page injector reads here. */
    @JvmField
    public val analyticsTrackerProvider = singletonComponent.analyticsTrackerProvider

    @JvmField
    public val cartStateProvider = singletonComponent.cartStateProvider

    @JvmField
    public val imagePreferenceProvider = singletonComponent.imagePreferenceProvider

    @JvmField
    public val resourceProviderProvider = singletonComponent.resourceProviderProvider

    @JvmField
    public val sharedPreferencesProvider = singletonComponent.sharedPreferencesProvider

    @JvmField
    public val routerProvider: dagger.internal.Provider<Any> = DoubleCheck.provider<Any>(ActivityProvider(singletonComponent, this, 2))

    /**
     * The wallet-pass helper (AppHelper role 28) of this activity's link handler: the Pay client,
     * this activity's router and the app-wide loyalty repository.
     */
    @JvmField
    public val walletPassUtilProvider: dagger.internal.Provider<AppHelper> = dagger.internal.Provider {
        AppHelper(
            com.google.android.gms.pay.PayClient(),
            routerProvider.get() as AppRouter,
            singletonComponent.loyaltyRepositoryProvider.get(),
        )
    }

    /**
     * Builds a map of 45 string keys, each mapped to true, sized to match the expected 45 entries.
     * Each key is the class name of a view model that ViewModelCBuilder's component provides
     * (names still in their minified form have no provider yet and match no class). The map is
     * read by class through LazyClassKeyMap, and a ViewModelCBuilder on both components is added,
     * to make the returned ViewModelFactoryParts.
     */
    public fun buildServiceMap(): ViewModelFactoryParts {
        require(45 >= 0) { "expectedSize" }
        val builder = MapBuilder.newMapBuilder<String, Boolean>(45)
        val enabled: Boolean = true
        builder.put("app.currency.CurrencyViewModel", enabled)
        builder.put("app.lock.LockScreenViewModel", enabled)
        builder.put("app.navigation.SavedStateViewModel", enabled)
        builder.put("app.onboarding.StartScreenViewModel", enabled)
        builder.put("app.startup.StartupViewModel", enabled)
        builder.put("app.startup2.MainViewModel", enabled)
        builder.put("app.tabbar.TabBarViewModel", enabled)
        builder.put("notifications.NotificationsViewModel", enabled)
        builder.put("auth2.AuthViewModel", enabled)
        builder.put("app.account.AccountViewModel", enabled)
        builder.put("app.account2.AccountDetailsViewModel", enabled)
        builder.put("app.orders.viewmodel.OrdersViewModel", enabled)
        builder.put("app.address.AddressViewModel", enabled)
        builder.put("address2.AddressFormViewModel", enabled)
        builder.put("app.basket.BasketViewModel", enabled)
        builder.put("app.blog.ui.BlogViewModel", enabled)
        builder.put("app.blog4.BlogCategoriesViewModel", enabled)
        builder.put("app.blog3.BlogPostViewModel", enabled)
        builder.put("app.instagram.feed.InstagramFeedViewModel", enabled)
        builder.put("app.basket5.BasketWishlistViewModel", enabled)
        builder.put("app.wishlist2.WishlistViewModel", enabled)
        builder.put("app.compose.lambdas.ProductViewModel", enabled)
        builder.put("rf.k", enabled)
        builder.put("sf.i", enabled)
        builder.put("uf.x", enabled)
        builder.put("vf.j", enabled)
        builder.put("Bf.v", enabled)
        builder.put("Ag.G", enabled)
        builder.put("Ef.d", enabled)
        builder.put("Uf.j", enabled)
        builder.put("kg.b", enabled)
        builder.put("Yf.Z", enabled)
        builder.put("dg.l", enabled)
        builder.put("fg.r", enabled)
        builder.put("lg.l", enabled)
        builder.put("gh.G", enabled)
        builder.put("Pg.n", enabled)
        builder.put("mg.j", enabled)
        val screenKeyIndex = ScreenConstants.keyIndex
        builder.put("zg.T", enabled)
        builder.put("ng.g", enabled)
        builder.put("pg.k", enabled)
        val routeKeyIndex = RouteConstants.keyIndex
        builder.put("rg.B", enabled)
        builder.put("sg.h", enabled)
        builder.put("yg.Y", enabled)
        builder.put("fi.e", enabled)
        builder.put("Eg.N", enabled)
        builder.put("Vg.o", enabled)
        builder.put("Qg.o", enabled)
        builder.put("Ng.M", enabled)
        builder.put("Gf.p", enabled)
        builder.put("rh.a0", enabled)
        builder.put("Wg.j", enabled)
        builder.put("Sg.t", enabled)
        builder.put("Cg.o", enabled)
        builder.put("Dg.K", enabled)
        builder.put("hh.l", enabled)
        builder.put("Yg.t", enabled)
        builder.put("Zg.L", enabled)
        builder.put("ch.t", enabled)
        val serviceMap = builder.build()
        val provider = LazyClassKeyMap.of(serviceMap)
        val callback = ViewModelCBuilder(singletonComponent, retainedComponent)
        return ViewModelFactoryParts(provider, callback)
    }

    /** The same view model keys and builder for Compose's hiltViewModel() (the start screen's). */
    override fun getViewModelKeys(): Map<Class<*>, Boolean> = buildServiceMap().viewModelKeys

    override fun getViewModelComponentBuilder(): ViewModelComponentBuilder = buildServiceMap().componentBuilder

    /**
     * Each call makes a new AppHelper from the app utils, locale store and shared preferences
     * provided by singletonComponent.
     */
    public fun createInfoRepository(): AppHelper {
        return AppHelper(
            context = singletonComponent.application,
            localeDataStore = singletonComponent.localeDataStoreProvider.get() as LocaleDataStore,
            vennSharedPreferences = singletonComponent.sharedPreferencesProvider.get() as AppSharedPreferences,
        )
    }

    /**
     * Delegates to createRouter, so each call gives a new router.
     */
    public fun getRouter(): AppRouter {
        return createRouter()
    }

    /** This activity's router, under the names the bundle injector and the views call. */
    public fun navigator(): AppRouter = getRouter()

    public fun router(): AppRouter = getRouter()

    /**
     * Combines the activity provider's object, cast to FragmentActivity, with the app-wide config
     * cache, navigator and string helper.
     */
    public fun createRouter(): AppRouter {
        return AppRouter(
            activityProvider.get() as FragmentActivity,
            singletonComponent.configCacheProvider.get() as VennConfig,
            singletonComponent.navigatorProvider.get() as OnBoardNavigator,
            singletonComponent.appConstants(),
        )
    }

    /** The view-model factory parts for this activity and its fragments. */
    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        buildServiceMap().internalFactoryFactory()

    /** Each fragment of this activity gets a component that links this one and the app-wide one. */
    override fun fragmentComponentBuilder(): FragmentComponentBuilder =
        object : FragmentComponentBuilder {
            override fun fragment(fragment: Fragment): FragmentComponentBuilder = this

            override fun build(): FragmentComponent = ApplicationComponent(singletonComponent, this@AppComponent)
        }

    /** Each injected view of this activity gets a component holding the app-wide one. */
    override fun viewComponentBuilder(): ViewComponentBuilder =
        object : ViewComponentBuilder {
            override fun view(view: View): ViewComponentBuilder = this

            override fun build(): ViewComponent = app.config.ComponentHolder(singletonComponent, this@AppComponent)
        }
}

/**
 * The switching provider of AppComponent: id 0 gives the activity, 1 its link handler and 2 its
 * router, each built from the two components.
 */
public class ActivityProvider(
    private val singletonComponent: AppComponent2,
    private val activityComponent: AppComponent,
    private val id: Int,
) : dagger.internal.Provider<Any> {
    override fun get(): Any =
        when (id) {
            0 -> activityComponent.activity
            1 -> LinkHandler(
                singletonComponent.vennConfigProvider.get(),
                activityComponent.activity,
                activityComponent.routerProvider.get() as AppRouter,
                singletonComponent.countryResolverProvider.get(),
                singletonComponent.vennEndpointProvider.get(),
                singletonComponent.vennSharedPreferencesProvider.get(),
                singletonComponent.appConstants(),
                activityComponent.createInfoRepository(),
                singletonComponent.shopifyPreferencesProvider.get(),
                activityComponent.walletPassUtilProvider.get(),
            )
            2 -> activityComponent.createRouter()
            else -> throw AssertionError(id)
        }
}
