/*
 * Stand-in (Compose foundation internals): the calculation a lazy list's derived state runs to
 * build its item provider from the current interval content, keyed by the list state's nearest
 * range of items.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_INTERFACE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package lazyprovider

import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListItemProvider
import androidx.compose.foundation.lazy.LazyListItemProviderImpl
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap
import androidx.compose.runtime.State

/** kind is the variant the caller asks for (the lazy list asks for 5, the list's provider). */
class ItemProviderCalculation(
    private val intervalContentState: State<LazyListIntervalContent>,
    private val state: LazyListState,
    private val itemScope: LazyItemScopeImpl,
    private val kind: Int,
) : () -> LazyListItemProvider {
    override fun invoke(): LazyListItemProvider {
        val intervalContent = intervalContentState.value
        return LazyListItemProviderImpl(
            state,
            intervalContent,
            itemScope,
            NearestRangeKeyIndexMap(state.nearestRange, intervalContent)
        )
    }
}
