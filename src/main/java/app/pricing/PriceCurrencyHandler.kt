/*
 * Answers price queries in the currency mode the store config and the stored country select (base,
 * converted or international pricing). CurrencyPricing implements it.
 */
package app.pricing

import com.dorravex.model.api.product.Product
import com.dorravex.model.api.product.ProductVariationConfig
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.config.InternationalPricingOption
import com.dorravex.model.shared.product.ProductVariationState
import java.math.BigDecimal

interface PriceCurrencyHandler {
    /** Picks the pricing mode; runs before the price queries below. */
    suspend fun resolveCurrency(infoConfig: InfoConfig)

    fun getMaxCompareAtPrice(infoConfig: InfoConfig, product: Product?): BigDecimal

    fun getVariationPrice(config: InfoConfig, product: Product?, variation: ProductVariationConfig?): Double

    fun getStatePrice(product: Product?, config: InfoConfig, state: ProductVariationState?): Double

    fun getConvertedStatePrice(product: Product?, config: InfoConfig, state: ProductVariationState?): Double

    fun getStateCompareAtPrice(product: Product?, infoConfig: InfoConfig, state: ProductVariationState?): BigDecimal

    fun getStatePriceDecimal(product: Product?, infoConfig: InfoConfig, state: ProductVariationState?): BigDecimal

    /** Stores the country and its currency, then resolves the pricing mode again. */
    suspend fun updateCountryCurrency(config: InfoConfig, countryCode: String)

    suspend fun persistCurrencySelection(defaultPricing: InternationalPricingOption?, selectedCloneStore: Boolean)
}
