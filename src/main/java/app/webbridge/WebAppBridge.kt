/*
 * Exposes methods that page JavaScript can call on the host through @JavascriptInterface. Close,
 * product and cart calls are forwarded to lambdas supplied by the host, while the currency and
 * locale getters return strings to the page.
 */
package app.webbridge

import app.config.InfoConfigProvider
import app.config.VennConfig
import app.basket.formatter.CurrencyUtils
import android.webkit.JavascriptInterface
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject

class WebAppBridge(
    private val currencyUtils: CurrencyUtils,
    private val currentLocale: Locale,
    private val vennConfig: VennConfig,
    private val onBackPressed: () -> Unit,
    private val goToProduct: (productSku: String, productTitle: String?) -> Unit,
    private val goToBasket: () -> Unit,
) {

    @JavascriptInterface
    fun handleClose() {
        onBackPressed.invoke()
    }

    @JavascriptInterface
    @Throws(JSONException::class)
    fun handleProduct(productSfcc: String?) {
        // Reads the "sku" field from the JSON string. A null argument returns without navigating,
        // while malformed JSON or a missing key throws JSONException.
        val sku = productSfcc?.let { JSONObject(it).getString("sku") } ?: return
        // No title is passed, so the product destination always receives null.
        goToProduct(sku, null)
    }

    @JavascriptInterface
    fun handleCart() {
        goToBasket()
    }

    @JavascriptInterface
    fun getCurrentCurrency(): String {
        // The currency code comes from the info config, which is reached by casting vennConfig to
        // InfoConfigProvider.
        return currencyUtils.getCurrencyCode((vennConfig as InfoConfigProvider).getInfoConfig())
    }

    @JavascriptInterface
    fun getCurrentLocale(): String {
        // Returns a BCP 47 tag, for example en-GB for Locale.UK.
        return currentLocale.toLanguageTag()
    }
}
