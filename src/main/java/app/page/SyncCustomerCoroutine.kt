/*
 * Reloads the stored customer by id, then refreshes with action; with no customer or id, it
 * returns before either call.
 */
package app.page

import app.customer.PreferencesStorage

suspend fun syncCustomer(viewModel: ProductPageViewModel, action: ButtonLambdaA) {
    val customerId = (viewModel.vennSharedPreferences as PreferencesStorage).customer?.id ?: return
    viewModel.customerRepository.customerApi.loadCustomer(customerId)
    viewModel.refresh(action)
}
