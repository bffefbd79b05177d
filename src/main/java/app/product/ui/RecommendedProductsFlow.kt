/*
 * Fetches recommended products for each id through ProductEndpoint.getProducts with the
 * RECOMMENDED type and pushes the accumulated lists into the flow.
 */
package app.product.ui

import app.network.ProductsEndpoint as ProductEndpoint
import app.network.getProducts
import com.dorravex.model.api.product.PagedProducts
import kotlinx.coroutines.flow.FlowCollector

// A single id emits the result once after loading and once more at the end
suspend fun FlowCollector<ArrayList<List<*>>>.emitRecommendedProducts(
    data: List<String>,
    repository: ProductEndpoint,
    collector: ArrayList<List<*>>
) {
    if (data.size == 1) {
        val productResponse: PagedProducts? = repository.getProducts(
            data.first(), emptyMap(),
            "RECOMMENDED", ""
        )
        productResponse?.products?.let { collector.add(it) }
        emit(collector)
    } else {
        // With several ids, each non-null product list is inserted at its id's position and
        // nothing is emitted until the loop ends; an empty id list skips the loop and emits the
        // collector unchanged.
        data.forEachIndexed { index, item ->
            val productResponse: PagedProducts? = repository.getProducts(
                item, emptyMap(), "RECOMMENDED", ""
            )
            productResponse?.products?.let {
                // At the end instead when earlier ids returned nothing.
                collector.add(minOf(index, collector.size), it)
            }
        }
    }
    emit(collector)
}
