/*
 * Sends a password recovery request for the email currently in the account details form and passes
 * each emitted state to LoadStateHandler.
 */
package app.account2

import com.dorravex.model.shared.UserTextFieldPurpose
import kotlinx.coroutines.flow.collectLatest

internal class ValidateEmailAction(private val viewModel: AccountDetailsViewModel) {
    suspend operator fun invoke() {
        val userInputStates = viewModel.uiStateHolder.value.userInputInfo
        // Requires an EMAIL input, or first throws.
        val email = userInputStates.first { it.purpose == UserTextFieldPurpose.EMAIL }.value
        viewModel.customerRepository.recoverPassword(email = email).collectLatest { (LoadStateHandler(viewModel, null) as suspend (Any?) -> Unit)(it) }
    }
}
