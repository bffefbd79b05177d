/*
 * View-level dependency component: what an injected view's generatedComponent() returns. Views
 * take their dependencies from the app-wide component, reachable under the two names they read.
 */
package app.config

import dagger.hilt.android.components.ViewComponent
import dagger.hilt.internal.GeneratedComponent

class ComponentHolder(
    @JvmField val appComponent: AppComponent2,
    @JvmField val activityComponent: AppComponent,
) : ViewComponent, GeneratedComponent, addresses.ComponentSource,
    com.dorravex.android.feature.basket.defaultView.QuantityPickerViewInjector {
    @JvmField
    val component: AppComponent2 = appComponent
}
