/*
 * Shared pieces of the account screens' compose content: the icon of their back button, and the
 * login form in the call form a decompiled caller holding its Composer uses.
 */
package app.account

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector

object AccountComposables {
    @JvmStatic
    val backIcon: ImageVector
        get() = Icons.AutoMirrored.Filled.ArrowBack

    /**
     * The login form (app.login.LoginScreen) in the call form of app.home.HomeComposableLambda
     * kind 2, which holds the Composer: the same arguments in the same order, each handler as
     * the caller received it.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun AccountScreen(
        uiState: app.account.state.IdentityState, buttonLinker: Function1<Any?, Unit>,
        vennSharedPreferences: preferences.VennSharedPreferences, onPreferenceChange: Function1<Any?, Unit>,
        onValueChange: Function2<Any?, Any?, Unit>, onForgotPasswordClick: Function0<Unit>,
        onSkipForNowClick: Function0<Unit>, onLoginClick: Function0<Unit>, onSignUpClick: Function0<Unit>,
        onUpdateCheckboxList: Function1<Any?, Unit>, onPhoneCountryCodeChange: Function1<Any?, Unit>,
        composer: androidx.compose.runtime.Composer, changed: Int,
    ) = app.compose.screens.composeIn(composer) {
        app.login.LoginScreen(
            uiState, buttonLinker, vennSharedPreferences, onPreferenceChange, onValueChange, onForgotPasswordClick,
            onSkipForNowClick, onLoginClick, onSignUpClick, onUpdateCheckboxList as (Int) -> Unit, onPhoneCountryCodeChange,
        )
    }
}
