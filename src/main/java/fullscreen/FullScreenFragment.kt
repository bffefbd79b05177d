/*
 * A full-screen page drawn by ChatScreenLambda kind 9 inside the app's theme wrapper. Written
 * from that caller: its view model holds the page (the "url" argument: a guess) as a StateFlow.
 */
package fullscreen

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import app.config.ApplicationComponent
import app.config.VennConfig
import app.navigation2.AppRouter
import com.dordavel.channel.plugin.android.activity.chat.ChatScreenLambda
import dagger.hilt.android.internal.managers.FragmentComponentManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import resources.ResourceProvider

/**
 * Holds the page this screen shows, which is null until the fragment copies in its argument.
 */
class FullScreenViewModel : ViewModel() {
    /**
     * Only the fragment's onAttach writes this. It stays null when there are no arguments or no
     * "url" string among them.
     */
    val page = MutableStateFlow<String?>(null)
    /**
     * A read-only view of page, so readers can watch it but cannot set it.
     */
    val pageFlow: StateFlow<String?> get() = page
}

class FullScreenFragment : Fragment() {
    lateinit var router: AppRouter
    lateinit var resourceProvider: ResourceProvider
    private lateinit var vennConfig: VennConfig
    /**
     * Built directly with the fragment instead of through a ViewModelProvider, so each new
     * fragment instance starts with a new, empty view model.
     */
    private val viewModel = FullScreenViewModel()

    fun fullScreenViewModel(): FullScreenViewModel = viewModel

    fun themeProvider(): VennConfig = vennConfig

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The dependencies come from this fragment's component. onAttach must therefore run before
        // router, resourceProvider or themeProvider is read; the lateinit fields throw if read
        // sooner.
        val component = FragmentComponentManager(this).generatedComponent() as ApplicationComponent
        router = component.appComponent.getRouter()
        resourceProvider = component.resourceProviderProvider.get()
        vennConfig = component.vennConfigProvider.get()
        // This runs on every attach, so each attach resets page to the current "url" argument.
        viewModel.page.value = arguments?.getString("url")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // ChatScreenLambda kind 9 draws the page with this fragment as its source, starting
            // with a change word of 0.
            setContent { ChatScreenLambda(this@FullScreenFragment, 9).invoke(currentComposer, 0) }
        }
}
