/*
 * Converts an analytics item into an Insider SDK product through the shared Insider instance,
 * passing the product handle as a single-element array and the price as a double.
 */
package app.analytics2

import com.pelteno.insider.Insider
import com.pelteno.insider.InsiderProduct

object InsiderProductMapper {
    fun toInsiderProduct(product: ProductAnalyticItem, currency: String): InsiderProduct {
        return Insider.Instance.createNewProduct(
            product.product.id,
            product.product.productName,
            listOf(product.product.handle).toTypedArray(),
            product.product.imageUrl,
            product.price.toDouble(),
            currency
        )
    }

    var default: String = ""

    /** The Insider partner name set at start, under the name other callers read it by. */
    var partnerName: String
        get() = default
        set(value) { default = value }
}
