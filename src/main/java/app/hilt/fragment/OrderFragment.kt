/*
 * Hilt-injected fragment that shows one order as a Compose screen. onCreateView returns a
 * ComposeView that renders OrderScreenContent with a fragment-scoped OrdersViewModel, and its back
 * action pops the navigation back stack.
 */
package app.hilt.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.links.AppNavigator
import app.orders.viewmodel.OrdersViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import linking.ButtonLinker

/**
 * Compose-based Orders fragment.
 */
@AndroidEntryPoint
class OrderFragment : HiltFragmentBase() {

    @Inject
    lateinit var buttonLinker: ButtonLinker

    @Inject
    lateinit var navigator: AppNavigator

    /**
     * Shared with the activity, so this screen shows the order the orders list selected.
     */
    private val viewModel: OrdersViewModel by activityViewModels()

    /** The orders view state, for ChatScreenLambda kind 10. */
    val uiState: kotlinx.coroutines.flow.StateFlow<app.orders.viewmodel.ViewState>
        get() = viewModel.readOnlyState

    /** The navigator as the app's router, for ChatScreenLambda kind 10. */
    val router: app.navigation2.AppRouter
        get() = navigator as app.navigation2.AppRouter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            OrderScreenContent.render(
                viewModel = viewModel,
                buttonLinker = {},
                goToProduct = { _, _ -> },
                goToQuickAdd = navigation.RouterLambda(this@OrderFragment, 13),
                goToRestockNotification = { _ -> },
                goBack = { findNavController().popBackStack() }
            )
        }
    }

    override fun onDestroy() {
        // Passes null to viewOrder before the fragment is destroyed; render draws nothing while
        // the view model has no selected order.
        // Not on a configuration change, where the activity-scoped view model keeps the order.
        if (activity?.isChangingConfigurations != true) {
            viewModel.viewOrder(null)
        }
        super.onDestroy()
    }

    fun screenName(): String = "order"

    fun hasCustomToolbar(): Boolean = true

    override fun getAnalyticsScreenName(): String = screenName()

    override fun isBottomNavVisible(): Boolean = true
}
