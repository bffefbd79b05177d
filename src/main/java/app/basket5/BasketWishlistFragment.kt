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
import app.ui.util.LocaleUiStateDefaults

class BasketWishlistFragment : LocaleUiStateDefaults() {
    lateinit var router: AppRouter

    var themeConfig: ButtonLinker? = null

    var analytics: CartResultHandler? = null
    override fun shouldShowNavBar(): Boolean {
        // Bundle.getBoolean returns false for a missing key, so this is true only when arguments
        // is null or the flag is stored as true.
        return arguments?.getBoolean("SHOW_NAV_BAR") != false
    }

    override fun tabName(): String {
        // Any value other than BasketTab.Basket, including a missing argument, reports "wishlist".
        return if (arguments?.getSerializable(
                "selectedTab"
            ) == BasketTab.Basket
        ) "basket" else "wishlist"
    }


    private val tabIndexLazy = lazy {
        // The containsKey check makes a missing key give null instead of 0.
        arguments?.takeIf { it.containsKey(BundleKeys.SELECTED_TAB_INDEX) }
            ?.getInt(BundleKeys.SELECTED_TAB_INDEX, 0)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Read here so the arguments are available before the view is created.
        initialTabIndex = tabIndexLazy.value
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // as? turns a missing or non-BasketTab value into null.
            val selectedTab = arguments?.getSerializable("selectedTab") as? BasketTab
            setContent {
                renderFragmentContent(
                    this@BasketWishlistFragment,
                    selectedTab,
                    this@apply
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Only hide the nav bar when the arguments explicitly ask for it
        if (arguments?.getBoolean("SHOW_NAV_BAR") == false) setNavBarVisible(false)
    }

    override fun onStop() {
        // Shows the nav bar again on every stop, whether or not onStart hid it.
        setNavBarVisible(true)
        super.onStop()
    }

    /**
     * Throws UninitializedPropertyAccessException if router has not been set yet.
     */
    fun navigator(): AppNavigator {
        return router
    }


}
