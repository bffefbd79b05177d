/*
 * A group of the filter screen (ComposeHelpers.FiltersScreen): the filter view model's group state,
 * with its values under the name the screen reads.
 */
package filtergroups

import filter.FilterGroupState
import filter.FilterGroupValueState

typealias FilterGroup = FilterGroupState

/** The group's values. */
val FilterGroupState.values: List<FilterGroupValueState>
    get() = valueStates
