/*
 * Loads one page of a category's products from the products endpoint. The selected sort order and
 * filter values travel as query parameters: the sort group's selection as venn_sort_order, every
 * other group as its id with the selected values joined by commas; a search sends its query.
 * Other requests have no page of their own here and get an empty page.
 */
package paging

import app.api.getOrNull
import app.data.continuation.OccasionApi
import app.sort.NumberValue
import com.dorravex.model.api.filter.FilterValueId
import com.dorravex.model.api.product.PagedProducts
import filtering.ProductListFilters
import productlist.CategoryRequest
import productlist.ProductListRequestType
import productlist.SearchRequest

class PagedProductsHelpers(private val occasionApi: OccasionApi) {

    suspend fun getPagedProducts(
        requestType: ProductListRequestType,
        cursor: PageCursor,
        filters: ProductListFilters,
    ): PagedProducts {
        // A search asks the same endpoint for its query (the endpoint's query parameter).
        val categoryId = when (requestType) {
            is CategoryRequest -> requestType.category.id
            is SearchRequest -> ""
            else -> return PagedProducts()
        }
        val cursorValue = when (cursor) {
            is StringValue -> cursor.value
            is NumberValue -> cursor.value.toString()
            else -> ""
        }
        val sortOrder = filters.filterGroups
            .flatMap { group -> group.options }
            .firstOrNull { option -> option.isSelected && option.id is FilterValueId.SortOrderId }
            ?.id?.value() ?: "RECOMMENDED"
        val filtersMap = filters.filterGroups
            .filter { group -> group.options.none { it.id is FilterValueId.SortOrderId } }
            .mapNotNull { group ->
                val selected = group.options.filter { it.isSelected }
                if (selected.isEmpty()) null else group.id to selected.joinToString(",") { it.id.value() }
            }
            .toMap()
        val queryMap = if (requestType is SearchRequest) filtersMap + ("query" to requestType.query) else filtersMap
        return occasionApi.fetchProducts(categoryId, cursorValue, sortOrder, queryMap).getOrNull()
            ?: PagedProducts()
    }
}
