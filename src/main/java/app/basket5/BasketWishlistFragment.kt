/*
 * Hosts the basket and wishlist tabs as one Compose screen and reads its setup from the fragment
 * arguments: the selected tab, the tab index and the nav bar flag. It hides the nav bar while
 * started when the flag says so, and shows it again on stop. Navigation goes through router, which
 * must be set before the screen calls navigator().
 */
package app.basket5

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.navigation2.AppRouter
import app.links.AppNavigator
import app.rules.CartResultHandler
import linking.ButtonLinker
import app.compose.lambdas.ComposeLambda2
import app.ui.base.BaseFragment
import app.config.ApplicationComponent
import androidx.compose.runtime.Composable
import com.dorravex.android.main.MainActivity

class BasketWishlistFragment : BaseFragment() {
    lateinit var router: AppRouter

    var buttonLinker: ButtonLinker? = null

    var addToBasketViewUtil: CartResultHandler? = null

    /**
     * The router, link handler and add-to-basket feedback from the fragment's component, as the
     * other screens take them (no generated injector sets this fragment's fields).
     */
    override fun inject() {
        super.inject()
        val component = generatedComponent() as ApplicationComponent
        router = component.appComponent.getRouter()
        buttonLinker = component.appComponent.buttonLinkerProvider.get() as ButtonLinker
        addToBasketViewUtil = component.getAnalytics()
    }

    override fun isBottomNavVisible(): Boolean {
        // Bundle.getBoolean returns false for a missing key, so this is true only when arguments
        // is null or the flag is stored as true.
        return arguments?.getBoolean("SHOW_NAV_BAR") != false
    }

    override fun getAnalyticsScreenName(): String {
        // Any value other than BasketTab.Basket, including a missing argument, reports "wishlist".
        return if (arguments?.getSerializable(
                "selectedTab"
            ) == BasketTab.Basket
        ) "basket" else "wishlist"
    }


    private val tabIndexLazy = lazy {
        // The containsKey check makes a missing key give null instead of 0.
        arguments?.takeIf { it.containsKey("BUNDLE_SELECTED_TAB_INDEX") }
            ?.getInt("BUNDLE_SELECTED_TAB_INDEX", 0)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Read here so the arguments are available before the view is created.
        pendingTabIndex = tabIndexLazy.value
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // as? turns a missing or non-BasketTab value into null.
            val selectedTab = arguments?.getSerializable("selectedTab") as? BasketTab
            setContent(
                ComposeLambda2(0, 27, this@BasketWishlistFragment, selectedTab, this@apply) as @Composable () -> Unit
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // Only hide the nav bar when the arguments explicitly ask for it
        if (arguments?.getBoolean("SHOW_NAV_BAR") == false) (activity as? MainActivity)?.setSystemBarsVisible(false)
    }

    override fun onStop() {
        // Shows the nav bar again on every stop, whether or not onStart hid it.
        (activity as? MainActivity)?.setSystemBarsVisible(true)
        super.onStop()
    }

    /**
     * Throws UninitializedPropertyAccessException if router has not been set yet.
     */
    fun navigator(): AppNavigator {
        return router
    }


}
