/*
 * The filter groups of one collection, as cached and published by FilterManager.
 */
package app.filters.model

import com.dorravex.model.api.filter.SortBy

data class FilterResult(
    val filterGroups: List<FilterGroupItem>,
) {
    companion object {
        /**
         * Nothing chosen yet: only the sort group, with the recommended order selected.
         * FilterManager puts this group in front of results that carry no sort group.
         */
        val EMPTY = FilterResult(
            listOf(
                FilterGroupItem(
                    "venn_sort_order",
                    "Sort by",
                    SelectionType.SINGLE,
                    listOf(SortBy.Recommended, SortBy.New, SortBy.MostPopular, SortBy.PriceLowHigh, SortBy.PriceHighLow).map {
                        FilterOption(it.toFilterValueId().value(), it.toFilterValueId(), it == SortBy.Recommended)
                    }
                )
            )
        )
    }
}
