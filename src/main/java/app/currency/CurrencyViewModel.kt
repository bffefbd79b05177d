/*
 * Holds the dependencies and the state and event flows that the currency sync, locale save and
 * cart refresh extensions operate on. It also works out which currency code is in effect.
 */
package app.currency

import androidx.lifecycle.ViewModel
import cart.CartRepository
import app.config.CountryResolver
import app.config.VennConfig
import app.locale.LocaleDataStore
import preferences.VennSharedPreferences
import java.util.Locale
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import app.currency.CurrencyUiState as ActivityLambda
import app.currency.LocaleSelection as ButtonLambdaA
import app.currency.LocaleCodes as IntHolder

class CurrencyViewModel(
    val preferences: VennSharedPreferences,
    val localeDataStore: LocaleDataStore,
    val localeProvider: CountryResolver,
    val vennConfig: VennConfig,
    val cartRepository: CartRepository
) : ViewModel() {
    /**
     * Starts with empty lists, blank strings and a false flag. syncCurrency reads the pending and
     * current values from this state.
     */
    val mutableState = MutableStateFlow(
        ActivityLambda(
            emptyList(),
            ButtonLambdaA("", "", "", "", null, "", emptyList()),
            IntHolder(),
            false
        )
    )
    /**
     * This read-only view is for observers, and all writes go through mutableState.
     */
    val state: StateFlow<ActivityLambda> = mutableState

    /**
     * No replay or buffer is set, so emit suspends until every subscriber has received the event,
     * and an event emitted with no subscriber is lost.
     */
    val events = MutableSharedFlow<Any>()
    val eventsFlow: SharedFlow<Any> = events

    /**
     * Chooses, in order, a non-empty user selection, the first pricing option's code, a detected
     * code, and then the configured default. For example, with no selection, no options and a
     * detected "eur", it returns "EUR".
     */
    fun resolveCurrencyCode(): String {
        // A currency picked by the user wins over the configured and detected ones
        if (preferences.selectedCurrencyCode != null) {
            val selected = preferences.selectedCurrencyCode
            // An empty selection is skipped just like a null one and falls through to the
            // configured options.
            if (selected != null && selected.length > 0) {
                return preferences.selectedCurrencyCode?.uppercase(Locale.getDefault()) ?: ""
            }
        }
        // An empty options list, or a null code on the first option, falls through. Later options
        // are never consulted.
        val option = vennConfig.infoConfig.internationalPricingOptions.firstOrNull()
        if (option != null) {
            val currencyCode = option.currencyCode
            if (currencyCode != null) {
                return currencyCode
            }
        }
        // This value is read directly from the underlying SharedPreferences under a fixed key.
        val detected = preferences.sharedPreferences.getString("currencyCodeDetected", null)
        if (detected != null) {
            return detected.uppercase(Locale.getDefault())
        }
        // Config values are returned as stored, while preference values are uppercased.
        return vennConfig.infoConfig.currencyCode
    }
}
