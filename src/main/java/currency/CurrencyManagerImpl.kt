/*
 * The shopper's currency choice for the international pricing screen: currencyState holds the
 * selected currency code (the stored one at first), and selecting a pricing option stores its
 * country and currency and re-resolves the prices.
 */
package currency

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.pricing.PriceCurrencyHandler
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.config.InternationalPricingOption
import preferences.VennSharedPreferences

class CurrencyManagerImpl(
    private val priceCurrencyHandler: PriceCurrencyHandler,
    preferences: VennSharedPreferences,
) {
    val currencyState: MutableState<String?> = mutableStateOf(preferences.selectedCurrencyCode)

    suspend fun selectPricingOption(config: InfoConfig, option: InternationalPricingOption) {
        priceCurrencyHandler.persistCurrencySelection(option, false)
        priceCurrencyHandler.resolveCurrency(config)
        currencyState.value = option.currencyCode
    }
}
