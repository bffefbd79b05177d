/*
 * A wishlisted product's state (BlogListContent kind 5): the product mapped by the app's product
 * state mapper, marked as in the wishlist.
 */
package products

import app.product.mapping.ProductStateMapper
import com.dorravex.model.api.product.Product
import com.dorravex.model.shared.product.ProductState

fun toProductState(config: ProductStateMapper, product: Product): ProductState = config.map(product, true)
