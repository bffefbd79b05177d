/*
 * What a product list asks the product cache for: a category's products, the results of a search,
 * or the recently viewed products.
 */
package productlist

sealed interface ProductListRequestType

data class SearchRequest(val query: String) : ProductListRequestType

object RecentlyViewedRequest : ProductListRequestType
