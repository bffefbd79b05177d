/*
 * Refreshes the locally stored customer through the customer API, then initializes the session
 * with the given ModelFactory; nothing happens if no customer or id is stored.
 */
package app.account

import app.customer.PreferencesStorage
import app.model.factory.ModelFactory

class CustomerRefreshLambda(
    private val viewModel: AccountViewModel,
    private val onComplete: ModelFactory
) {

    suspend operator fun invoke() {
        val localCustomer = (viewModel.sharedPreferences as PreferencesStorage).getCustomer()

        if (localCustomer != null) {
            val versionId = localCustomer.id

            if (versionId != null) {
                viewModel.customerRepository.refreshCustomer(versionId)

                // This runs only after refreshCustomer completes, and is skipped if that call
                // throws.
                viewModel.initializeSession(onComplete)
            }
        }
    }
}
