/*
 * Asks for a password-recovery e-mail for the address typed in the form's email field and passes
 * every result to a new LoginStateCollector, which shows a confirmation or the error.
 */
package auth2

import com.dorravex.model.shared.UserTextFieldInputData
import kotlinx.coroutines.flow.collectLatest

class UserTextSubmitCoroutine(
    private val email: UserTextFieldInputData?,
    private val viewModel: AuthViewModel,
) {
    suspend operator fun invoke() {
        // A form without an email field sends an empty address.
        viewModel.customerRepository.recoverPassword(email = email?.value ?: "").collectLatest {
            (LoginStateCollector(viewModel, null) as suspend (Any?) -> Unit)(it)
        }
    }
}
