/*
 * Asks the product cache for the products of one category. It is a data class because the cache
 * keys its loaded pages by the request.
 */
package productlist

import com.dorravex.model.api.category.Category

data class CategoryRequest(val category: Category) : ProductListRequestType
