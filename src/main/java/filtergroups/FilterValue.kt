/*
 * A value of a filter screen group (ComposeHelpers.FiltersScreen): the filter view model's value
 * state, with its selection under the name the screen reads.
 */
package filtergroups

import filter.FilterGroupValueState

typealias FilterValue = FilterGroupValueState

/** Whether the value is selected. */
val FilterGroupValueState.selected: Boolean
    get() = isSelected
