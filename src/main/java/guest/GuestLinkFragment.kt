/*
 * The screen a guest sees where an account is needed (ScreenLambda kind 16): it asks the guest to
 * log in, and its button follows the config's login link through the button linker.
 */
package guest

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.bundle.ScreenLambda
import app.config.ApplicationComponent
import app.config.VennConfig
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType
import dagger.hilt.android.internal.managers.FragmentComponentManager
import linking.ButtonLinker

class GuestLinkFragment : Fragment() {
    lateinit var vennConfig: VennConfig
    lateinit var buttonLinker: ButtonLinker

    val viewModelLazy: Lazy<GuestLinkViewModel> = viewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val component = FragmentComponentManager(this).generatedComponent() as ApplicationComponent
        vennConfig = component.singletonComponent.vennConfigProvider.get()
        buttonLinker = component.appComponent.buttonLinkerProvider.get() as ButtonLinker
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent { ScreenLambda(this@GuestLinkFragment, 16).invoke(currentComposer, 0) }
        }

    /** The login button: the login link, as the app's other sign-in prompts follow it. */
    fun onLoginClicked() {
        buttonLinker.handleLink(LinkConfig(LinkConfigType.Login))
    }
}
