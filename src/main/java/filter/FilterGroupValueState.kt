/*
 * One value in a filter group: its label, key, selection and whether it can be removed.
 */
package filter

import filter.FilterValueLabel as e_2

data class FilterGroupValueState(
    val label: e_2,
    val key: String,
    val isSelected: Boolean,
    @JvmField
    val canBeRemoved: Boolean
)
