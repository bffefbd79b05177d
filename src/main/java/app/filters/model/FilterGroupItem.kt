/*
 * One filter group of a collection: its id, title, whether one or several values may be selected,
 * and its options.
 */
package app.filters.model

data class FilterGroupItem(
    val id: String,
    val title: String,
    val selectionType: SelectionType,
    val options: List<FilterOption>,
)
