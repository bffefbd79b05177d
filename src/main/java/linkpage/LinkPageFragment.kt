/*
 * A page of configured links, drawn by ChatScreenLambda kind 4 (LinkPageScreen). Written from that
 * caller: it holds the router and the button linker, injected like InfoFragment's.
 */
package linkpage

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
import linking.ButtonLinker

/**
 * The router and the button linker are filled in onAttach, which runs before onCreateView, so they
 * are set before the content is built.
 */
class LinkPageFragment : Fragment() {
    /**
     * This is lateinit, so reading it before onAttach throws UninitializedPropertyAccessException.
     */
    lateinit var router: AppRouter
    lateinit var buttonLinker: ButtonLinker

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the generated component is not an ApplicationComponent, this cast throws
        // ClassCastException when the fragment attaches.
        val component = FragmentComponentManager(this).generatedComponent() as ApplicationComponent
        router = component.appComponent.getRouter()
        // The provider's result is cast, so a provider of any other type fails here rather than
        // when a link is tapped.
        buttonLinker = component.appComponent.buttonLinkerProvider.get() as ButtonLinker
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Kind 4 selects the link page, and changed 0 tells the lambda that nothing is known
            // to have changed.
            setContent { ChatScreenLambda(this@LinkPageFragment, 4).invoke(currentComposer, 0) }
        }
}
