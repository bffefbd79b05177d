/*
 * Declares the two suspend category requests, one looked up by handle and one filtered by an ids
 * string with limit and page values, each wrapped in ApiResult.
 */
package app.categories

import Hq.f_2
import Hq.t_2
import app.api.ApiResult
import com.dorravex.model.api.category.Category

/**
 * Interface for category requests.
 */
interface CategoriesApi {
    @f_2("shopify/category")
    suspend fun getCategory(@t_2("handle") handle: String) : ApiResult<Category>


    @f_2("shopify/categories")
    suspend fun getCategories(@t_2("ids") ids: String, @t_2("limit") limit: Int, @t_2("page") page: Int) : ApiResult<List<Category>?>

}
