/*
 * Holds the Exponea (Bloomreach) key read from the app's resources at start, and builds the
 * product properties of Bloomreach events; callers send Bloomreach events only while the key is
 * set. Every Bloomreach payload carries data_source "app".
 */
package app.analytics2

import java.math.RoundingMode

object ExponeaFlags {

    @JvmField
    var apiKey: String = ""

    /** Product properties; a null currency, country, variation or selling plan leaves its key out. */
    fun buildProductProperties(
        item: ProductAnalyticItem,
        currency: String? = null,
        shippingCountry: String? = null,
        sellingPlanId: String? = null,
    ): HashMap<String, Any> {
        val price = item.price.setScale(2, RoundingMode.DOWN).toDouble()
        val properties = hashMapOf<String, Any>(
            "product_id" to item.product.id,
            "product_name" to item.product.productName,
            "quantity" to 1,
            "global_currency_price" to price,
            "variation_price" to price,
            "data_source" to "app",
        )
        item.variation?.let {
            properties["item_variant"] = it.name
            properties["variation_id"] = it.id
        }
        currency?.let { properties["currency"] = it }
        shippingCountry?.let { properties["shipping_country"] = it }
        sellingPlanId?.let { properties["selling_plan_id"] = it }
        return properties
    }

    /** The same key under the name of Exponea's configuration field. */
    var projectToken: String
        get() = apiKey
        set(value) { apiKey = value }
}
