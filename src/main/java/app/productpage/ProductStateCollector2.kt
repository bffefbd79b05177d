/*
 * Collects one product's ApiResult through FlowUtils, building a fresh MapWishlistItemsCollector
 * for each call from the owner, the product id and the shared ProductState.
 */
package app.productpage

import com.dorravex.model.shared.product.ProductState
import app.api.ApiResult

class ProductStateCollector2(
    private val owner: ProductDetailViewModel,
    private val productState: ProductState,
) : suspend (String, ApiResult<*>) -> Unit {
    override suspend fun invoke(
        productId: String,
        productFlow: ApiResult<*>
    ) {
        FlowUtils.collect(
            flow = productFlow,
            collector = MapWishlistItemsCollector(owner, productId, productState),
        )
    }
}
