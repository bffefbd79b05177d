/*
 * Requests the cart flow from the view model's repository and passes the result to B_2.k with a
 * ResetStateCollector.
 */
package auth2

import Mp.B_2

class SignupDataLoader(private val viewModel: AuthViewModel) {

    suspend fun loadSignupData() {
        val result = viewModel.cartRepository.getCartRequestFlow()
        B_2.k(result, ResetStateCollector(viewModel))
    }
}
