/*
 * The pricing option update a tap on an international pricing row launches in the view model's
 * scope (ActionRunnable kind 5, InternationalPricingViewModel): the option's country and currency
 * are stored and the prices re-resolved.
 */
package app.pricing

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.dorravex.model.config.InternationalPricingOption
import pricing.InternationalPricingViewModel

class PricingOptionUpdate(
    private val viewModel: InternationalPricingViewModel,
    private val option: InternationalPricingOption,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.currencyManager.selectPricingOption(viewModel.infoConfig(), option)
    }
}
