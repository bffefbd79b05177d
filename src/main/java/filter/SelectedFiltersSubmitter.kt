/*
 * Turns the view model's current selection into SelectedFilters, publishes it for the view model's
 * category, then clears the view model's filters.
 */
package filter

import app.filters.model.SelectionType as FilterType
import app.filters.model.FilterGroupItem as SelectedFilterGroup
import app.filters.model.FilterOption as SelectedFilterValue
import app.filters.model.FilterResult as SelectedFilters
import com.dorravex.model.api.filter.FilterValueId
import com.dorravex.model.api.filter.KnownSortOrderId

class SelectedFiltersSubmitter(
    private val viewModel: FilterViewModel
) {

    suspend operator fun invoke() {
        // Groups with no selected value are dropped, so a screen with nothing selected publishes
        // an empty group list.
        val activeGroups = viewModel.state.value.filterGroups
            .filter { group -> group.valueStates.any { value -> value.isSelected } }

        val filterGroups = activeGroups.map { group ->
            val selectedValues = group.valueStates.filter { it.isSelected }
                .map { value ->
                    val key = when (val label = value.label) {
                        is SortOrderFilterValue -> KnownSortOrderId.values().first { it == label.knownSortOrderId }.value
                        is OtherFilterValue -> label.value
                        else -> throw NoWhenBranchMatchedException()
                    }

                    // key comes from the label (the sort order's value, or the raw string), while
                    // id for Other uses the value's key instead; any other label type throws
                    // NoWhenBranchMatchedException.
                    val id = when (val label = value.label) {
                        is SortOrderFilterValue -> FilterValueId.SortOrderId(label.knownSortOrderId)
                        is OtherFilterValue -> FilterValueId.Other(value.key)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // isSelected is always true here, because unselected values were filtered out
                    // above.
                    SelectedFilterValue(key, id, value.isSelected)
                }

            SelectedFilterGroup(
                group.id,
                group.label,
                if (group.supportsMultiSelection) FilterType.MULTI else FilterType.SINGLE,
                selectedValues
            )
        }

        viewModel.filterOptionsRepository.publishFilters(
            viewModel.categoryId,
            SelectedFilters(filterGroups)
        )

        // Clearing runs only after publishFilters returns, so a publish that throws leaves the
        // filters in place.
        viewModel.clearFilters()
    }
}
