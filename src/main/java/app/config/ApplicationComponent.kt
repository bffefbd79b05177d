/*
 * Fragment-level dependency component: what a fragment's generatedComponent() returns. It only
 * links the app-wide component and the activity component that fragments take their dependencies
 * from; both are reachable under the two names the injectors use.
 */
package app.config

import app.account.NavigationHost
import app.link.ComposeFragmentInjector
import app.home.HomeFragmentInjector
import app.rules.BasketApi
import app.rules.CartResultHandler
import app.shop.ComponentEntryPoint
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponent

class ApplicationComponent(
    @JvmField val singletonComponent: AppComponent2,
    @JvmField val activityComponent: AppComponent
) : FragmentComponent, GeneratedComponent, DefaultViewModelFactories.FragmentEntryPoint, NavigationHost,
    ComposeFragmentInjector, HomeFragmentInjector, ComponentEntryPoint {
    @JvmField
    val appComponent2: AppComponent2 = singletonComponent

    @JvmField
    val appComponent: AppComponent = activityComponent

    /** The add-to-basket feedback of a fragment: its toasts and dialogs show on this activity. */
    fun getAnalytics(): CartResultHandler =
        CartResultHandler(BasketApi(activityComponent.activity, singletonComponent.appConfigProvider.get()))

    /** Fragments create their view models with their activity's factory parts. */
    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        activityComponent.getHiltInternalFactoryFactory()
}
