/*
 * Publishes an empty selection for the view model's category, then clears the view model's
 * filters.
 */
package filter

import app.filters.model.FilterResult as SelectedFilters

class ClearFiltersSubmitter(
    private val viewModel: FilterViewModel
) {

    suspend operator fun invoke() {
        viewModel.filterOptionsRepository.publishFilters(
            viewModel.categoryId,
            SelectedFilters.EMPTY
        )
        viewModel.clearFilters()
    }
}
