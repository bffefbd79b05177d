/*
 * Keeps the last recommended product list in memory and looks products up by id in it, fetching
 * the list first whenever it is empty.
 */
package app.data.continuation

import com.dorravex.model.api.product.Product
import app.api.getOrNull

class OccasionRepository(private val occasionApi: OccasionApi) {

    private var products: List<Product> = emptyList()

    suspend fun findProductsById(productId: String, categoryId: String): List<Product> {
        val products = products.ifEmpty {
            fetchRecommendedProducts(categoryId)
        }
        return products.filter {
            it.id == productId
        }
    }

    suspend fun fetchRecommendedProducts(categoryId: String): List<Product> {
        // Requests only the first page, with an empty cursor, recommended order and no filters.
        val pagedProducts = occasionApi.fetchProducts(
            categoryId = categoryId,
            cursor = "",
            sortOrderId = "RECOMMENDED",
            filtersMap = emptyMap()
        ).getOrNull()
        // A failed request leaves the cache empty, so the next findProductsById fetches again.
        this.products = pagedProducts?.products ?: emptyList()
        return pagedProducts?.products ?: emptyList()
    }
}
