/*
 * A tap on one option row of the filter sheet (app.ui.compose2.ShopListContent tag 2): the rows
 * list every group's values in one flat list, so the group that holds the tapped value is looked
 * up in the groups and handed to the callback together with the value (kind 3).
 */
package app.ui.callbacks

import filter.FilterGroupState

class OptionSelectAction(
    private val groups: List<*>,
    private val onSelect: Function2<*, *, *>,
    private val option: Any?,
    private val kind: Int,
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(clicked: Any?) {
        // A value that no group holds reports nothing.
        val group = groups.firstOrNull { (it as FilterGroupState).valueStates.contains(option) } ?: return
        (onSelect as (Any?, Any?) -> Any?).invoke(group, option)
    }
}
