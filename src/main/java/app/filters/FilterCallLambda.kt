/*
 * Fetches raw filter groups from the filters endpoint as a one-value flow. In legacy mode the
 * collection is sent as the search query, and otherwise as the category id.
 */
package app.filters

import com.dorravex.model.api.filter.FilterGroup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FilterCallLambda(
    private val manager: FilterManager,
    private val collection: String,
    private val legacyMode: Boolean
) {
    suspend operator fun invoke(): Flow<List<FilterGroup>> = flow {
        val categoryId = if (legacyMode) null else collection
        val query = if (legacyMode) collection else null
        val response = manager.endpoint.getFilterGroups(categoryId, query)
        emit(response)
    }
}
