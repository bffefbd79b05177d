/*
 * Loads the language code, starts a separate IO job, then turns the code into a display-language
 * name and stores it as selectedLanguageByCountry in the view model's UI state.
 */
package app.account

import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update

internal class LanguageUpdater(private val viewModel: AccountViewModel) {
    suspend fun update(scope: CoroutineScope) {
        val code = scope.async {
            LocaleLoader(viewModel).load()
        }.await().uppercase(Locale.ROOT)

        // Launched without being joined, so this job runs alongside the locale and state work
        // below.
        viewModel.viewModelScope.launch(Dispatchers.IO, block = JavascriptBridge(viewModel))

        val displayLocale = Locale.forLanguageTag("$code-${viewModel.uiState.value.currentCountryCode}")
        val language = Locale(code).getDisplayLanguage(displayLocale)

        viewModel.uiState.update {
            it.copy(selectedLanguageByCountry = language ?: "")
        }
    }
}
