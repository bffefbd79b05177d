/*
 * Hosts the orders screen in a fragment whose base class is BaseFragment. onCreateView returns a
 * ComposeView that shows ordersContent. It turns the injected router and button linker into the
 * screen's callbacks, and those lambdas read the fields only when they run.
 */
package app.orders2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import app.config.ApplicationComponent
import app.navigation2.AppRouter
import app.ui.base.BaseFragment
import app.orders.viewmodel.OrdersViewModel
import com.dorravex.model.theme.base.LinkConfig
import linking.ButtonLinker
import javax.inject.Inject

internal class OrdersFragment : BaseFragment() {
    /**
     * This is lateinit, so reading it before injection throws.
     */
    @Inject
    lateinit var appRouter: AppRouter

    @Inject
    lateinit var buttonLinker: ButtonLinker

    /**
     * Shared with the activity, so the order details screen sees the order selected here; it is
     * created lazily on first access.
     */
    private val viewModel: OrdersViewModel by activityViewModels()

    /**
     * Returns true because ordersContent draws its own OrdersToolbar.
     */
    fun hasCustomToolbar(): Boolean {
        return true
    }

    fun screenName(): String {
        return "orders"
    }

    override fun getAnalyticsScreenName(): String = screenName()

    override fun isBottomNavVisible(): Boolean = true

    /** Takes the router and the button linker from the activity's component. */
    override fun inject() {
        super.inject()
        val component = generatedComponent() as ApplicationComponent
        appRouter = component.appComponent.getRouter()
        buttonLinker = component.appComponent.buttonLinkerProvider.get() as ButtonLinker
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
                        buttonLinker.handleLink(link as LinkConfig)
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
