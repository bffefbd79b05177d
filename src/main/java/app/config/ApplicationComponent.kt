/*
 * Fragment-level dependency component: what a fragment's generatedComponent() returns. It only
 * links the app-wide component and the activity component that fragments take their dependencies
 * from; both are reachable under the two names the injectors use.
 */
package app.config

import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponent

class ApplicationComponent(
    @JvmField val singletonComponent: AppComponent2,
    @JvmField val activityComponent: AppComponent
) : FragmentComponent, GeneratedComponent, DefaultViewModelFactories.FragmentEntryPoint {
    @JvmField
    val appComponent2: AppComponent2 = singletonComponent

    @JvmField
    val appComponent: AppComponent = activityComponent

    /** Fragments create their view models with their activity's factory parts. */
    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        activityComponent.getHiltInternalFactoryFactory()
}
