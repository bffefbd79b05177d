/*
 * The web-view session's product lookups: the products holding a web cart's variants, by a
 * comma-separated list of variant ids. The backend path is this app's choice (README).
 */
package pages

import app.api.ApiResult
import app.api.ext.toFlowWrapper
import com.dorravex.model.api.product.Product
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET
import retrofit2.http.Query

interface PageApi {
    @GET("shopify/products-by-variant-ids")
    suspend fun getProductsByVariantIds(@Query("variantIds") variantIds: String): ApiResult<List<Product>>
}

class PageService(private val pageApi: PageApi) {
    suspend fun getProductsByVariantIds(variantIds: String): Flow<ApiResult<List<Product>>> =
        pageApi.getProductsByVariantIds(variantIds).toFlowWrapper()
}
