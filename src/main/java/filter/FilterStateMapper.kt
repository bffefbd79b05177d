/*
 * Builds the filter screen's group states. A group already on screen keeps the selection made
 * there; a new one starts from the selection the filter group carries. Sort order values cannot
 * be removed, and a group counts as selected while any of its values is.
 */
package filter

import app.filters.model.FilterGroupItem
import app.filters.model.SelectionType
import com.dorravex.model.api.filter.FilterValueId

class FilterStateMapper {

    fun mapSelectedFilter(
        selectedFilter: FilterGroupItem,
        availableFilterGroups: List<FilterGroupState>,
    ): FilterGroupState {
        val existing = availableFilterGroups.firstOrNull { it.id == selectedFilter.id }
        val valueStates = selectedFilter.options.map { option ->
            val key = option.id.value()
            val label = when (val id = option.id) {
                is FilterValueId.SortOrderId -> SortOrderFilterValue(id.id)
                is FilterValueId.Other -> OtherFilterValue(option.title)
            }
            val isSelected = existing?.valueStates?.firstOrNull { it.key == key }?.isSelected ?: option.isSelected
            FilterGroupValueState(label, key, isSelected, selectedFilter.id != "venn_sort_order")
        }
        return FilterGroupState(
            id = selectedFilter.id,
            label = selectedFilter.title,
            valueStates = valueStates,
            supportsMultiSelection = selectedFilter.selectionType == SelectionType.MULTI,
            isSelected = valueStates.any { it.isSelected },
        )
    }

    fun updateAppliedFilters(state: FilterViewState): FilterViewState =
        state.copy(filterGroups = state.filterGroups.map { group ->
            group.copy(isSelected = group.valueStates.any { it.isSelected })
        })
}
