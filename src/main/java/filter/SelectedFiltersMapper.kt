/*
 * Turns the filter groups the filters endpoint returns for a collection or search term into
 * FilterGroupItems. Values matching a known sort order become sort order ids; a default value
 * counts as selected in single-selection groups only.
 */
package filter

import app.filters.model.FilterGroupItem
import app.filters.model.FilterOption
import app.filters.model.SelectionType
import com.dorravex.model.api.filter.FilterGroup
import com.dorravex.model.api.filter.FilterValueId
import com.dorravex.model.api.filter.KnownSortOrderId
import java.util.Locale

class SelectedFiltersMapper {

    fun getFiltersForCategoryId(
        collectionId: String,
        searchTerm: String,
        facets: List<FilterGroup>,
    ): List<FilterGroupItem> = facets.map { group ->
        val type = if (group.type.lowercase(Locale.UK) == "single") SelectionType.SINGLE else SelectionType.MULTI
        FilterGroupItem(
            group.id,
            group.title,
            type,
            group.filters.map { value ->
                val id = KnownSortOrderId.entries.find { it.value.equals(value.value, true) }
                    ?.let(FilterValueId::SortOrderId) ?: FilterValueId.Other(value.value)
                FilterOption(value.name, id, type == SelectionType.SINGLE && value.isDefault)
            }
        )
    }
}
