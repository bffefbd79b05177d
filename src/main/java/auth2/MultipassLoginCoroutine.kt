/*
 * Signs the customer in with the multipass token that the sign-in service returned after a login
 * or sign-up, and passes every result of the repository's multipass login flow to a new
 * LoginErrorCollector.
 */
package auth2

import com.dorravex.model.api.customers.CustomerMultipassLoginRequestModel
import com.dorravex.model.api.login.MultipassTokenDescription
import kotlinx.coroutines.flow.collectLatest

class MultipassLoginCoroutine(
    private val token: MultipassTokenDescription,
    private val viewModel: AuthViewModel,
) {
    suspend operator fun invoke() {
        // A token without a value is sent as an empty one, which the backend refuses.
        val request = CustomerMultipassLoginRequestModel(token.token ?: "")
        viewModel.customerRepository.loginWithMultipass(customerLoginRequestModel = request).collectLatest {
            (LoginErrorCollector(viewModel, null) as suspend (Any?) -> Unit)(it)
        }
    }
}
