/*
 * State of the login, sign-up and password-recovery form that AuthViewModel holds in its state
 * flow and LoginScreen draws: spinners, the screen shown, the fields, the checkboxes, the phone
 * country and a one-shot snackbar message.
 */
package auth2

import app.action.SingleUseHolder
import com.dorravex.model.shared.UserTextFieldInputData
import com.dorravex.model.theme.basket.CheckBoxStatus
import com.dorravex.model.theme.login.AuthScreenState

data class ViewState(
    val isLoginLoading: Boolean = false,
    val isSignUpLoading: Boolean = false,
    val isLoading: Boolean = false,
    val authScreenState: AuthScreenState = AuthScreenState.Login,
    val userInputInfo: List<UserTextFieldInputData> = emptyList(),
    val checkboxList: List<CheckBoxStatus> = emptyList(),
    /** Dialling code of the phone field, e.g. 44; 0 until one is picked. */
    val phoneCountryCode: Int = 0,
    /** Region of the device's country (e.g. "GB"), preselected in the phone field. */
    val detectedCountry: String? = null,
    val snackbar: SingleUseHolder<String>? = null,
    /** Set once a login has gone through; the login content then follows the configured redirect. */
    val isLoggedIn: Boolean = false,
) {
    companion object {
        /**
         * The copy the collectors written in Java call: a value whose bit is set in mask keeps the
         * state's own value (bit i counts the properties in declaration order, isLoading, which
         * they do not pass, being bit 2 and reset to false when its bit is clear).
         */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(
            state: ViewState,
            isLoginLoading: Boolean,
            isSignUpLoading: Boolean,
            authScreenState: AuthScreenState?,
            userInputInfo: List<UserTextFieldInputData>?,
            checkboxList: List<CheckBoxStatus>?,
            phoneCountryCode: Int,
            detectedCountry: String?,
            snackbar: SingleUseHolder<String>?,
            mask: Int,
        ): ViewState = state.copy(
            isLoginLoading = if (mask and 1 != 0) state.isLoginLoading else isLoginLoading,
            isSignUpLoading = if (mask and 2 != 0) state.isSignUpLoading else isSignUpLoading,
            isLoading = if (mask and 4 != 0) state.isLoading else false,
            authScreenState = if (mask and 8 != 0 || authScreenState == null) state.authScreenState else authScreenState,
            userInputInfo = if (mask and 16 != 0 || userInputInfo == null) state.userInputInfo else userInputInfo,
            checkboxList = if (mask and 32 != 0 || checkboxList == null) state.checkboxList else checkboxList,
            phoneCountryCode = if (mask and 64 != 0) state.phoneCountryCode else phoneCountryCode,
            detectedCountry = if (mask and 128 != 0) state.detectedCountry else detectedCountry,
            snackbar = if (mask and 256 != 0) state.snackbar else snackbar,
            // The loading that AuthViewModel.initialize raised ends here (ResetStateCollector).
            isLoggedIn = state.isLoggedIn || state.isLoading && mask and 4 == 0,
        )
    }
}
