/*
 * The account screen's sign-in body in the call form of the decompiled lambdas (composer and flags
 * last): the login form with the checkbox list (app.ui.compose.LoginFormContent, same parameters).
 */
package app.login.ui

import androidx.compose.runtime.Composer
import app.login.model.AccountFormState
import app.ui.compose.LoginFormContent
import com.dorravex.model.theme.base.LinkConfig

@Suppress("UNCHECKED_CAST")
fun AccountScreenContent(
    uiState: AccountFormState,
    buttonLinker: Function1<*, *>,
    onValueChange: Function2<*, *, *>,
    onSkipForNowClick: Function0<*>,
    onForgotPasswordClick: Function0<*>,
    onLoginClick: Function0<*>,
    onSignUpClick: Function0<*>,
    onUpdateCheckboxList: Function1<*, *>,
    composer: Composer,
    changed: Int,
) = LoginFormContent(
    uiState,
    buttonLinker as (LinkConfig) -> Unit,
    onValueChange as (String, String) -> Unit,
    onSkipForNowClick as () -> Unit,
    onForgotPasswordClick as () -> Unit,
    onLoginClick as () -> Unit,
    onSignUpClick as () -> Unit,
    onUpdateCheckboxList as (Int) -> Unit,
    composer,
    changed,
)
