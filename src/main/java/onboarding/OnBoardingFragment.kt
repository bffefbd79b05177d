/*
 * The onboarding screen drawn by ChatScreenLambda kind 7 (OnBoardingScreen). Written from that
 * caller: onBoardingNavigation is the destination the onboarding ends on (the "destination"
 * argument, a guess), navigateToDestination opens it, and FragmentCallback kind 24 finishes.
 */
package onboarding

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

class OnBoardingFragment : Fragment() {
    private lateinit var appRouter: AppRouter

    val onBoardingNavigation: String?
        get() = arguments?.getString("destination")

    fun router(): AppRouter = appRouter

    /** Leaves the onboarding for its destination: the start screen. */
    fun navigateToDestination() {
        appRouter.goBack()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val component = FragmentComponentManager(this).generatedComponent() as ApplicationComponent
        appRouter = component.appComponent.getRouter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent { ChatScreenLambda(this@OnBoardingFragment, 7).invoke(currentComposer, 0) }
        }
}
