/*
 * Picks a pricing mode (base, converted or international) from the app config and the stored
 * country and currency, then answers price queries for products and variation states according to
 * that mode. resolveCurrency sets the lateinit currencyState, so it must run before
 * getMaxCompareAtPrice, getStateCompareAtPrice or getStatePriceDecimal read it.
 * updateCountryCurrency writes country and currency into LocaleDataStore and PreferencesStorage,
 * then calls resolveCurrency to rebuild the state. Most price lookups follow one order: a
 * wholesale entry for customers carrying the config's wholesale tag, else a list entry matching
 * the currency from CurrencyUtils, else the single price field, else zero. International lookups
 * also match the stored country code, blocking on the data store to read it.
 */
package app.basket.formatter

import app.cart.AppHelpers
import app.common.CapabilityChecker
import app.config.CountryResolver
import app.currency.BaseCurrency
import app.currency.ConvertedCurrency
import app.currency.InternationalCurrency
import app.pricing.PriceCurrencyHandler
import app.customer.PreferencesStorage
import app.locale.LocaleDataStore
import preferences.VennSharedPreferences
import com.dorravex.model.api.product.Product
import com.dorravex.model.api.product.ProductVariationConfig
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.config.InternationalPricingOption
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.settings.SettingsLayout
import java.math.BigDecimal
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

/**
 * Every read of the selected currency or the customer casts vennSharedPreferences to
 * PreferencesStorage, so the injected instance must be one or those calls throw
 * ClassCastException.
 */
