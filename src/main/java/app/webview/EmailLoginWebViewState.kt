/*
 * Holds the email-login web view's loading flag, init data and login result.
 */
package app.webview

import com.dorravex.model.api.login.EmailLoginData

data class EmailLoginWebViewState(
    val isLoading: Boolean,
    val initData: EmailLoginData?,
    val isLoginSuccess : Boolean?
)
