/*
 * Applies the pending locale selection held in the view model's state. A changed store key saves
 * the currency preference and the whole store. Otherwise currency, country and language are each
 * compared with their current values and saved only when they differ. Any change invalidates the
 * locale cache, and a cart refresh is then launched on the IO dispatcher, forced when something
 * changed.
 */
package app.currency

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

suspend fun CurrencyViewModel.syncCurrency(coroutineScope: CoroutineScope) {
    val state = this.state.value.pending
    // A store key that differs from the configured one wins, and the per-field comparisons below
    // are then skipped.
    val isStoreUpgraded = state.storeKey != vennConfig.infoConfig.storeKey
    val changed = when {
        isStoreUpgraded -> {
            preferences.selectedCurrencyCode = state.currencyCode

            // Calling async and then await suspends here until the save finishes, so every save
            // completes before the cache is invalidated.
            coroutineScope.async { localeDataStore.saveStore(state) }.await()

            true
        }

        else -> {
            val countryChanged = when (state.currencyCode != resolveCurrencyCode()) {
                true -> {
                    preferences.selectedCurrencyCode = state.currencyCode
                    true
                }
                else -> false
            }

            // An empty selectedCountryCode list yields null, which counts as a change unless the
            // current country code is also null.
            val countryCodeChanged = when (state.selectedCountryCode.firstOrNull() != mutableState.value.current.countryCode) {
                true -> {
                    coroutineScope.async { localeDataStore.saveCountry(state) }.await()
                    true
                }
                else -> false
            }

            val languageCodeChanged = when (state.languageCode != mutableState.value.current.languageCode) {
                true -> {
                    coroutineScope.async { saveLocale(state = state) }.await()
                    true
                }
                else -> false
            }

            // All three checks have already run and saved by this point, so the || only combines
            // their results.
            countryChanged || countryCodeChanged || languageCodeChanged
        }
    }
    if (changed) {
        localeProvider.localeCache.invalidate()
    }
    // This is launched without waiting, so syncCurrency returns before the cart refresh runs.
    viewModelScope.launch(Dispatchers.IO) {
        refreshCart(forceUpdate = changed)
    }
}
