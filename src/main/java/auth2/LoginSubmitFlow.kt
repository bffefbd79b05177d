/*
 * Sends the email and password to the multipass login endpoint and branches on the result. A
 * success hands the returned token to MultipassLoginCoroutine on a separate IO coroutine. An error
 * shows a snackbar and clears the login spinner through the view model's state flow.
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

class LoginSubmitFlow(
    private val viewModel: AuthViewModel,
    private val email: UserTextFieldInputData?,
    private val password: UserTextFieldInputData?,
) {
    suspend operator fun invoke() {
        // Both inputs and their values must be non-null here, or a NullPointerException is thrown
        // before any request is made.
        val response = viewModel.authService.loginMultipass(
            listOf(
                email?.value!!,
                password?.value!!
            )
        )
        when (response) {
            is ApiSuccess<*> -> {
                // Assumes the success payload is a MultipassTokenDescription; any other type
                // throws ClassCastException.
                val token = response.value as MultipassTokenDescription
                // Launched in viewModelScope so invoke returns without waiting, and the follow-up
                // login is cancelled if the view model is cleared.
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    MultipassLoginCoroutine(
                        token, viewModel
                    )()
                }
            }

            is ApiError<*> -> {
                val errorDescription =
                    response.exception.message ?: viewModel.stringHelper.getString(R.string.no_api_error_description)
                viewModel.stateFlow.update {
                    it.copy(
                        snackbar = SingleUseHolder(errorDescription), isLoginLoading = false
                    )
                }
            }
        }
    }
}
