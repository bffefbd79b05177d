/*
 * Refreshes a stored customer in the background on IO, then collects config load results, handing
 * each to a new StartupEventHandler.
 */
package app.startup2

import app.config3.StoreUpdateResult
import app.config3.loadConfigFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class StartupFlow(
    private val viewModel: MainViewModel,
    private val scope: CoroutineScope,
) {
    suspend fun run() {
        val customer = viewModel.sharedPreferences.getCustomer()
        if (customer != null) {
            // Launched in viewModelScope, not the given scope, so the fetch runs alongside config
            // loading.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.customerRepository.fetchCustomer()
            }
        }

        flow<Any?> {
            viewModel.startUpRepository.loadConfigFlow(
                this
            )
        }.collectLatest { event ->
            // The config load has an outcome: the splash may now check the system info and route.
            viewModel.applyEvent { (it as SplashViewState).copy(storeInfoFetched = true) }
            StartupEventHandler(viewModel, scope).handle(event as StoreUpdateResult)
        }
    }
}
