/*
 * What the analytics fan-out reads about the current user and products: the stored customer, the
 * stored mobile advertising id, the display currency, and a product found among the cached
 * products as an analytics item priced for the chosen variation.
 */
package support

import app.analytics2.ProductAnalyticItem
import app.basket.formatter.CurrencyUtils
import app.customer.PreferencesStorage
import app.pricing.PriceCurrencyHandler
import app.product.mapping.ProductStateMapper
import com.dorravex.model.config.Customer
import com.dorravex.model.config.InfoConfig
import venn.cache.VennProductCache

class AttentiveTracker(
    private val preferences: PreferencesStorage,
    private val productCache: VennProductCache,
    private val productStateMapper: ProductStateMapper,
    private val priceCurrencyHandler: PriceCurrencyHandler,
    private val currencyUtils: CurrencyUtils,
) {

    /** The logged-in customer, or null when none is stored. */
    val customer: Customer?
        get() = preferences.getCustomer()

    /** The same customer, for callers that ask for it by its getter. */
    @JvmName("currentCustomer")
    fun getCustomer(): Customer? = preferences.getCustomer()

    /** The advertising id stored at start under "mobileAdId", or null before it was read. */
    fun getAdvertisingId(): String? = preferences.preferences.getString("mobileAdId", null)

    fun currency(config: InfoConfig): String = currencyUtils.getCurrencyCode(config)

    /**
     * The cached product with this id as an analytics item of quantity 1. The variation is the one
     * with selectedVariantId, else the first; null when the product is not cached.
     */
    fun findProduct(config: InfoConfig, productId: String?, selectedVariantId: String?): ProductAnalyticItem? {
        val product = productCache.getProduct(productId) ?: return null
        val state = productStateMapper.createProductState(product)
        val variation = state.variations.firstOrNull { it.id == selectedVariantId } ?: state.variations.firstOrNull()
        val price = priceCurrencyHandler.getStatePriceDecimal(product, config, variation)
        return ProductAnalyticItem(state, variation, price, 1, null)
    }
}
