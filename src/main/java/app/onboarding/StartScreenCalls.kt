/*
 * The start screen in the form a decompiled caller holding its Composer calls it
 * (OverlayLayoutLambda kind 3, as `StartScreenKt.StartScreen(...)`): the callbacks in
 * StartScreen's order, run in the caller's Composer.
 */
package app.onboarding

import androidx.compose.runtime.Composer
import app.compose.screens.composeIn
import app.navigation2.OnBoardNavigator

/** The name OverlayLayoutLambda reaches [StartScreenCalls] by (StartScreen.kt's own file class). */
internal typealias StartScreenKt = StartScreenCalls

internal object StartScreenCalls {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun StartScreen(
        viewModel: StartScreenViewModel,
        onBoardingNavigation: OnBoardNavigator,
        navigateToMainApp: Function0<*>,
        onBackClicked: Function0<*>,
        onGuestClicked: Function0<*>,
        onLoginClicked: Function0<*>,
        onSignupClicked: Function0<*>,
        composer: Composer,
        changed: Int,
    ) = composeIn(composer) {
        StartScreen(
            viewModel,
            onBoardingNavigation,
            { navigateToMainApp() },
            { onBackClicked() },
            { onGuestClicked() },
            { onLoginClicked() },
            { onSignupClicked() },
        )
    }
}
