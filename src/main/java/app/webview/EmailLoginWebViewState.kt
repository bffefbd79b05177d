/*
 * Holds the email-login web view's loading flag, init data and login result.
 */
package app.webview

import com.dorravex.model.api.login.EmailLoginData

data class EmailLoginWebViewState(
    val isLoading: Boolean,
    val initData: EmailLoginData?,
    val isLoginSuccess : Boolean?
) {
    companion object {
        /**
         * The state with the fields whose bit is clear in mask (1 isLoading, 2 initData, 4
         * isLoginSuccess) set from the arguments and the others kept: flag goes to the boolean
         * field that is set, data to initData.
         */
        fun copyOf(state: EmailLoginWebViewState, flag: Boolean, data: EmailLoginData?, mask: Int) =
            EmailLoginWebViewState(
                isLoading = if (mask and 1 == 0) flag else state.isLoading,
                initData = if (mask and 2 == 0) data else state.initData,
                isLoginSuccess = if (mask and 4 == 0) flag else state.isLoginSuccess,
            )
    }
}
