/*
 * Immutable state of the account details screen; loadUserInputs replaces it through copy, setting
 * the input fields and locale.
 */
package app.account2

import app.action.SingleUseHolder
import com.dorravex.model.shared.UserTextFieldInputData
import java.util.Locale

data class AccountDetailsViewState(
    val userInputInfo: List<UserTextFieldInputData>,
    val phoneCountryCode: Int,
    val detectedCountry: String,
    val isSubmitting: Boolean,
    val currentLocale: Locale,
    val snackbar: SingleUseHolder<String>?
) {
    companion object {
        /**
         * The copy the handlers written in Java call: a property whose bit is set in mask (bit i
         * for the i-th property) keeps the state's value.
         */
        @JvmStatic
        fun copy(
            state: AccountDetailsViewState,
            userInputInfo: List<UserTextFieldInputData>?,
            phoneCountryCode: Int,
            detectedCountry: String?,
            isSubmitting: Boolean,
            currentLocale: Locale?,
            snackbar: SingleUseHolder<String>?,
            mask: Int,
        ): AccountDetailsViewState = state.copy(
            userInputInfo = if (mask and 1 != 0 || userInputInfo == null) state.userInputInfo else userInputInfo,
            phoneCountryCode = if (mask and 2 != 0) state.phoneCountryCode else phoneCountryCode,
            detectedCountry = if (mask and 4 != 0 || detectedCountry == null) state.detectedCountry else detectedCountry,
            isSubmitting = if (mask and 8 != 0) state.isSubmitting else isSubmitting,
            currentLocale = if (mask and 16 != 0 || currentLocale == null) state.currentLocale else currentLocale,
            snackbar = if (mask and 32 != 0) state.snackbar else snackbar,
        )
    }
}
