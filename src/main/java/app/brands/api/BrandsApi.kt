/*
 * Backend calls of the brands screen: one page of the brands list, and the brand menu (brand
 * categories) of a menu handle. The paths are this app's choice (README).
 */
package app.brands.api

import app.api.ApiResult
import com.dorravex.model.api.brands.BrandItem
import com.dorravex.model.api.brands.CategoryMenu
import retrofit2.http.GET
import retrofit2.http.Query

interface BrandsApi {
    @GET("shopify/brands")
    suspend fun getBrands(@Query("page") page: Int, @Query("offset") offset: Int): ApiResult<List<BrandItem>>

    @GET("shopify/brand-menu")
    suspend fun getBrandMenu(@Query("handle") handle: String?): ApiResult<CategoryMenu>
}
