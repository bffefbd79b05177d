/*
 * The contact tray (deep link contactTray): a dialog with the config's contact links that the
 * customer may see (a link with a required tag needs that tag on the stored customer). Tapping a
 * link routes it (phone, e-mail, SMS, WhatsApp and the other link types) and closes the tray.
 */
package contact

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import app.bundle.ScreenLambda
import app.compose.theme.ConfigTheme
import app.config.ApplicationComponent
import app.config.VennConfig
import com.dorravex.model.theme.base.LinkConfig
import dagger.hilt.android.internal.managers.FragmentComponentManager
import linking.ButtonLinker
import preferences.VennSharedPreferences

class ContactTrayFragment : DialogFragment() {
    lateinit var vennConfig: VennConfig
    lateinit var vennSharedPreferences: VennSharedPreferences
    lateinit var buttonLinker: ButtonLinker

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val component = FragmentComponentManager(this).generatedComponent() as ApplicationComponent
        vennConfig = component.singletonComponent.vennConfigProvider.get()
        vennSharedPreferences = component.singletonComponent.vennSharedPreferencesProvider.get()
        buttonLinker = component.appComponent.buttonLinkerProvider.get() as ButtonLinker
        @Suppress("UNCHECKED_CAST")
        val content = ScreenLambda(this, 2) as @Composable () -> Unit
        return ComposeView(requireContext()).apply {
            setContent {
                ConfigTheme(vennConfig) { content() }
            }
        }
    }

    /** A contact link was tapped: it is routed and the tray closes. */
    fun onLinkClicked(config: LinkConfig) {
        buttonLinker.handleLink(config)
        dismiss()
    }
}
