/*
 * Seeds an empty selection for a filter collection, then combines its filter groups with the
 * collection's filter flow and writes every combined value into the view model's state.
 */
package filter

import app.filters.FilterGroupsLambda
import app.product.ui.StoryCoroutineLambda
import app.filters.model.FilterResult as SelectedFilters
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update

class FilterCollectionSubmitter(
    private val viewModel: FilterViewModel,
    private val filterCollection: String,
    private val defaultCategory: String?
) {

    suspend operator fun invoke() {
        val repository = viewModel.filterOptionsRepository
        // Only whether defaultCategory is null matters; its value is not used here.
        val hasDefaultCategory = defaultCategory != null

        // Every collection starts out with an empty selection
        if (repository.stateFlows[filterCollection] == null) {
            // An existing flow is never replaced, so a repeat call keeps the earlier selection.
            repository.stateFlows[filterCollection] = MutableStateFlow(SelectedFilters.EMPTY)
        }

        val filterGroupsFlow = (
            FilterGroupsLambda(
                repository,
                filterCollection,
                hasDefaultCategory
            )
        )()

        // collect suspends until the combined flow ends or the coroutine is cancelled.
        combine(
            filterGroupsFlow,
            repository.getFilterFlow(filterCollection),
            StoryCoroutineLambda(2, viewModel)
        ).collect { groups ->
            // Each combined value is the full list of group states the sheet shows.
            viewModel.mutableState.update { it.copy(isLoading = false, filterGroups = groups as List<FilterGroupState>) }
        }
    }
}
