/*
 * The sign-in screen body in the call form of the decompiled lambdas (composer and flags last):
 * the login form (app.login.LoginScreen) opened on the given tab. Written from its one caller
 * (app.ui.compose2.ScreenContentLambda kind 2); which callback is which is our reading of the
 * types: the link opener, the tab switch and the checkbox toggle take one argument, the field
 * change two, and the two plain callbacks are the forgotten-password link and the submit button
 * (login or sign-up, whichever tab is shown); skip-for-now does nothing here.
 */
package app.auth

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.compose.screens.composeIn
import app.customer.PreferencesStorage
import app.login.LoginScreen
import app.login.model.AuthFormState
import com.dorravex.model.shared.UserTextFieldInputData
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.login.AuthScreenState

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun AuthScreenContent(
    uiState: AuthFormState,
    authScreenState: AuthScreenState,
    buttonLinker: Function1<*, *>,
    onPreferenceChange: Function1<*, *>,
    onUpdateCheckboxList: Function1<*, *>,
    onForgotPasswordClick: Function0<*>,
    onValueChange: Function2<*, *, *>,
    onSubmitClick: Function0<*>,
    composer: Composer,
    changed: Int,
) = composeIn(composer) {
    val context = LocalContext.current
    val preferences = remember(context) {
        PreferencesStorage(context.getSharedPreferences("venn_shared_preferences", Context.MODE_PRIVATE))
    }
    LoginScreen(
        uiState.copy(authScreenState = authScreenState),
        buttonLinker as (LinkConfig) -> Unit,
        preferences,
        onPreferenceChange as (AuthScreenState) -> Unit,
        onValueChange as (UserTextFieldInputData, String) -> Unit,
        onForgotPasswordClick as () -> Unit,
        {},
        onSubmitClick as () -> Unit,
        onSubmitClick as () -> Unit,
        onUpdateCheckboxList as (Int) -> Unit,
        {},
    )
}
