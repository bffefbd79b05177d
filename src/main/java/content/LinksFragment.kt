/*
 * The links page (ScreenLambda kind 10): the config's concierge links, each routed through the
 * button linker when tapped, under a back button.
 */
package content

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import app.bundle.ScreenLambda
import app.config.ApplicationComponent
import app.config.VennConfig
import app.navigation2.AppRouter
import app.ui.locals.LocalInfoConfig
import dagger.hilt.android.internal.managers.FragmentComponentManager
import linking.ButtonLinker

/**
 * Shows the links page as a fragment. onAttach pulls the config, router and button linker from the
 * Hilt-generated component. The view is a ComposeView that provides the config's info config and
 * draws ScreenLambda kind 10 for this fragment. The lateinit fields are read once composition
 * runs, so onAttach must come first.
 */
class LinksFragment : Fragment() {
    lateinit var vennConfig: VennConfig
    lateinit var router: AppRouter
    lateinit var buttonLinker: ButtonLinker

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the generated component is not an
        // ApplicationComponent.
        val component = FragmentComponentManager(this).generatedComponent() as ApplicationComponent
        vennConfig = component.singletonComponent.vennConfigProvider.get()
        router = component.appComponent.getRouter()
        buttonLinker = component.appComponent.buttonLinkerProvider.get() as ButtonLinker
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                // LinksScreen reads its concierge links from LocalInfoConfig.current, so this
                // provider has to wrap the ScreenLambda call.
                CompositionLocalProvider(LocalInfoConfig provides vennConfig.infoConfig) {
                    ScreenLambda(this@LinksFragment, 10).invoke(currentComposer, 0)
                }
            }
        }
}
