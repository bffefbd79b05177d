/*
 * Registers through the multipass endpoint with four text inputs, in the same way LoginSubmitFlow
 * logs in. A success starts MultipassLoginCoroutine with the returned token on an IO coroutine. An
 * error shows the message in a snackbar and clears the sign-up spinner, not the login one.
 */
package auth2

import androidx.lifecycle.viewModelScope
import com.dorravex.model.api.login.MultipassTokenDescription
import com.dorravex.model.shared.UserTextFieldInputData
import app.action.SingleUseHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.api.ApiError
import app.api.ApiSuccess
import com.dorravex.android.R

class RegisterSubmitFlow(
    private val viewModel: AuthViewModel,
    private val firstInput: UserTextFieldInputData?,
    private val secondInput: UserTextFieldInputData?,
    private val thirdInput: UserTextFieldInputData?,
    private val fourthInput: UserTextFieldInputData?
) {
    suspend operator fun invoke() {
        // The inputs go into a positional list in constructor order, so swapping them changes what
        // the service receives. Any null input or null value throws NullPointerException.
        val response = viewModel.authService.registerMultipass(
            listOf(
                firstInput?.value!!,
                secondInput?.value!!,
                thirdInput?.value!!,
                fourthInput?.value!!
            )
        )

        when (response) {
            is ApiSuccess<*> -> {
                // Assumes the success payload is a MultipassTokenDescription; any other type
                // throws ClassCastException.
                val token = response.value as MultipassTokenDescription
                // Runs on IO in viewModelScope, so invoke returns at once and the login step is
                // cancelled with the view model.
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    MultipassLoginCoroutine(
                        token, viewModel
                    )()
                }
            }

            is ApiError<*> -> {
                val errorDescription = response.exception.message ?: viewModel.stringHelper.getString(R.string.no_api_error_description)
                viewModel.stateFlow.update {
                    it.copy(
                        snackbar = SingleUseHolder(errorDescription), isSignUpLoading = false
                    )
                }
            }
        }
    }
}
