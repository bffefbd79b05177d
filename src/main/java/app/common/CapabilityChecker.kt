/*
 * The pricing mode prices are shown in (base, converted or international currency), with the
 * country and currency it was chosen for. CurrencyPricing picks one from the config and the stored
 * market, and answers its price queries by mode.
 */
package app.common

import com.dorravex.model.config.InternationalPricingOption

abstract class CapabilityChecker(val pricingOption: InternationalPricingOption)
