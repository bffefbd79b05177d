/*
 * The concierge screen (tab APP_SUPPORT, showConcierge, deep link concierge): the concierge links
 * of the config that the customer may see, filtered by their tags, over the concierge theme, with
 * a close button. A link is routed like any other link; close goes back.
 */
package app.concierge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import app.compose.theme.ConfigTheme
import app.config.ApplicationComponent
import app.config.VennConfig
import app.navigation2.AppRouter
import app.ui.base.BaseFragment
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.homepage.ConciergeTheme
import linking.ButtonLinker
import preferences.VennSharedPreferences

class ConciergeFragment : BaseFragment() {
    lateinit var vennConfig: VennConfig
    lateinit var vennSharedPreferences: VennSharedPreferences
    lateinit var buttonLinker: ButtonLinker
    lateinit var router: AppRouter

    override fun isBottomNavVisible(): Boolean = true

    override fun getAnalyticsScreenName(): String = "concierge"

    override fun inject() {
        super.inject()
        val component = generatedComponent() as ApplicationComponent
        vennConfig = component.singletonComponent.vennConfigProvider.get()
        vennSharedPreferences = component.singletonComponent.vennSharedPreferencesProvider.get()
        buttonLinker = component.appComponent.buttonLinkerProvider.get() as ButtonLinker
        router = component.appComponent.getRouter()
    }

    /** A concierge link was tapped. */
    fun onLinkClicked(config: LinkConfig) = buttonLinker.handleLink(config)

    fun close() = router.goBack()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val theme = VennStyles.getTheme(
            vennConfig.themeConfig.conciergeTheme,
            vennConfig.infoConfig,
            ScreenConfigurations.Concierge,
        ).theme as ConciergeTheme?
        @Suppress("UNCHECKED_CAST")
        val content = ComposeLambda(0, theme, this) as @Composable () -> Unit
        return ComposeView(requireContext()).apply {
            setContent {
                ConfigTheme(vennConfig) { content() }
            }
        }
    }
}
