/*
 * The three pricing modes of CurrencyPricing: the store's base prices, base prices shown in another
 * currency, and the per-market prices of international pricing.
 */
package app.currency

import app.common.CapabilityChecker
import com.dorravex.model.config.InternationalPricingOption

class BaseCurrency(pricingOption: InternationalPricingOption) : CapabilityChecker(pricingOption)

class ConvertedCurrency(pricingOption: InternationalPricingOption) : CapabilityChecker(pricingOption)

class InternationalCurrency(pricingOption: InternationalPricingOption) : CapabilityChecker(pricingOption)
