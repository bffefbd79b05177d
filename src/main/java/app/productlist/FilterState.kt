/*
 * The state of a product list's filter options as the list screen follows it: not loaded yet,
 * loading, failed, or loaded (in full or after a reset) with the tags, range option, handle
 * selectors, price range and categories the list can be filtered by.
 */
package app.productlist

import app.filters.model.FilterOption
import com.dorravex.model.api.Tag
import com.dorravex.model.api.category.Category

sealed class FilterState {
    object InitialEmpty : FilterState()

    data class Loading(val isLoading: Boolean) : FilterState()

    data class Error(val message: String) : FilterState()

    data class SuccessAll(
        val tags: List<Tag>,
        val rangeFilterOption: FilterOption?,
        val handleToSelector: Map<String, String>,
        val priceRange: ClosedFloatingPointRange<Double>?,
        val categories: List<Category>,
    ) : FilterState()

    data class SuccessReset(
        val tags: List<Tag>,
        val rangeFilterOption: FilterOption?,
        val handleToSelector: Map<String, String>,
        val priceRange: ClosedFloatingPointRange<Double>?,
        val categories: List<Category>,
    ) : FilterState()
}

/**
 * The filter content of a loaded FilterState, kept in the list screen's state.
 */
data class CategoryFilterContent(
    val tags: List<Tag>,
    val rangeFilterOption: FilterOption?,
    val handleToSelector: Map<String, String>,
    val priceRange: ClosedFloatingPointRange<Double>?,
    val categories: List<Category>,
)
