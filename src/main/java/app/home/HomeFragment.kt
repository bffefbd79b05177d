/*
 * Home screen fragment whose whole view is a ComposeView filled by ComposeLambda with kind 16.
 * Hilt injects the router, the dialogs handler and the button linker. Callbacks reach navigation
 * through navigator(), which returns the injected router. Three lazy values, each built by
 * HomeFragmentValues with a different kind, are computed only on first read; the start tab is read
 * during attach.
 */
package app.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import app.concierge.ComposeLambda
import app.home.BundleArgumentGetter as HomeFragmentValues
import app.rules.CartResultHandler
import linking.ButtonLinker
import app.links.AppNavigator
import app.navigation2.AppRouter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HomeFragment : HiltFragment() {

    override fun getAnalyticsScreenName(): String = "home"

    override fun isBottomNavVisible(): Boolean = true

    @Inject
    lateinit var commonDialogs: CartResultHandler

    @Inject
    lateinit var router: AppRouter

    @Inject
    lateinit var buttonLinker: ButtonLinker

    /**
     * lazy(initializer) uses the default synchronized mode, so each value is computed at most
     * once, on the first .value read.
     */
    val lazyHeader = lazy(HomeFragmentValues(this, 2))
    val lazyFooter = lazy(HomeFragmentValues(this, 0))
    val lazyStartTab = lazy(HomeFragmentValues(this, 1))

    /**
     * router is lateinit, so calling this before Hilt injects the fragment throws
     * UninitializedPropertyAccessException.
     */
    fun navigator(): AppNavigator = router

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs after super.onAttach, where Hilt injects the fragment. Reading lazyStartTab here
        // forces its initializer, and a null result is allowed by the nullable cast.
        pendingTabIndex = (lazyStartTab.value as Int?)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = ComposeView(requireContext())
        val content = ComposeLambda(16, this, view)
        view.setContent {
            // The content lambda receives the current composer and changed flags of 0.
            content.invoke(currentComposer, 0)
        }
        return view
    }

}
