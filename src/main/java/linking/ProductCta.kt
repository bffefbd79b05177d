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
)
