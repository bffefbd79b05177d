/*
 * View model of the international pricing screen: the currency manager whose state the option
 * rows show, and the selection of an option (app.pricing.PricingOptionUpdate in its scope).
 */
package pricing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config.InfoConfigProvider
import app.config.VennConfig
import app.pricing.PricingOptionUpdate
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.config.InternationalPricingOption
import currency.CurrencyManagerImpl
import kotlinx.coroutines.launch

class InternationalPricingViewModel(
    val currencyManager: CurrencyManagerImpl,
    private val vennConfig: VennConfig,
) : ViewModel() {
    /** The app config the pricing options come from. */
    fun infoConfig(): InfoConfig = (vennConfig as InfoConfigProvider).appConfig()

    fun selectPricingOption(option: InternationalPricingOption) {
        viewModelScope.launch(block = PricingOptionUpdate(this, option, null))
    }
}
