/*
 * The welcome screen in the form that ScreenLambda kind 19 calls with its Composer: the onboarding
 * start screen (app.onboarding.StartScreen) with its navigator and five button callbacks.
 */
package welcome

import androidx.compose.runtime.Composer
import app.compose.bridge.ProductComposeCalls
import app.navigation2.OnBoardNavigator
import app.onboarding.StartScreenViewModel

object WelcomeScreen {
    /** The start screen; a null [viewModel] takes the screen's own. */
    internal fun content(
        viewModel: StartScreenViewModel?,
        onBoardingNavigation: OnBoardNavigator,
        onNext: Function0<*>,
        onBack: Function0<*>,
        onGuest: Function0<*>,
        onLogin: Function0<*>,
        onSignup: Function0<*>,
        composer: Composer,
        changed: Int,
    ) {
        ProductComposeCalls.StartScreen(
            viewModel, onBoardingNavigation, onNext, onBack, onGuest, onLogin, onSignup, composer, changed,
            if (viewModel == null) 1 else 0,
        )
    }
}
