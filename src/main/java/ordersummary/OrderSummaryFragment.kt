/*
 * The order summary shown after checkout, drawn by ChatScreenLambda's default kind
 * (OrderSummaryScreen). Written from that caller: uiState holds the order number of the "orderId"
 * argument (a guess); the order details button opens the orders screen.
 */
package ordersummary

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import app.config.ApplicationComponent
import app.navigation2.AppRouter
import com.dordavel.channel.plugin.android.activity.chat.ChatScreenLambda
import dagger.hilt.android.internal.managers.FragmentComponentManager
import kotlinx.coroutines.flow.MutableStateFlow
import linking.ButtonLinker

class OrderSummaryFragment : Fragment() {
    lateinit var router: AppRouter
    lateinit var buttonLinker: ButtonLinker

    val uiState = MutableStateFlow<String?>(null)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val component = FragmentComponentManager(this).generatedComponent() as ApplicationComponent
        router = component.appComponent.getRouter()
        buttonLinker = component.appComponent.buttonLinkerProvider.get() as ButtonLinker
        uiState.value = arguments?.getString("orderId")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent { ChatScreenLambda(this@OrderSummaryFragment, 13).invoke(currentComposer, 0) }
        }
}
