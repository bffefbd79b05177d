/*
 * For each cart request, emits either a locale-changed event or a cart event that also clears
 * currencyOverriden.
 */
package app.currency

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

suspend fun CurrencyViewModel.refreshCart(forceUpdate: Boolean) {
    // With collectLatest, a new cart request cancels a handler that is still emitting or updating
    // for the previous one.
    cartRepository.getCartRequestFlow().collectLatest {
        when (forceUpdate) {
            true -> events.emit(LocaleChangedEvent)
            else -> {
                events.emit(CartUiState)
                mutableState.update {
                    current -> current.copy(currencyOverriden = false)
                }
            }
        }
    }
}