class CurrencyPricing @Inject constructor(
    private val currencyUtils: CurrencyUtils,
    private val vennSharedPreferences: VennSharedPreferences,
    private val localeProvider: CountryResolver,
    private val localeDataStore: LocaleDataStore
) : PriceCurrencyHandler {

    /**
     * Holds the mode chosen by the latest resolveCurrency call; because it is lateinit, reading it
     * before that call throws UninitializedPropertyAccessException. Only BaseCurrency and
     * InternationalCurrency get their own branches below, so ConvertedCurrency falls into the else
     * branches, which behave like the base ones.
     */
    private lateinit var currencyState: CapabilityChecker

    override suspend fun resolveCurrency(infoConfig: InfoConfig) {
        val countryCode = localeDataStore.getCountryCode()

        // True when the config defines no international pricing at all: no default option, an
        // empty option list, and a null or empty markets config.
        val isUKOrNull = infoConfig.defaultInternationalPricingOptions == null
                && infoConfig.internationalPricingOptions.isEmpty()
                && (infoConfig.marketsConfig.isNullOrEmpty())

        when {
            isUKOrNull -> {
                // With a configured currency code, a currency already stored in preferences wins
                // over the config's. For example, config GBP with stored EUR gives a
                // ConvertedCurrency for EUR.
                if (infoConfig.currencyCode.isNotEmpty()) {
                    val storedCurrency =
                        (vennSharedPreferences as PreferencesStorage).selectedCurrencyCode
                    val currencyCode = if (storedCurrency.isNullOrBlank()) {
                        infoConfig.currencyCode
                    } else {
                        storedCurrency
                    }
                    val defaultPricing =
                        InternationalPricingOption(
                            countryCode = countryCode ?: "UK",
                            currencyCode = currencyCode
                        )
                    currencyState = ConvertedCurrency(defaultPricing)
                } else {
                    // Without any configured currency the state falls back to the fixed UK/GBP
                    // base option.
                    val defaultPricing =
                        InternationalPricingOption(
                            countryCode = "UK",
                            currencyCode = "GBP"
                        )
                    currencyState = BaseCurrency(defaultPricing)
                }
            }

            // Taken only when the stored country code is null or blank and a default option
            // exists; the default option is then used as a converted currency.
            infoConfig.defaultInternationalPricingOptions != null
            && countryCode.isNullOrBlank() -> {

                val defaultPricing = infoConfig.defaultInternationalPricingOptions!!
                val pricingOption = InternationalPricingOption(
                    countryCode = defaultPricing.countryCode,
                    currencyCode = defaultPricing.currencyCode
                )
                currencyState = ConvertedCurrency(pricingOption)
            }

            else -> {
                // A stored currency takes precedence; otherwise the first international option
                // whose country matches the stored country supplies the currency, which is null if
                // none matches.
                val initialCurrency =
                    (vennSharedPreferences as PreferencesStorage).selectedCurrencyCode
                        ?: infoConfig.internationalPricingOptions.firstOrNull { it.countryCode == countryCode }?.currencyCode
                val pricingOption = InternationalPricingOption(
                    currencyCode = initialCurrency.orEmpty(),
                    countryCode = countryCode!!
                )
                currencyState = InternationalCurrency(pricingOption)
            }
        }
    }

    /**
     * In base and other modes the ceiling is the highest-priced variation's price string parsed
     * into a BigDecimal, or zero when there is no product or variation.
     */
    override fun getMaxCompareAtPrice(infoConfig: InfoConfig, product: Product?): BigDecimal {
        return when (currencyState) {
            is BaseCurrency -> product?.highestPricedVariation?.let {
                BigDecimal(
                    it.formattedPrice(
                        infoConfig,
                        product,
                        currencyUtils = currencyUtils
                    )
                )
            }
                ?: BigDecimal.ZERO

            is InternationalCurrency -> {
                // runBlocking reads the suspending country code synchronously, blocking the
                // calling thread until the data store answers.
                val countryCode = runBlocking { localeDataStore.getCountryCode() }

                // Keeps variations that have an international entry for the current currency and
                // country, takes that entry's compare-at price and picks the largest. For example,
                // compare-at values 20.0, null and 35.0 give 35.0.
                val maxCompareAtPrice = product?.variations
                    ?.filter { variation ->
                        variation.internationalPricing.any {
                            it.currencyCode == currencyUtils.getCurrencyCodeFor(infoConfig) &&
                                    it.countryCode == countryCode
                        }
                    }
                    ?.mapNotNull { variation ->
                        variation.internationalPricing.firstOrNull {
                            it.currencyCode == currencyUtils.getCurrencyCodeFor(infoConfig) &&
                                    it.countryCode == countryCode
                        }
                    }
                    ?.mapNotNull { it.compareAtPrice }
                    ?.maxOrNull()

                // Product-level pricing is used only when no variation gave a compare-at price. A
                // product with no matching entry falls back to its first international entry,
                // whatever its currency or country.
                val pricing = product?.internationalPricing?.firstOrNull {
                    it.currencyCode == currencyUtils.getCurrencyCodeFor(infoConfig) &&
                            it.countryCode == countryCode
                } ?: product?.internationalPricing?.firstOrNull()

                val price = maxCompareAtPrice ?: pricing?.compareAtPrice ?: 0.00

                // Going through toString keeps the decimal as printed for the Double, so 19.99
                // stays 19.99 rather than the binary expansion BigDecimal(Double) would give.
                BigDecimal(price.toString())
            }

            else -> product?.highestPricedVariation?.let {
                BigDecimal(
                    it.formattedPrice(
                        infoConfig,
                        product,
                        currencyUtils = currencyUtils
                    )
                )
            }
                ?: BigDecimal.ZERO
        }

    }

    /**
     * Returns the variation's original price. For wholesale customers that is the wholesale
     * compare-at entry for this variation and currency; otherwise it is the original price in that
     * currency, else the variation's plain originalPrice, else 0.0.
     */
    override fun getVariationPrice(
        config: InfoConfig,
        product: Product?,
        variation: ProductVariationConfig?
    ): Double {
        val currency = currencyUtils.getCurrencyCodeFor(config)

        val wholesalePrice = if (isWholesaleCustomer(config)) {
            product?.wholesalePricing?.firstOrNull {
                it.variationId == variation?.variationId &&
                        it.compareAtPrice?.currencyCode == currency
            }?.compareAtPrice
        } else null

        val originalPrice = wholesalePrice
            ?: variation?.originalPrices?.firstOrNull { it.currencyCode == currency }

        // A matching price without an amount yields 0.0 rather than the variation's original price
        val price = if (originalPrice != null) originalPrice.amount else variation?.originalPrice

        return price ?: 0.0
    }

    /**
     * Mirrors getVariationPrice, but keys the wholesale lookup on the state's id and reads the
     * state's own original prices.
     */
    override fun getStatePrice(
        product: Product?,
        config: InfoConfig,
        state: ProductVariationState?
    ): Double {
        val currency = currencyUtils.getCurrencyCodeFor(config)

        val wholesalePrice = if (isWholesaleCustomer(config)) {
            product?.wholesalePricing?.firstOrNull {
                it.variationId == state?.id &&
                        it.compareAtPrice?.currencyCode == currency
            }?.compareAtPrice
        } else null

        val originalPrice = wholesalePrice
            ?: state?.originalPrices?.firstOrNull { it.currencyCode == currency }

        val price = if (originalPrice != null) originalPrice.amount else state?.originalPrice

        return price ?: 0.0
    }

    /**
     * Looks up the international price for the current currency and stored country, on the state
     * if there is one and otherwise on the product. Each level falls back to its first entry, then
     * to the default variation's formatted price, then to 0.0.
     */
    override fun getConvertedStatePrice(
        product: Product?,
        config: InfoConfig,
        state: ProductVariationState?
    ): Double {
        val countryCode = runBlocking { localeDataStore.getCountryCode() }

        // A non-null state returns from inside let, so the product-level lookup below runs only
        // when state is null.
        state?.let { state ->
            val pricing = state.internationalPricing.firstOrNull {
                it.currencyCode == currencyUtils.getCurrencyCodeFor(config) && it.countryCode == countryCode
            } ?: state.internationalPricing.firstOrNull()
            // The default variation's price comes back as text from formattedPrice and is parsed
            // back to Double.
            return pricing?.price
                ?: product?.defaultVariation?.formattedPrice(config, product, currencyUtils)
                    ?.toDouble()
                ?: 0.0
        }

        val pricing = product?.internationalPricing?.firstOrNull {
            it.currencyCode == currencyUtils.getCurrencyCodeFor(config) && it.countryCode == countryCode
        } ?: product?.internationalPricing?.firstOrNull()
        return pricing?.price
            ?: product?.defaultVariation?.formattedPrice(config, product, currencyUtils)
                ?.toDouble()
            ?: 0.0
    }

    /**
     * Produces the variation's current price as text. Wholesale customers get this variation's
     * wholesale price in the current currency, which is null without a product; others get the
     * matching entry from prices. A missing entry or amount falls back to the variation's price
     * field.
     */
    fun ProductVariationConfig.formattedPrice(
        config: InfoConfig,
        product: Product?,
        currencyUtils: CurrencyUtils
    ): String {
        val currency = currencyUtils.getCurrencyCodeFor(config)
        val fallbackPrice = if (isWholesaleCustomer(config)) {
            if (product != null) {
                product.wholesalePricing?.firstOrNull {
                    it.variationId == this.variationId &&
                            it.price?.currencyCode == currency
                }?.price
            } else null
        } else {
            this.prices.firstOrNull { it.currencyCode == currency }
        }
        val finalPrice = fallbackPrice?.amount ?: this.price
        return finalPrice.toString()
    }

    override fun getStateCompareAtPrice(
        product: Product?,
        infoConfig: InfoConfig,
        state: ProductVariationState?
    ): BigDecimal {
        // Maps the state id to its variation config so that the variation's international pricing
        // can be preferred below.
        val variation = state?.id?.let {
            product?.getProductVariationConfigById(it)
        }
        // Base and converted modes both return the state's original price from getStatePrice.
        return when (currencyState) {
            is BaseCurrency -> {
                val wholesalePricing = getStatePrice(product, infoConfig, state)
                BigDecimal(wholesalePricing.toString())
            }

            is InternationalCurrency -> {
                val productCountryCode =
                    runBlocking { localeDataStore.getCountryCode() }

                // Variation pricing is chosen over product pricing whenever the variation's list
                // is non-null, even if it is empty. In that case both firstOrNull calls give null
                // and the default variation's original price is used.
                val price = (
                        variation?.internationalPricing
                            ?: product?.internationalPricing
                        )?.let { prices ->
                        prices.firstOrNull {
                            it.currencyCode == currencyUtils.getCurrencyCodeFor(infoConfig) &&
                                    it.countryCode == productCountryCode
                        } ?: prices.firstOrNull()
                    }?.compareAtPrice
                    ?: getVariationPrice(infoConfig, product, product?.defaultVariation)

                BigDecimal(price.toString())
            }

            else -> {
                val wholesalePricing = getStatePrice(product, infoConfig, state)
                BigDecimal(wholesalePricing.toString())
            }
        }

    }

    /**
     * A null state always takes the product-level converted path, whatever the mode. Otherwise
     * international mode uses the converted state price and the other modes use the state's
     * current price.
     */
    override fun getStatePriceDecimal(product: Product?, infoConfig: InfoConfig, state: ProductVariationState?): BigDecimal {
        return state?.let {
            when (currencyState) {
                is BaseCurrency -> getStatePriceFromPrices(product, infoConfig, state)
                is InternationalCurrency -> BigDecimal(getConvertedStatePrice(product, infoConfig, state).toString())
                else -> getStatePriceFromPrices(product, infoConfig, state)
            }
        } ?: BigDecimal(getConvertedStatePrice(product, infoConfig, state = null).toString())
    }

    /**
     * Current price of the state: the wholesale entry for this state's id and currency, else the
     * state's price in that currency, else state.price. For example, a non-wholesale customer in
     * EUR with prices [USD 10, EUR 9] gets 9.
     */
    fun getStatePriceFromPrices(product: Product?, config: InfoConfig, state: ProductVariationState): BigDecimal {
        val currency = currencyUtils.getCurrencyCodeFor(config)

        val wholesalePrice = if (isWholesaleCustomer(config) && product != null) {
            product.wholesalePricing?.firstOrNull {
                it.variationId == state.id &&
                        it.price?.currencyCode == currency
            }?.price
        } else null

        val price = (
                wholesalePrice
                    ?: state.prices.firstOrNull { it.currencyCode == currency }
                )?.amount
            ?: state.price

        return BigDecimal(price.toString())
    }

    /**
     * True only when a customer is stored and its tags contain the config's wholesale tag; no
     * customer or no tags gives false.
     */
    fun isWholesaleCustomer(config: InfoConfig): Boolean {
        val customer = (vennSharedPreferences as PreferencesStorage).customer
        return customer?.tags?.contains(config.wholesalePriceTag) == true
    }

    /**
     * Updates the country/currency settings.
     */
    override suspend fun updateCountryCurrency(config: InfoConfig, countryCode: String) {
        // Applies a country choice in priority order: a matching markets entry, then the
        // international pricing options, then the country mappings, then the default option. Every
        // path ends in resolveCurrency, so currencyState reflects the newly stored values.
        val preferences = vennSharedPreferences as PreferencesStorage
        // The default option, when present, is put first so that it is searched first.
        val internationalPricingOptions = config.defaultInternationalPricingOptions?.let {
            listOf(it) + config.internationalPricingOptions
        } ?: config.internationalPricingOptions

        // Country mappings are keyed by lowercase codes, so the requested code is lowercased for
        // the check.
        val isCountryInCountryMapping =
            config.countryMappings.containsKey(countryCode.lowercase())
        val isCountryInMarketsConfig = config.marketsConfig?.find {
            it.countryCode?.uppercase() == countryCode.uppercase()
        }

        // A markets match stores the resolved locale country and the market's country and
        // currency, overwriting any earlier selection.
        if (config.marketsConfig != null && isCountryInMarketsConfig != null) {
            val localeCountry = localeProvider.resolveCountry(config)
            localeDataStore.storeLocaleCountry(localeCountry)
            localeDataStore.storeCountry(isCountryInMarketsConfig.countryCode)
            preferences.selectedCurrencyCode =
                isCountryInMarketsConfig.currencyCode

            resolveCurrency(config)
            return
        }

        if (internationalPricingOptions.isNotEmpty()) {
            // defaultPricing is the option for the requested country, compared case-insensitively;
            // detectedPricing is the option for the country already stored.
            val defaultPricing =
                internationalPricingOptions.find { it.countryCode?.uppercase() == countryCode.uppercase(Locale.UK) }
            val detectedPricing =
                internationalPricingOptions.find {
                    it.countryCode?.uppercase(Locale.UK) == localeDataStore.getCountryCode()
                        ?.uppercase(Locale.UK)
                }

            // A requested country with no option of its own persists the config default, or else
            // the first option, as a full selection.
            if (defaultPricing == null) {
                val defaultOption = config.defaultInternationalPricingOptions
                    ?: internationalPricingOptions.firstOrNull()
                val selectedCloneStore = (config.theme.settingsTheme[VennStyles.Hypatia]
                    ?.layout?.contains(SettingsLayout.CloneStore) == true)
                persistCurrencySelection(defaultOption, selectedCloneStore)
            } else {
                // The detected currency is written only once; later calls keep the first value.
                if (preferences.preferences.getString("currencyCodeDetected", null).isNullOrEmpty()) {
                    AppHelpers.putStringPref(
                        preferences.preferences,
                        "currencyCodeDetected",
                        defaultPricing.currencyCode
                    )
                }
                // An option for the stored country overrides the selected currency and country.
                // Otherwise the requested country's values fill only empty slots, so an existing
                // user choice is kept.
                if (detectedPricing != null) {
                    preferences.selectedCurrencyCode = detectedPricing.currencyCode
                    localeDataStore.storeCountry(detectedPricing.countryCode)
                } else {
                    if (preferences.selectedCurrencyCode.isNullOrEmpty()) {
                        preferences.selectedCurrencyCode = defaultPricing.currencyCode!!
                    }
                    if (localeDataStore.getCountryCode().isNullOrEmpty()) {
                        localeDataStore.storeCountry(defaultPricing.countryCode)
                    }
                }
            }
            resolveCurrency(config)
            return
        }

        // Mapped countries keep the config's single currency and only fill an empty selection,
        // detected code or locale country.
        if (isCountryInCountryMapping) {
            if (preferences.preferences.getString("currencyCodeDetected", null).isNullOrEmpty()) {
                AppHelpers.putStringPref(
                    preferences.preferences,
                    "currencyCodeDetected",
                    config.currencyCode
                )
            }
            if (preferences.selectedCurrencyCode.isNullOrEmpty()) {
                preferences.selectedCurrencyCode = config.currencyCode
            }
            if (localeDataStore.loadCountryCode().isNullOrEmpty()) {
                localeDataStore.storeLocaleCountryFallback(countryCode.lowercase())
            }
            resolveCurrency(config)
            return
        }

        // With no match anywhere the config default option is persisted, which does nothing when
        // that option is null.
        val selectedCloneStore = (config.theme.settingsTheme[VennStyles.Hypatia]
            ?.layout?.contains(SettingsLayout.CloneStore) == true)
        persistCurrencySelection(
            config.defaultInternationalPricingOptions,
            selectedCloneStore
        )
        resolveCurrency(config)
    }

    /**
     * Persists currency selection.
     */
    override suspend fun persistCurrencySelection(
        defaultPricing: InternationalPricingOption?,
        selectedCloneStore: Boolean
    ) {
        // Null pricing leaves every preference untouched.
        if (defaultPricing == null) return

        val preferences = vennSharedPreferences as PreferencesStorage
        // Unlike the first-time writes in updateCountryCurrency, this always overwrites the
        // detected currency and also stores the country as an override.
        AppHelpers.putStringPref(preferences.preferences, "currencyCodeDetected", defaultPricing.currencyCode)
        preferences.selectedCurrencyCode = defaultPricing.currencyCode
        localeDataStore.storeCountry(defaultPricing.countryCode)
        localeDataStore.storeCountryOverride(defaultPricing.countryCode)
        // The stored clone store value is cleared unless the Hypatia settings layout includes
        // CloneStore.
        if (!selectedCloneStore) {
            AppHelpers.putStringPref(
                preferences.preferences,
                "selectedCloneStore",
                null
            )
        }
    }
}
