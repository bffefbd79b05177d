/*
 * Handles a click on a product: the product id, the product when known and the cached data kept for
 * it (ComposeLambda's fallback kind).
 */
package app.callbacks

import com.dorravex.model.api.product.Product

fun interface ProductClickHandler {
    fun invoke(productId: String, product: Product?, extra: Any?)
}
