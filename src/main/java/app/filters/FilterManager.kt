/*
 * Holds the dependencies the filter lambdas reach through it, plus two separate per-collection
 * maps of StateFlows. stateFlows is the cache that FilterGroupsLambda reads and writes.
 * collectionFlows is what getFilterFlow hands out and publishFilters updates.
 */
package app.filters

import app.config.VennConfig
import app.filters.model.FilterGroupItem
import app.filters.model.FilterResult
import com.dorravex.model.api.filter.FilterGroup
import com.dorravex.model.api.filter.FilterValueId
import filter.SelectedFiltersMapper as FilterMapper
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Central point for filter metadata (tags + sort order), cached per collection.
 */
class FilterManager(
    val vennConfig: VennConfig,
    val filterTagsRepositoryImpl: TagFilterRepository,
    val endpoint: FilterApi,
    val mapper: FilterMapper
) {
    /**
     * FilterGroupsLambda treats an entry holding FilterResult.EMPTY as a cache miss.
     */
    val stateFlows = mutableMapOf<String, MutableStateFlow<FilterResult>>()

    val collectionFlows = mutableMapOf<String, MutableStateFlow<FilterResult>>()

    /**
     * Retrieve (or lazily create) a StateFlow for the supplied [filterCollection].
     */
    fun getFilterFlow(filterCollection: String): MutableStateFlow<FilterResult> {
        return collectionFlows.getOrPut(filterCollection) { MutableStateFlow(FilterResult.EMPTY) }
    }

    /**
     * The raw filter groups for a collection id or search term, as the filters endpoint returns
     * them.
     */
    suspend fun getFacets(collectionId: String, query: String): List<FilterGroup> =
        endpoint.getFilterGroups(collectionId, query)

    fun hasSortOrder(group: FilterGroupItem): Boolean =
        group.options.any { it.id is FilterValueId.SortOrderId }

    /**
     * Makes sure a sort group is present, drops groups without options, moves sort groups to the
     * front and pushes the result into the flow for [collection].
     */
    fun publishFilters(collection: String, result: FilterResult) {
        var filters = result
        // When no group has a sort option, the first group of FilterResult.EMPTY is inserted at
        // the front.
        if (filters.filterGroups.none { hasSortOrder(it) }) {
            val groups = filters.filterGroups.toMutableList()
            groups.add(0, FilterResult.EMPTY.filterGroups.first())
            filters = FilterResult(groups)
        }

        // Empty groups are dropped, then the stable descending sort on a Boolean moves sort groups
        // first and keeps relative order. For example, [Colour, Sort, Size] becomes [Sort, Colour,
        // Size].
        val sorted = FilterResult(
            filters.filterGroups
                .filter { it.options.isNotEmpty() }
                .sortedByDescending { hasSortOrder(it) }
        )

        // The assignment below also covers flows that already existed, so every caller of
        // getFilterFlow sees the new result.
        val flow = collectionFlows.getOrPut(collection) { MutableStateFlow(sorted) }
        flow.value = sorted
    }

}
