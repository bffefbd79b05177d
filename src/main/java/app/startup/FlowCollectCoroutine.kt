/*
 * Refreshes the stored customer in parallel, then collects the startup flow with the view model's
 * bridge.
 */
package app.startup

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal suspend fun StartupViewModel.FlowCollectCoroutine() {
    if (vennSharedPreferences.customer != null) {
        viewModelScope.launch(Dispatchers.IO) {
            customerRepository.fetchCustomer()
        }
    }
    // collectLatest suspends here until the startup flow completes.
    startUpRepository
        .startUpFlow()
        .collectLatest { event -> onStoreUpdate(event) }
}
