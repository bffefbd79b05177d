/*
 * The story product page's related products (app.compose.lambdas.ComposeLambda2 case 1): the products
 * of each collection tag in turn, fetched from the products endpoint; after each collection the
 * products loaded so far are emitted. The last argument is the continuation slot of the compiled
 * suspend block (null when built).
 */
package pdp

import api.ProductsService
import app.api.ApiSuccess
import com.dorravex.model.api.product.Product
import kotlinx.coroutines.flow.FlowCollector

class CollectionProductsLoader(
    val tags: List<String>,
    val endpoint: ProductsService,
    val loadedProducts: ArrayList<Any?>,
    val continuation: Any?,
) : suspend (FlowCollector<List<Product>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<Product>>) {
        for (tag in tags) {
            val result = endpoint.fetchProductsByTags(tag)
            if (result is ApiSuccess) {
                loadedProducts.addAll(result.value)
                collector.emit(loadedProducts.filterIsInstance<Product>())
            }
        }
    }
}
