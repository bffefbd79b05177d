/*
 * Holds the account screen's dependencies and its ProfileViewState flow, which helper classes in
 * this package read and update through the public properties. Logout runs the session steps on the
 * IO dispatcher and reports completion through a callback. reloadAll starts a customer refresh in
 * the view model's scope.
 */
package app.account

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.address2.CustomerAccountRepository
import app.analytics3.VennAnalyticsTracker
import app.cache.CachedDataClearer
import app.config.CountryResolver
import app.customer.ShopifyPreferences
import app.endpoint.VennEndpoint
import app.locale.LocaleDataStore
import app.model.factory.ModelFactory
import preferences.VennSharedPreferences
import app.product.api.ProductApi
import app.config.VennConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class AccountViewModel(
    val vennConfig: VennConfig,
    val cachedDataClearer: CachedDataClearer,
    val vennSharedPreferences: VennSharedPreferences,
    val localeDataStore: LocaleDataStore,
    val localeProvider: CountryResolver,
    val vennEndpoint: VennEndpoint,
    val shopifySharedPreferences: ShopifyPreferences,
    val customerRepository: CustomerAccountRepository,
    val analyticsRepository: VennAnalyticsTracker,
    val cartRepository: ProductApi
) : ViewModel() {

    val uiState: MutableStateFlow<ProfileViewState> = MutableStateFlow(ProfileViewState())
    /**
     * Assigns the same flow object, not a snapshot, so it reflects every later update to uiState.
     */
    val initialUiState = uiState

    fun logout(callback: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            SessionInitializer(this@AccountViewModel).initialize()
        }.invokeOnCompletion {
            callback()
        }
    }

    companion object {
        @JvmStatic
        fun reloadAll(viewModel: AccountViewModel) {
            val callback = ModelFactory(19)
            viewModel.viewModelScope.launch(block = CustomerRefreshLambda(viewModel, callback))
        }
    }
}
