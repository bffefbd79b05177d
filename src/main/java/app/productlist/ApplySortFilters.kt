/*
 * Recomputes the filter indicator fields of the UI state from the given applied filters.
 */
package app.productlist

import app.filters.model.FilterResult as AppliedFilters
import kotlinx.coroutines.flow.update

class ApplySortFilters(
    val filters: AppliedFilters,
    val viewModel: EditorialViewModel,
) {
    fun applySortFilters() {
        // `update` retries the lambda if the state changes concurrently, so the copy is always
        // built from the latest state. Filters with ids SortBy, Color and Size give a count of 2.
        viewModel.uiState.update { state ->
            state.copy(
                hasFiltersApplied = filters != AppliedFilters.EMPTY,
                // The sort selection is not counted as an applied filter.
                filterCount = filters.filterGroups.filter { it.id != "SortBy" }.size,
            )
        }
    }
}
