/*
 * Loads one page of a category's products from the products endpoint. The selected sort order and
 * filter values travel as query parameters: the sort group's selection as venn_sort_order, every
 * other group as its id with the selected values joined by commas. Requests other than a category
 * have no page of their own here and get an empty page.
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

class PagedProductsHelpers(private val occasionApi: OccasionApi) {

    suspend fun getPagedProducts(
        requestType: ProductListRequestType,
        cursor: PageCursor,
        filters: ProductListFilters,
    ): PagedProducts {
        if (requestType !is CategoryRequest) return PagedProducts()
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
        return occasionApi.fetchProducts(requestType.category.id, cursorValue, sortOrder, filtersMap).getOrNull()
            ?: PagedProducts()
    }
}
