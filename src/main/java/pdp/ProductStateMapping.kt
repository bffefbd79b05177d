/*
 * Maps the story product page's related products to product states (app.compose.lambdas.ComposeLambda2
 * case 1 combines the loaded products with the wishlist): each product marked as in the wishlist when
 * a bookmark names its id. The second argument is the continuation slot of the compiled suspend block
 * (null when built).
 */
package pdp

import app.product.mapping.ProductStateMapper
import com.dorravex.model.api.WishlistItem
import com.dorravex.model.api.product.Product
import com.dorravex.model.shared.product.ProductState

class ProductStateMapping(
    val mapper: ProductStateMapper,
    val continuation: Any?,
    val kind: Int,
) : suspend (List<Product>, List<WishlistItem>) -> List<ProductState> {
    override suspend fun invoke(products: List<Product>, wishlist: List<WishlistItem>): List<ProductState> =
        products.map { product -> mapper.map(product, wishlist.any { it.productId == product.id }) }
}
