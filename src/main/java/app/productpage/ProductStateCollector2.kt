/*
 * Collects one product's ApiResult through FlowUtils, building a fresh MapWishlistItemsCollector
 * for each call from the owner, the product id and the shared ProductState.
 */
package app.productpage

import com.dorravex.model.shared.product.ProductState
import app.api.ApiResult
import flows.FlowUtils
import kotlinx.coroutines.flow.Flow

class ProductStateCollector2(
    private val owner: ProductDetailViewModel,
    private val productState: ProductState,
) : suspend (String, Flow<*>) -> Unit {
    override suspend fun invoke(
        productId: String,
        productFlow: Flow<*>
    ) {
        FlowUtils.collect(
            flow = productFlow,
            collector = MapWishlistItemsCollector(owner, productId, productState),
        )
    }
}
