/*
 * Formats prices for display and works out the currency they are shown in. The currency is the
 * one the user picked, else the first international pricing option's, else the one detected for
 * the device, else the configured one. Prices are formatted like AppUtils.formatPrice: a fixed
 * en-UK currency format with the config's decimal places, showing the ISO code instead of the
 * symbol when the config's currencyStyle is currencyISO.
 */
package app.basket.formatter

import android.content.SharedPreferences
import com.dorravex.model.config.InfoConfig
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

class CurrencyUtils(private val preferences: SharedPreferences) {

    /** The currency code prices are shown in. */
    fun getCurrencyCode(infoConfig: InfoConfig): String {
        val selected = preferences.getString("currencyCodeSelected", null)
        if (!selected.isNullOrEmpty()) return selected.uppercase(Locale.getDefault())
        infoConfig.internationalPricingOptions.firstOrNull()?.currencyCode?.let { return it }
        val detected = preferences.getString("currencyCodeDetected", null)
        if (detected != null) return detected.uppercase(Locale.getDefault())
        return infoConfig.currencyCode
    }

    fun getCurrencyCodeFor(config: InfoConfig): String = getCurrencyCode(config)

    fun currencyCode(infoConfig: InfoConfig): String = getCurrencyCode(infoConfig)

    fun resolveCurrencyCode(infoConfig: InfoConfig): String = getCurrencyCode(infoConfig)

    /** The locale prices are formatted for. */
    fun resolveLocale(infoConfig: InfoConfig): Locale = PRICE_LOCALE

    /**
     * Formats [price] in [currencyCode], or in the current currency when that is null. A null
     * price formats as zero.
     */
    fun formatPrice(infoConfig: InfoConfig, price: BigDecimal?, currencyCode: String?): String {
        val code = currencyCode ?: getCurrencyCode(infoConfig)
        val numberFormat = NumberFormat.getCurrencyInstance(PRICE_LOCALE) as DecimalFormat
        val symbols = DecimalFormatSymbols(PRICE_LOCALE)
        val currency = Currency.getInstance(code)
        numberFormat.currency = currency
        numberFormat.minimumFractionDigits = infoConfig.priceDecimalPlaces
        numberFormat.maximumFractionDigits = infoConfig.priceDecimalPlaces
        symbols.currencySymbol =
            if (infoConfig.currencyStyle == "currencyISO") currency.currencyCode
            else currency.getSymbol(PRICE_LOCALE)
        numberFormat.decimalFormatSymbols = symbols
        return numberFormat.format(price ?: BigDecimal.ZERO)
    }

    /**
     * Formats [value] in the current currency. With [removeDecimalsIfAvailable] true a whole
     * amount drops its decimals, so 20.00 shows as 20.
     */
    fun format(
        shopConfigProvider: InfoConfig,
        value: BigDecimal?,
        removeDecimalsIfAvailable: Boolean?
    ): String {
        val formatted = formatPrice(shopConfigProvider, value, null)
        val amount = value ?: BigDecimal.ZERO
        if (removeDecimalsIfAvailable != true || amount.stripTrailingZeros().scale() > 0) {
            return formatted
        }
        val separator = DecimalFormatSymbols(PRICE_LOCALE).monetaryDecimalSeparator
        return formatted.replace(Regex("\\Q$separator\\E0+(?!\\d)"), "")
    }

    fun getCurrencyString(
        infoConfig: InfoConfig,
        price: BigDecimal?,
        removeDecimalsIfAvailable: Boolean?
    ): String = format(infoConfig, price, removeDecimalsIfAvailable)

    private companion object {
        val PRICE_LOCALE = Locale("en", "UK")
    }
}
