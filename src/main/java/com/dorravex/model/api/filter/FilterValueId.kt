/*
 * Identifies a filter value: either one of the known sort orders or any other value string.
 */
package com.dorravex.model.api.filter

sealed class FilterValueId {
    data class SortOrderId(val id: KnownSortOrderId) : FilterValueId()

    data class Other(val id: String) : FilterValueId()

    /**
     * The id as text: the sort order's value for a sort order, else the string itself.
     */
    fun value(): String = when (this) {
        is SortOrderId -> id.value
        is Other -> id
    }
}
