/*
 * Builds a login request from the email and password, possibly null, and passes every result that
 * the repository's login flow emits to a new ErrorCollector.
 */
package auth2

import com.dorravex.model.api.customers.CustomerLoginRequestModel
import com.dorravex.model.shared.UserTextFieldInputData
import kotlinx.coroutines.flow.collectLatest

class LoginRequestFlow(
    private val email: UserTextFieldInputData?,
    private val password: UserTextFieldInputData?,
    private val viewModel: AuthViewModel
) {
    suspend operator fun invoke() {
        val request = CustomerLoginRequestModel(
            email = email?.value,
            password = password?.value
        )

        // collectLatest cancels handling of an older result as soon as a newer one arrives.
        viewModel.customerRepository.login(customerLoginRequestModel = request).collectLatest {
            (ErrorCollector(viewModel, null) as suspend (Any?) -> Unit)(it)
        }
    }
}
