/*
 * Declares the two suspend category requests, one looked up by handle and one filtered by an ids
 * string with limit and page values, each wrapped in ApiResult.
 */
package app.categories

import retrofit2.http.GET as f_2
import retrofit2.http.Query as t_2
import app.api.ApiResult
import com.dorravex.model.api.category.Category
import com.dorravex.model.api.brands.CategoryMenu

/**
 * Interface for category requests.
 */
interface CategoriesApi {
    @f_2("shopify/category")
    suspend fun getCategory(@t_2("handle") handle: String) : ApiResult<Category>


    @f_2("shopify/categories")
    suspend fun getCategories(@t_2("ids") ids: String, @t_2("limit") limit: Int, @t_2("page") page: Int) : ApiResult<List<Category>?>

    /** The category menu: the top-level categories of the store (path of this app's choice). */
    @f_2("shopify/category-menu")
    suspend fun getCategoryMenu(): ApiResult<CategoryMenu>

}
