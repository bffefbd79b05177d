/*
 * Holds the AppsFlyer dev key read from the app's resources at start; callers send AppsFlyer
 * events only while it is set. Also builds the product values of AppsFlyer events.
 */
package analytics

import app.analytics2.ProductAnalyticItem

object AppsFlyerTracker {

    @JvmField
    var devKey: String = ""

    /** AppsFlyer's product event values; a null currency or variation leaves its keys out. */
    fun buildProductParams(item: ProductAnalyticItem, currency: String? = null): HashMap<String, Any> {
        val values = hashMapOf<String, Any>(
            "af_content_id" to item.product.id,
            "af_content_type" to "product",
            "product_name" to item.product.productName,
            "af_price" to item.price.toDouble(),
            "af_quantity" to 1,
        )
        currency?.let { values["af_currency"] = it }
        item.variation?.let {
            values["item_variant"] = it.name
            values["variation_id"] = it.id
        }
        return values
    }

    /** The dev key under the name other callers read it by. */
    var apiKey: String
        get() = devKey
        set(value) { devKey = value }
}
