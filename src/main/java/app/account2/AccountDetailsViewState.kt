/*
 * Immutable state of the account details screen; loadUserInputs replaces it through copy, setting
 * the input fields and locale.
 */
package app.account2

import app.action.SingleUseHolder
import com.dorravex.model.shared.UserTextFieldInputData
import java.util.Locale

data class ViewState(
    val userInputInfo: List<UserTextFieldInputData>,
    val phoneCountryCode: Int,
    val detectedCountry: String,
    val isSubmitting: Boolean,
    val currentLocale: Locale,
    val snackbar: SingleUseHolder?
)
