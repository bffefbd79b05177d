/*
 * Fragment-level dependency component: what a fragment's generatedComponent() returns. It only
 * links the app-wide component and the activity component that fragments take their dependencies
 * from; both are reachable under the two names the injectors use.
 */
package app.config

import app.account.NavigationHost
import app.bundle.InjectableFragmentInjector
import app.link.ComposeFragmentInjector
import app.home.HomeFragmentInjector
import app.product.detail.ProductScope
import app.product.ui.StoryFragmentInjector
import app.product.ui2.VariationSelectorFragment_GeneratedInjector
import app.productpage.ProductFragmentInjector
import app.rules.BasketApi
import app.rules.CartResultHandler
import app.shop.ComponentEntryPoint
import android.content.pm.ApplicationInfo
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponent

class ApplicationComponent(
    singletonComponent: AppComponent2,
    @JvmField val activityComponent: AppComponent
) : FragmentComponentImpl(singletonComponent, activityComponent), FragmentComponent, GeneratedComponent,
    DefaultViewModelFactories.FragmentEntryPoint, NavigationHost, ComposeFragmentInjector, HomeFragmentInjector,
    ComponentEntryPoint, InjectableFragmentInjector, ProductFragmentInjector, ProductScope, StoryFragmentInjector,
    app.blog2.FragmentComponent,
    VariationSelectorFragment_GeneratedInjector {
    @JvmField
    val appComponent2: AppComponent2 = singletonComponent

    @JvmField
    val appComponent: AppComponent = activityComponent

    /** App-wide providers, under the names the story and gallery injectors read here. */
    @JvmField
    val analyticsTrackerProvider = singletonComponent.analyticsTrackerProvider

    @JvmField
    val appConfigProvider = singletonComponent.appConfigProvider

    @JvmField
    val vennConfigProvider = singletonComponent.vennConfigProvider

    @JvmField
    val resourceProviderProvider = singletonComponent.resourceProviderProvider

    @JvmField
    val fetchRepositoryProvider = singletonComponent.fetchRepositoryProvider

    @JvmField
    val productStateMapperProvider = singletonComponent.productStateMapperProvider

    /** The add-to-basket feedback of a fragment: its toasts and dialogs show on this activity. */
    fun getAnalytics(): CartResultHandler =
        CartResultHandler(BasketApi(activityComponent.activity, appComponent2.appConfigProvider.get()))

    /** The same feedback under the names the bundle and product page injectors call. */
    fun analytics(): CartResultHandler = getAnalytics()

    fun imageLoader(): CartResultHandler = getAnalytics()

    override fun fragmentScopedDependency(): CartResultHandler = getAnalytics()

    /** The log settings a fragment keeps: whether the app is built debuggable, so logs are on. */
    fun logConfig(): Boolean =
        (activityComponent.activity.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    /** Fragments create their view models with their activity's factory parts. */
    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        activityComponent.getHiltInternalFactoryFactory()
}
