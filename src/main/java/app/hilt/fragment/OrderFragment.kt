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
import androidx.fragment.app.viewModels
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
     * Scoped to this fragment, so the instance survives configuration changes but not the fragment
     * itself.
     */
    private val viewModel: OrdersViewModel by viewModels()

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
                goToQuickAdd = { _ -> },
                goToRestockNotification = { _ -> },
                goBack = { findNavController().popBackStack() }
            )
        }
    }

    override fun onDestroy() {
        // Passes null to viewOrder before the fragment is destroyed; render draws nothing while
        // the view model has no selected order.
        viewModel.viewOrder(null)
        super.onDestroy()
    }

    override fun screenName(): String = "order"

    override fun hasCustomToolbar(): Boolean = true
}
