/*
 * Requests the cart flow from the view model's repository and collects it with a
 * ResetStateCollector.
 */
package auth2

import kotlinx.coroutines.flow.collectLatest

class SignupDataLoader(private val viewModel: AuthViewModel) {

    suspend fun loadSignupData() {
        val result = viewModel.cartRepository.getCartRequestFlow()
        result.collectLatest(ResetStateCollector(viewModel, null) as suspend (Any?) -> Unit)
    }
}
