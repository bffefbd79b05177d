/*
 * Turns a product analytic item into a Klaviyo event carrying product id, name, currency,
 * variation, price, brand and first image, named by a predefined metric or a custom name.
 */
package app.analytics2

import com.klaviyo.analytics.model.Event
import com.klaviyo.analytics.model.EventMetric

/**
 * Builds Klaviyo events for products.
 */
object ProductEvents {

    @JvmField
    var apiKey: String = ""

   fun buildProductEvent(
        metric: EventMetric? = null,
        customName: String? = null,
        item: ProductAnalyticItem,
        currencyCode: String
    ): Event {
        // When metric is null, customName must be non-null or the !! throws a
        // NullPointerException; a given metric always wins over customName.
        val event = metric?.let { Event(it) } ?: Event(customName!!)
        val product = item.product
        val price = item.price
        return event
            .setProperty("product_id", product.id)
            .setProperty("product_name", product.productName)
            .setProperty("currency", currencyCode)
            .setProperty("variation_id", item.variation?.id)
            .setProperty("variation_price", price)
            .setProperty("price", price)
            .setProperty("ProductID", product.id)
            .setProperty("Brand", product.product?.vendor)
            .setProperty("ImageUrl", product.imagesUrl.firstOrNull())
    }
}
