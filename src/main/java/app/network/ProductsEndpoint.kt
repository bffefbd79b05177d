/*
 * Declares the products request that the occasions screen uses for recommendations: one page of
 * the products filed under a collection handle, in a given sort order, from a cursor. The body is
 * null when the backend sends none.
 */
package app.network

import com.dorravex.model.api.product.PagedProducts
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Product list requests used for recommendations.
 */
interface ProductsEndpoint {
    @GET("products")
    suspend fun getRecommendations(
        @Query("categoryId") handle: String,
        @QueryMap filters: Map<String, String>,
        @Query("venn_sort_order") sortOrder: String,
        @Query("cursor") cursor: String,
    ): PagedProducts?
}

/** The recommendations request under the name the recommended products flow calls it by. */
suspend fun ProductsEndpoint.getProducts(
    handle: String,
    filters: Map<String, String>,
    sortOrder: String,
    cursor: String,
): PagedProducts? = getRecommendations(handle, filters, sortOrder, cursor)
