/*
 * Builds raw filter groups without the filters endpoint. It makes one multi-select group per tag
 * group from the tag repository and puts a single-select sort group in front of them.
 */
package app.filters

import com.dorravex.model.api.filter.FilterGroup
import com.dorravex.model.api.filter.FilterValue
import com.dorravex.model.api.filter.SortBy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SortAndTagsLambda(
    private val manager: FilterManager,
    private val collection: String,
    private val legacyMode: Boolean
) {
    suspend operator fun invoke(): Flow<List<FilterGroup>> = flow {

        // Legacy mode yields no groups at all, not even the sort group.
        if (legacyMode) {
            emit(emptyList())
            return@flow
        }
        val tagGroups = manager.filterTagsRepositoryImpl.loadTagGroups(collection)
        // The group title doubles as the id, and every tag becomes a non-default filter value.
        val groups = tagGroups.map { grp ->
            FilterGroup(
                id = grp.groupTitle,
                title = grp.groupTitle,
                type = "MULTIPLE",
                filters = grp.tags.map { tag ->
                    FilterValue(tag.baseTitle, tag.value, isDefault = false)
                }
            )
        }.toMutableList()

        val defaultSort = listOf(
            SortBy.Recommended,
            SortBy.New,
            SortBy.MostPopular,
            SortBy.PriceLowHigh,
            SortBy.PriceHighLow
        )
        // Each sort option uses its id value as both name and value, and only the first is marked
        // default. FilterGroupsLambda keeps these flags because this group's type is "single".
        val sortFilters = defaultSort.map { sb ->
            FilterValue(sb.toFilterValueId().value(), sb.toFilterValueId().value(), isDefault = sb == defaultSort.first())
        }
        groups.add(
            0,
            FilterGroup(
                id = "SortBy",
                title = "Sort by",
                type = "single",
                filters = sortFilters
            )
        )

        emit(groups)
    }
}
