/*
 * The profile screen (ScreenLambda kind 7): the account details of the account view model's state,
 * in the store's profile theme. Its links come back as the state's screen events: logout, account
 * deletion (after a confirmation dialog) and the subscription portal are handled on the screen,
 * any other link goes to the button linker.
 */
package profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.account.AccountViewModel
import app.bundle.ScreenLambda
import app.config.ApplicationComponent
import app.config.VennConfig
import app.ui.base.BaseFragment
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.account.AccountTheme
import linking.ButtonLinker
import resources.ResourceProvider

class ProfileFragment : BaseFragment() {
    lateinit var vennConfig: VennConfig
    lateinit var resourceProvider: ResourceProvider
    private lateinit var linker: ButtonLinker

    private val model: AccountViewModel by viewModels()

    /** The profile style's theme of the account screen. */
    val accountTheme: AccountTheme by lazy {
        val style = VennStyles.getStyle(vennConfig.infoConfig, ScreenConfigurations.Profile)
        vennConfig.themeConfig.profileTheme[style] ?: AccountTheme()
    }

    fun viewModel(): AccountViewModel = model

    fun buttonLinker(): ButtonLinker = linker

    override fun isBottomNavVisible(): Boolean = true

    override fun getAnalyticsScreenName(): String = "profile"

    override fun inject() {
        super.inject()
        val component = generatedComponent() as ApplicationComponent
        vennConfig = component.singletonComponent.vennConfigProvider.get()
        resourceProvider = component.singletonComponent.resourceProviderProvider.get()
        linker = component.appComponent.buttonLinkerProvider.get() as ButtonLinker
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent { ScreenLambda(this@ProfileFragment, 7).invoke(currentComposer, 0) }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AccountViewModel.reloadAll(model)
    }
}
