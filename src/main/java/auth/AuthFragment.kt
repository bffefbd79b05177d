/*
 * The sign-in screen drawn by ChatScreenLambda kind 2 (AuthScreen). Written from that caller: the
 * shown tab (AuthScreenState), the button linker and the router, injected like InfoFragment's.
 */
package auth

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
import app.config.ApplicationComponent
import app.navigation2.AppRouter
import com.dordavel.channel.plugin.android.activity.chat.ChatScreenLambda
import com.dorravex.model.theme.login.AuthScreenState
import dagger.hilt.android.internal.managers.FragmentComponentManager
import linking.ButtonLinker

class AuthFragment : Fragment() {
    private lateinit var appRouter: AppRouter
    lateinit var buttonLinker: ButtonLinker

    /** The tab shown. */
    val authScreenState: MutableState<AuthScreenState> = mutableStateOf(AuthScreenState.Login)

    fun router(): AppRouter = appRouter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val component = FragmentComponentManager(this).generatedComponent() as ApplicationComponent
        appRouter = component.appComponent.getRouter()
        buttonLinker = component.appComponent.buttonLinkerProvider.get() as ButtonLinker
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent { ChatScreenLambda(this@AuthFragment, 2).invoke(currentComposer, 0) }
        }
}

/**
 * AuthScreen's two fragment callbacks. Guess: kind 0 switches the shown tab to the AuthScreenState
 * it is given; kind 1 closes the screen once the sign-in reports success (a true Boolean).
 */
class AuthFragmentLambda(private val fragment: AuthFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> if (value is AuthScreenState) fragment.authScreenState.value = value
            else -> if (value == true) fragment.router().goBack()
        }
    }
}
