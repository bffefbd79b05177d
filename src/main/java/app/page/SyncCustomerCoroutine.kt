/*
 * Reloads the stored customer by id, then refreshes with action; with no customer or id, it
 * returns before either call.
 */
package app.page

import com.dorravex.model.theme.base.LinkConfig
import app.customer.PreferencesStorage

suspend fun syncCustomer(viewModel: ProductPageViewModel, action: (LinkConfig) -> Unit) {
    val customerId = (viewModel.vennSharedPreferences as PreferencesStorage).customer?.id ?: return
    viewModel.customerRepository.refreshCustomer(customerId)
    viewModel.refresh(action)
}
