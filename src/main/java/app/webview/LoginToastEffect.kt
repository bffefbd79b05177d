/*
 * A coroutine effect body that, once the login state reports success, shows a short confirmation
 * toast and reports the START step through the callback. The state is read when the effect runs,
 * so the caller keys the launch on the success flag.
 */
package app.webview

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.State
import app.links.OnboardingStep as JavascriptBridge
import app.webview.EmailLoginWebViewState as LoginState
import com.dorravex.android.R
import kotlinx.coroutines.CoroutineScope

/** Shows a confirmation toast once the login has succeeded. */
internal class LoginToastEffect(
    private val context: Context,
    private val onStateChange: (JavascriptBridge) -> Unit,
    private val loginState: State<LoginState>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // isLoginSuccess is nullable, so null and false both skip the toast and the callback.
        if (loginState.value.isLoginSuccess == true) {
            Toast.makeText(
                context, context.getString(R.string.successfully_login_message), Toast.LENGTH_SHORT,
            ).show()
            onStateChange(JavascriptBridge.START)
        }
    }
}
