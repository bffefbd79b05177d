/*
 * The names StoryCoroutineLambda's bodies read their values by: the filter service's groups and
 * options (FilterResult), the filters a cached product list was loaded with (PagedResult.key), a
 * loaded resource's value, the filter sheet's group state built from a group, and the paging
 * library's generational viewport hints (internal to the library, reached through PagingHintCalls).
 */
package app.product.ui

import androidx.paging.LoadType
import app.api.ApiSuccess
import app.filters.model.FilterGroupItem
import app.filters.model.FilterOption
import app.filters.model.FilterResult
import filter.FilterGroupValueState
import filtering.ProductListFilters
import paging.PagedResult

internal val FilterResult.groups: List<FilterGroupItem>
    get() = filterGroups

internal val FilterGroupItem.label: String
    get() = title

internal val FilterGroupItem.values: List<FilterOption>
    get() = options

internal val FilterOption.label: String
    get() = title

internal val PagedResult.filters: ProductListFilters
    get() = key

internal val <T> ApiSuccess<T>.data: T
    get() = value

/** The generation of a paging GenerationalViewportHint. */
internal val Any.generation: Int
    get() = PagingHintCalls.generation(this)

/** The viewport hint of a paging GenerationalViewportHint. */
internal val Any.hint: Any
    get() = PagingHintCalls.hint(this)

/** Whether the viewport hint [hint] wins over [previous] for a load of [loadType]. */
internal fun isPreferredOver(hint: Any, previous: Any, loadType: LoadType): Boolean =
    PagingHintCalls.shouldPrioritizeOver(hint, previous, loadType)

/**
 * A filter sheet group: the group opened in the sheet (the first one at the start) is its
 * selected group, and a multi-select group supports multiple selection.
 */
internal fun FilterGroupState(
    id: String,
    label: String,
    values: List<FilterGroupValueState>,
    isMultiSelect: Boolean,
    isExpanded: Boolean,
): filter.FilterGroupState = filter.FilterGroupState(id, label, values, isMultiSelect, isExpanded)
