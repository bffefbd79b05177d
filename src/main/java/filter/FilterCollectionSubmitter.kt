/*
 * Seeds an empty selection for a filter collection, then combines its filter groups with the
 * collection's filter flow and feeds every combined value to a ProductFlowCollector.
 */
package filter

import app.compose.lambdas.ProductFlowCollector
import app.filters.FilterGroupsLambda
import app.product.ui.StoryCoroutineLambda
import app.selection.SelectedFilters
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow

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
        if (repository.selectedFilters[filterCollection] == null) {
            // An existing flow is never replaced, so a repeat call keeps the earlier selection.
            repository.selectedFilters[filterCollection] = MutableStateFlow(SelectedFilters.EMPTY)
        }

        val filterGroupsFlow = flow(
            FilterGroupsLambda(
                null,
                filterCollection,
                repository,
                hasDefaultCategory
            )
        )

        // collect suspends until the combined flow ends or the coroutine is cancelled.
        combine(
            filterGroupsFlow,
            repository.getFilterFlow(filterCollection),
            StoryCoroutineLambda(viewModel, null, 2)
        ).collect(ProductFlowCollector(viewModel, 3))
    }
}
