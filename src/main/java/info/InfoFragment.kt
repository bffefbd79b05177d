/*
 * An information page (ScreenLambda's default branch): a text, with a loading flag, a back button
 * and the page's links routed through the button linker.
 */
package info

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import app.bundle.ScreenLambda
import app.config.ApplicationComponent
import app.navigation2.AppRouter
import dagger.hilt.android.internal.managers.FragmentComponentManager
import linking.ButtonLinker

class InfoFragment : Fragment() {
    lateinit var router: AppRouter
    lateinit var buttonLinker: ButtonLinker

    /** True while the page's text is loading. */
    val flagState: MutableState<Boolean> = mutableStateOf(false)

    /** The page's text. */
    val textState: MutableState<String> = mutableStateOf("")

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val component = FragmentComponentManager(this).generatedComponent() as ApplicationComponent
        router = component.appComponent.getRouter()
        buttonLinker = component.appComponent.buttonLinkerProvider.get() as ButtonLinker
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Any kind outside 0 to 28 reaches ScreenLambda's information page branch.
            setContent { ScreenLambda(this@InfoFragment, -1).invoke(currentComposer, 0) }
        }
}
