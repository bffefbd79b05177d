/*
 * Hosts the orders screen in a fragment whose base class is ChatLambdaPair. onCreateView returns a
 * ComposeView that shows ordersContent. It turns the injected router and button linker into the
 * screen's callbacks, and those lambdas read the fields only when they run.
 */
package app.orders2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.navigation2.AppRouter
import app.orders.viewmodel.OrdersViewModel
import linking.ButtonLinker
import javax.inject.Inject

internal class OrdersFragment : ChatLambdaPair() {
    /**
     * This is lateinit, so reading it before injection throws.
     */
    @Inject
    lateinit var appRouter: AppRouter

    @Inject
    lateinit var buttonLinker: ButtonLinker

    /**
     * viewModels() scopes the view model to this fragment and creates it lazily on first access.
     */
    private val viewModel: OrdersViewModel by viewModels()

    /**
     * Returns true because ordersContent draws its own OrdersToolbar.
     */
    override fun hasCustomToolbar(): Boolean {
        return true
    }

    override fun screenName(): String {
        return "orders"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                ordersContent(
                    viewModel = viewModel,
                    buttonLinker = { link ->
                        buttonLinker.link(link)
                    },
                    goBack = {
                        appRouter.goBack()
                    },
                    goToOrderDetails = {
                        appRouter.goToOrderDetailsPage()
                    }
                )
            }
        }
    }
}
