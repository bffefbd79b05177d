/*
 * One selectable value of a filter group: its title, the id sent back with the selection, and
 * whether it is selected.
 */
package app.filters.model

import com.dorravex.model.api.filter.FilterValueId

data class FilterOption(
    val title: String,
    val id: FilterValueId,
    val isSelected: Boolean,
)
