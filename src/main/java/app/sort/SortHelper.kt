/*
 * Loads a product list's page in a chosen sort order through the page loader. Written from its two
 * continuations (SortCContinuation, SortDContinuation), which show only that each call takes three
 * arguments and suspends once, keeping nothing across the suspension; what the two loads take is
 * our reading (README): the page loader of SortJContinuation beside them and the SortBy switch of
 * SortByOrdinals.
 */
package app.sort

import app.filters.model.FilterOption
import app.filters.model.FilterResult
import com.dorravex.model.api.filter.FilterValueId
import com.dorravex.model.api.filter.SortBy
import com.dorravex.model.api.product.PagedProducts
import paging.PageCursor
import paging.PagedProductsHelpers
import paging.StringValue
import productlist.ProductListRequestType

class SortHelper(private val pagedProductsHelpers: PagedProductsHelpers) {

    /** The page at [cursor] of [requestType] in the order [sortBy], with no other filter chosen. */
    suspend fun sortFirst(requestType: ProductListRequestType, cursor: PageCursor, sortBy: SortBy): PagedProducts =
        pagedProductsHelpers.getPagedProducts(requestType, cursor, sortedBy(FilterResult.EMPTY, sortBy))

    /** The first page of [requestType] with [filters] kept and the sort group's selection set to [sortBy]. */
    suspend fun sortSecond(requestType: ProductListRequestType, filters: FilterResult, sortBy: SortBy): PagedProducts =
        pagedProductsHelpers.getPagedProducts(requestType, StringValue(""), sortedBy(filters, sortBy))

    /** [filters] with [sortBy] the only selected option of the sort group (added when the group lacks it). */
    private fun sortedBy(filters: FilterResult, sortBy: SortBy): FilterResult {
        val id = sortBy.toFilterValueId()
        // Filters without a sort group get FilterResult.EMPTY's in front, as FilterManager does.
        val groups = if (filters.filterGroups.any { group -> group.options.any { it.id is FilterValueId.SortOrderId } }) {
            filters.filterGroups
        } else {
            FilterResult.EMPTY.filterGroups + filters.filterGroups
        }
        return FilterResult(
            groups.map { group ->
                if (group.options.none { it.id is FilterValueId.SortOrderId }) {
                    group
                } else {
                    val options = group.options.map { it.copy(isSelected = it.id == id) }
                    group.copy(options = if (options.any { it.isSelected }) options else options + FilterOption(id.value(), id, true))
                }
            }
        )
    }
}
