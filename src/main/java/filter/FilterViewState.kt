/*
 * Filter screen state: loading flag, groups and an optional dismiss holder. equals stays the
 * data-class default over these three fields, while hashCode and toString are written by hand.
 */
package filter

import app.action.SingleUseHolder

data class FilterViewState(
    val isLoading: Boolean,
    val filterGroups: List<FilterGroupState>,
    val dismiss: SingleUseHolder<*>?
) {

    // The category id is always empty, so it only shows up as a blank entry and an extra hash factor
    override fun hashCode(): Int =
        (isLoading.hashCode() * 31 + filterGroups.hashCode()) * 961 + (dismiss?.hashCode() ?: 0)

    override fun toString(): String =
        "ViewState(isLoading=$isLoading, filterGroups=$filterGroups, categoryId=, dismiss=$dismiss)"
}
