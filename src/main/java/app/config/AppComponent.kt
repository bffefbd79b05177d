/*
 * Activity-level dependency component: it holds the app-wide component, the retained component and
 * the activity, and builds per-activity objects from them. Providers for ids 0 to 2 wrap
 * ActivityProvider instances bound to this component. The service map, AppHelper and router are
 * built fresh on every call, using values from singletonComponent's providers. The casts on
 * provider results throw ClassCastException if a provider returns another type.
 */
package app.config

import androidx.fragment.app.N_2
import app.core2.AppHelper
import app.locale.LocaleDataStore
import app.navigation2.AppRouter
import app.navigation2.OnBoardNavigator
import app.ui.base.BaseActivity
import batch.BatchHelper
import cache.ConfigCache
import collect.CollectionChecks
import componentbuilders.FragmentBuilderEntryPoint
import componentbuilders.ViewBuilderEntryPoint
import app.webview.ComponentHolder
import entrypoints.ScreenEntryPoint
import app.startup.HostEntryPoint
import handlers.ComponentCallback
import inject.DoubleCheckProvider
import inject.SingleCheckProvider
import injectors.InjectorMarker
import mapping.MapProvider
import maps.MapBuilder
import modules.ActivityModule
import preferences.VennSharedPreferences as AppSharedPreferences
import app.product.detail.RouteConstants
import app.startup2.RouterEntryPoint
import app.productpage.ScreenConstants

public class AppComponent(
    public val singletonComponent: AppComponent2,
    public val retainedComponent: ActivityLambda,
    activityModule: ActivityModule,
    public val activity: BaseActivity,
) : ScreenEntryPoint, HostEntryPoint, RouterEntryPoint, ComponentHolder, ViewBuilderEntryPoint,
    FragmentBuilderEntryPoint, InjectorMarker {

    /**
     * Lets other code reach this component through a field.
     */
    public val self: AppComponent = this

    /**
     * Ids 0, 1 and 2 tell the ActivityProvider instances apart. Each one gets both the app-wide
     * component and this component.
     */
    public val activityProvider = SingleCheckProvider.of(ActivityProvider(singletonComponent, this, 0, 0))

    public val idOneProvider = DoubleCheckProvider.of(ActivityProvider(singletonComponent, this, 1, 0))

    public val idTwoProvider = DoubleCheckProvider.of(ActivityProvider(singletonComponent, this, 2, 0))

    /**
     * Builds a map of 45 string keys, each mapped to true, sized to match the expected 45 entries.
     * The map then goes into a MapProvider, and a callback built on both components is added, to
     * make the returned BatchHelper.
     */
    public fun buildServiceMap(): BatchHelper {
        CollectionChecks.checkNonNegative(45, "expectedSize")
        val builder = MapBuilder(45)
        val enabled: Boolean = true
        builder.put("Ze.n", enabled)
        builder.put("bf.g", enabled)
        builder.put("Lg.o", enabled)
        builder.put("Ig.F", enabled)
        builder.put("cf.k", enabled)
        builder.put("ig.z", enabled)
        builder.put("lf.o", enabled)
        builder.put("of.s", enabled)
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
        val provider = MapProvider(1, serviceMap)
        val callback = ComponentCallback(15, singletonComponent, retainedComponent)
        return BatchHelper(26, provider, callback)
    }

    /**
     * Each call makes a new AppHelper from the app utils, locale store and shared preferences
     * provided by singletonComponent.
     */
    public fun createInfoRepository(): AppHelper {
        return AppHelper(
            appUtils = singletonComponent.appModule.appUtils,
            infoRepository = singletonComponent.localeDataStoreProvider.get() as LocaleDataStore,
            pointsRepository = singletonComponent.sharedPreferencesProvider.get() as AppSharedPreferences,
        )
    }

    /**
     * Delegates to createRouter, so each call gives a new router.
     */
    public fun getRouter(): AppRouter {
        return createRouter()
    }

    /**
     * Combines the activity provider's object, cast to N_2, with the app-wide config cache,
     * navigator and authentication.
     */
    public fun createRouter(): AppRouter {
        return AppRouter(
            activityProvider.get() as N_2,
            singletonComponent.configCacheProvider.get() as ConfigCache,
            singletonComponent.navigatorProvider.get() as OnBoardNavigator,
            singletonComponent.authentication(),
        )
    }
}
