/*
 * The login box in the call form of app.screen.loginScreenContent (the arguments of LoginScreenKt's
 * private LoginBoxContent by position, then the column scope it is drawn in): drawn through
 * LoginScreen, which resolves the same active, tab and login themes and the focus manager from the
 * composition locals itself, with every handler the caller gives.
 */
package app.login

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusManager
import auth2.ViewState
import com.dorravex.model.shared.UserTextFieldInputData
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.login.AuthScreenState
import com.dorravex.model.theme.login.LoginTheme
import preferences.VennSharedPreferences

@Suppress("UNUSED_PARAMETER")
@Composable
fun LoginBoxContent(
    activeTheme: LoginTheme?,
    signupTheme: LoginTheme?,
    unselectedTheme: LabelTheme?,
    uiState: ViewState,
    buttonLinker: (LinkConfig) -> Unit,
    onForgotPasswordClick: () -> Unit,
    focusHandler: FocusManager,
    onLoginClick: () -> Unit,
    onSignUpClick: () -> Unit,
    onSkipForNowClick: () -> Unit,
    selectedTheme: LabelTheme?,
    onValueChange: (AuthScreenState) -> Unit,
    onInputValueChange: (UserTextFieldInputData, String) -> Unit,
    vennSharedPreferences: VennSharedPreferences,
    onPhoneCountryCodeChange: (String?) -> Unit,
    loginTheme: LoginTheme?,
    onCheckBoxClick: (Int) -> Unit,
    scope: ColumnScope,
) {
    LoginScreen(
        uiState, buttonLinker, vennSharedPreferences, onValueChange, onInputValueChange, onForgotPasswordClick,
        onSkipForNowClick, onLoginClick, onSignUpClick, onCheckBoxClick, onPhoneCountryCodeChange,
    )
}
