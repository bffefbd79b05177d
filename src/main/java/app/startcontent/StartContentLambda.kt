/*
 * The start screen's Scaffold content (app.checkout.screens.ScreenComposable kind 4 builds it with
 * kind 2): the pages (StartScreenPages) of the items in the observed start screen state, in the
 * resolved start screen theme, with the guest, login and sign-up callbacks; images load through
 * the app's coil ImageLoader. The back callback is handled by the screen's BackHandler, as in
 * app.onboarding.ScreenComposable. Only kind 2 is built in the tree.
 */
package app.startcontent

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.platform.LocalContext
import app.onboarding.StartScreenViewModel
import app.onboarding.ViewState
import app.startscreen.StartScreenPages
import coil.imageLoader
import com.dorravex.model.theme.ThemeStyle
import com.dorravex.model.theme.startscreen.StartScreenTheme
import runtime.ComposeUtils

@Suppress("UNUSED_PARAMETER")
internal class StartContentLambda(
    private val theme: ThemeStyle,
    private val viewModel: StartScreenViewModel,
    private val onBackClicked: kotlin.jvm.functions.Function0<Unit>,
    private val onGuestClicked: kotlin.jvm.functions.Function0<Unit>,
    private val onLoginClicked: kotlin.jvm.functions.Function0<Unit>,
    private val onSignupClicked: kotlin.jvm.functions.Function0<Unit>,
    private val uiState: State<*>,
    private val kind: Int,
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        val context = composer.consume(LocalContext) as Context
        StartScreenPages.Pages(
            (uiState.value as ViewState).items,
            theme.theme as StartScreenTheme?,
            context.imageLoader,
            onGuestClicked,
            onLoginClicked,
            onSignupClicked,
            composer,
            ComposeUtils.updateChangedFlags(1),
        )
    }
}
