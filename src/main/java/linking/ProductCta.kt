/*
 * The product a link was clicked for, handed to the link handler as its additional data by the
 * product page's call-to-action buttons: the product, the quantity chosen and the cart line
 * attributes to add with it.
 */
package linking

import com.dorravex.model.api.cart.CartAttributeItem
import com.dorravex.model.shared.product.ProductState

data class ProductCta(
    val productState: ProductState,
    val quantity: Int,
    val cartLineAttributes: List<CartAttributeItem>?,
    /** The options chosen on the product cell, by option name (for the variation tray). */
    val selectedOptions: Map<String, String>? = null,
    /** The name of the list the product was shown in (for analytics). */
    val listName: String? = null,
) {
    /** The product the link acts on. */
    fun state(): ProductState = productState
}
