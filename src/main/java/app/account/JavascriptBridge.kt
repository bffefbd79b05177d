/*
 * Puts the shopper's selected currency into the account state; LanguageUpdater starts it
 * alongside the language lookup.
 */
package app.account

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class JavascriptBridge(private val viewModel: AccountViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val currencyCode = viewModel.sharedPreferences.selectedCurrencyCode
        viewModel._uiState.update { it.copy(selectedCurrencyCode = currencyCode) }
    }
}
