/*
 * Filter label holding a known sort order id; toString prints it under the name SortOrder.
 */
package filter

import com.dorravex.model.api.filter.KnownSortOrderId
import filter.FilterValueLabel as e_2

data class SortOrderFilterValue(
    val knownSortOrderId: KnownSortOrderId
) : e_2() {

    override fun toString(): String = "SortOrder(knownSortOrderId=$knownSortOrderId)"
}
