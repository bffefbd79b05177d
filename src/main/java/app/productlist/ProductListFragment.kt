/*
 * Shows the product list as a Compose screen hosted in a fragment, with the bottom navigation
 * visible and "productList" reported as the analytics screen name. ProductListScreen receives the
 * fragment itself, so it can reach the injected router, tracker and config.
 */
package app.productlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.bundle.DispatchLambda
import app.analytics3.VennAnalyticsTracker as AnalyticsTracker
import app.config.VennConfig as ConfigProvider
import app.links.AppNavigator
import app.navigation2.AppRouter
import app.ui.base.BaseFragment as ScreenFragment
import app.listing.compose.ProductListScreen
import app.config.ApplicationComponent

class ProductListFragment : ScreenFragment() {
    lateinit var router: AppRouter

    lateinit var analyticsTracker: AnalyticsTracker

    lateinit var configProvider: ConfigProvider

    /**
     * Built on first access through DispatchLambda with this fragment and index 11, and reused
     * afterward.
     */
    val deferredState by lazy(DispatchLambda(this, 11))

    override fun inject() {
        super.inject()
        if (!::router.isInitialized) {
            val component = generatedComponent() as ApplicationComponent
            router = component.appComponent.getRouter()
            analyticsTracker = analyticsRepository
            configProvider = component.singletonComponent.vennConfigProvider.get()
        }
    }

    override fun isBottomNavVisible(): Boolean {
        return true
    }

    override fun getAnalyticsScreenName(): String {
        return "productList"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                ProductListScreen(fragment = this@ProductListFragment)
            }
        }
    }

    /**
     * Exposes the injected router as an AppNavigator; reading it before router is assigned throws
     * UninitializedPropertyAccessException.
     */
    val navigator: AppNavigator
        get() = router

}
