/*
 * The first-install onboarding: ScreenLambda kind 20 draws the config's onboarding pages (a video
 * or an image with a title and a description) with a next label, which moves to the next page,
 * and a skip label, which closes the onboarding (actions.ScreenActions kind 28).
 */
package onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.media3.datasource.cache.Cache
import app.bundle.ScreenLambda
import app.compose.theme.ConfigTheme
import app.config.ApplicationComponent
import app.config.VennConfig
import dagger.hilt.android.internal.managers.FragmentComponentManager

class FirstInstallOnboardingFragment : Fragment() {
    lateinit var vennConfig: VennConfig

    /** The app's media cache the page videos play through. */
    lateinit var media3Cache: Cache

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val component = FragmentComponentManager(this).generatedComponent() as ApplicationComponent
        vennConfig = component.singletonComponent.vennConfigProvider.get()
        media3Cache = component.singletonComponent.cartStateProvider.get()
        @Suppress("UNCHECKED_CAST")
        val content = ScreenLambda(this, 20) as @Composable () -> Unit
        return ComposeView(requireContext()).apply {
            setContent {
                ConfigTheme(vennConfig) { content() }
            }
        }
    }

    /** Closes the onboarding (after its last page), as its skip label does. */
    fun finish() {
        parentFragmentManager.popBackStack()
    }
}
