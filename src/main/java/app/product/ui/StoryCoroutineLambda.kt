/*
 * Implements several two-argument suspend lambdas as one class: captureVar picks the body, and
 * captured holds the value that body closed over. invoke copies the receiver into a fresh instance
 * that carries the call's two arguments in firstArg and secondArg, then runs invokeSuspend on that
 * copy. The bodies mark products as wishlisted, cancel a job and close a producer with an error,
 * build filter group states, choose between generational hints, look up the products for a filter
 * selection, or apply a loaded category menu.
 */
package app.product.ui

import productlist.ProductListRequestType as ProductListKey
import app.product.mapping.ProductStateMapper
import categories.CategoryViewModel
import com.dorravex.model.api.WishlistItem
import com.dorravex.model.api.brands.CategoryMenu
import com.dorravex.model.api.filter.FilterValueId
import com.dorravex.model.api.product.Product
import filter.FilterGroupState
import filter.FilterGroupValueState
import filter.OtherFilterValue
import filter.SortOrderFilterValue
import filteroptions.FilterOptions
import app.filters.model.SelectionType
import app.navigation2.LibraryObject as GenerationalHint
import androidx.paging.LoadType
import app.product.ui.isPreferredOver
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.update
import app.api.ApiResult as Resource
import app.api.ApiSuccess as Success
import paging.PagedResult as FilteredProducts

// Shared body of several two-argument suspend lambdas; captureVar selects which one runs.
class StoryCoroutineLambda(val captureVar: Int, val captured: Any?) : suspend (Any?, Any?) -> Any? {

    /**
     * Per-call arguments, filled in on the copy made by invoke; variant 1 instead keeps its job in
     * secondArg from construction.
     */
    var firstArg: Any? = null
    var secondArg: Any? = null

    // Variant 1 captures a job to cancel and a scope to close with the caught error.
    constructor(job: Job, scope: ProducerScope<*>) : this(1, scope) {
        secondArg = job
    }

    /**
     * Variant 1 ignores the first argument, takes the second as the error and reuses the stored
     * job; every other variant takes both arguments in order.
     */
    override suspend fun invoke(arg1: Any?, arg2: Any?): Any? {
        val lambda = if (captureVar == 1) {
            StoryCoroutineLambda(secondArg as Job, captured as ProducerScope<*>).also { it.firstArg = arg2 }
        } else {
            StoryCoroutineLambda(captureVar, captured).also {
                it.firstArg = arg1
                it.secondArg = arg2
            }
        }
        // No body reads the result argument.
        return lambda.invokeSuspend(Unit)
    }

    fun invokeSuspend(result: Any?): Any? {
        when (captureVar) {
            0 -> {
                val mapper = captured as ProductStateMapper
                val products = firstArg as List<List<Product>>
                val wishlist = secondArg as List<*>
                // Keeps the nested grouping, mapping each inner list one-to-one to product states.
                // A product counts as wishlisted when any wishlist item has its id, so with an
                // empty wishlist every flag is false.
                return products.map { group ->
                    group.map { product ->
                        val inWishlist = wishlist.firstOrNull { (it as WishlistItem).productId == product.id } != null
                        mapper.createProductState(product, inWishlist)
                    }
                }
            }
            1 -> {
                val error = firstArg as Throwable
                val job = secondArg as Job
                val scope = captured as ProducerScope<*>
                // The job is cancelled before the scope is closed, and the error becomes the close
                // cause that collectors of the producer receive.
                job.cancel(null)
                scope.close(error)
                return Unit
            }
            2 -> {
                val filterOptions = firstArg as FilterOptions
                val selectedFilters = secondArg as FilterOptions
                return filterOptions.groups.mapIndexed { groupIndex, categoryField ->
                    val groupLabelId = categoryField.id
                    // Every value outside the sort-order group gets true as its last flag.
                    val isNotSortOrder = groupLabelId != "venn_sort_order"
                    val selectedGroup = selectedFilters.groups.firstOrNull { it.id == categoryField.id }
                    val values = categoryField.values.map { filterValue ->
                        val filterItem = when (val valueId = filterValue.id) {
                            is FilterValueId.SortOrderId -> SortOrderFilterValue(valueId.id)
                            is FilterValueId.Other -> OtherFilterValue(filterValue.label)
                        }
                        // The current selection wins over the default selection of the option
                        val isSelected = if (selectedGroup != null) {
                            // Matching compares the value() text of the ids, so a group present in
                            // the selection but holding no values leaves every option in it
                            // unselected.
                            selectedGroup.values.firstOrNull { it.id.value() == filterValue.id.value() } != null
                        } else {
                            filterValue.isSelected
                        }
                        FilterGroupValueState(filterItem, filterValue.id.value(), isSelected, isNotSortOrder)
                    }
                    // Only the first group starts expanded, and a group is multi-select only for
                    // SelectionType.MULTI.
                    FilterGroupState(
                        id = groupLabelId,
                        label = categoryField.label,
                        values = values,
                        isMultiSelect = categoryField.selectionType == SelectionType.MULTI,
                        isExpanded = groupIndex == 0
                    )
                }
            }
            3 -> {
                val previous = firstArg as GenerationalHint
                val current = secondArg as GenerationalHint
                val loadType = captured as LoadType
                // A newer generation always wins; within one generation the hints decide
                return when {
                    // Generations 3 and 2 keep the hint with generation 3 whatever the hints are.
                    // Equal generations defer to isPreferredOver with the load type and keep
                    // previous unless current is preferred.
                    current.generation > previous.generation -> current
                    current.generation < previous.generation -> previous
                    else -> if (isPreferredOver(current.hint, previous.hint, loadType)) current else previous
                }
            }
            4 -> {
                val selectedMap = firstArg as Map<ProductListKey, List<FilteredProducts>>
                val checked = secondArg as FilterOptions
                val group = captured as ProductListKey
                // A missing key, or no entry whose filters equal the checked options, gives an
                // empty list. Otherwise the first match's pages are flattened in page order into
                // one product list.
                return selectedMap.getOrDefault(group, emptyList())
                    .firstOrNull { it.filters == checked }
                    ?.pages
                    ?.map { it.products }
                    ?.flatten()
                    ?: emptyList<Product>()
            }
            else -> {
                val mergeViewModel = captured as CategoryViewModel
                val data = firstArg as Resource<*>
                val flags = secondArg as List<Boolean>
                // Categories update only for a Success holding a non-null menu; its parents are
                // passed with an empty second list and the flags.
                if (data is Success<*>) {
                    val categoryMenu = data.data as CategoryMenu?
                    if (categoryMenu != null) {
                        mergeViewModel.updateCategories(categoryMenu.parents, emptyList(), flags)
                    }
                }
                // Loading is cleared for every resource, including failures and successes without
                // a menu.
                mergeViewModel.state.update { it.copy(isLoading = false) }
                return Unit
            }
        }
    }
}
