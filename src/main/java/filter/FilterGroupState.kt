/*
 * One filter group with its value states and single- or multi-select mode.
 */
package filter

data class FilterGroupState(
    val id: String,
    val label: String,
    val valueStates: List<FilterGroupValueState>,
    val supportsMultiSelection: Boolean,
    val isSelected: Boolean
)
