/*
 * Declares a suspend call to the products endpoint that takes a category, a cursor, a sort order
 * and a map of extra filters, and answers with PagedProducts wrapped in ApiResult.
 */
package app.data.continuation

import retrofit2.http.GET as f_2
import retrofit2.http.Query as t_2
import retrofit2.http.QueryMap as u_2
import com.dorravex.model.api.product.PagedProducts
import app.api.ApiResult

interface OccasionApi {

    @f_2("products")
    suspend fun fetchProducts(
        @t_2("categoryId") categoryId: String,
        @t_2("cursor") cursor: String,
        @t_2("venn_sort_order") sortOrderId: String,
        @u_2 filtersMap: Map<String, String>
    ): ApiResult<PagedProducts>
}
