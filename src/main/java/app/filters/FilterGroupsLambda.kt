/*
 * Produces the filter groups for one collection as a single-value flow, preferring a value already
 * cached in the manager's stateFlows. On a miss it fetches raw groups through FilterCallLambda
 * when the info config enables filters v2, and through SortAndTagsLambda otherwise. It then maps
 * those groups into FilterGroupItem models and writes the result back into the cache entry.
 */
package app.filters

import app.config.InfoConfigProvider
import app.filters.model.FilterGroupItem
import app.filters.model.FilterOption
import app.filters.model.FilterResult
import app.filters.model.SelectionType
import com.dorravex.model.api.filter.FilterValueId
import com.dorravex.model.api.filter.KnownSortOrderId
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.reactive.asPublisher
import kotlinx.coroutines.reactive.awaitFirst

class FilterGroupsLambda(
    private val manager: FilterManager,
    private val collection: String,
    private val legacyMode: Boolean
) {
    suspend operator fun invoke(): Flow<FilterResult> = flow {
        // A StateFlow always holds a value, so awaitFirst returns its current value at once.
        val preFetched = manager.stateFlows[collection]?.asPublisher()?.awaitFirst()
        // A cached FilterResult.EMPTY counts as a miss and triggers a fetch.
        if (preFetched != null && preFetched != FilterResult.EMPTY) {
            emit(preFetched)
            return@flow
        }

        val isV2 = (manager.vennConfig as InfoConfigProvider)
            .getInfoConfig()
            .useFiltersV2 == true

        val raw = (if (isV2) {
            FilterCallLambda(manager, collection, legacyMode)()
        } else {
            SortAndTagsLambda(manager, collection, legacyMode)()
        }).asPublisher().awaitFirst()


        // Only a type equal to "single", in any case, gives SINGLE, so "MULTIPLE" and anything
        // else become MULTI.
        val groups = raw.map { dto ->
            val type = if (dto.type.lowercase(Locale.UK) == "single") SelectionType.SINGLE else SelectionType.MULTI

            // Option values that match a KnownSortOrderId ignoring case become SortOrderId and all
            // others become Other. isDefault survives only in single-selection groups.
            FilterGroupItem(
                dto.id,
                dto.title,
                type,
                dto.filters.map { f ->
                    val fid = KnownSortOrderId.entries.find { it.value.equals(f.value, true) }?.let (FilterValueId::SortOrderId) ?: FilterValueId.Other(f.value)
                    FilterOption(f.name, fid, if (type == SelectionType.SINGLE) f.isDefault else false)
                }
            )
        }

        emit(FilterResult(groups).also {
            // The result is written back only when stateFlows already has an entry for this
            // collection.
            manager.stateFlows[collection]?.value = it
        })

    }

}
