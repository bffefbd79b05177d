/*
 * Holds the filter screen's state in a private MutableStateFlow and exposes it read-only as state,
 * so every change goes through this class. setCategoryId2 loads facets for a collection id or
 * search term on the IO dispatcher, turns them into selected filters and then into group states,
 * and clears the loading flag. toggleGroupValue rewrites the selections of one group, clearFilters
 * only posts a dismiss event, and refreshFilters passes the state through
 * stateMapper.updateAppliedFilters. filterGroups reads the current groups and splits sort groups
 * from filter groups according to the theme config.
 */
package filter

import app.action.SingleUseHolder
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config.InfoConfigProvider
import app.config.VennConfig
import app.filters.FilterManager
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch
import resources.ResourceProvider
import timber.log.Timber

class FilterViewModel(
    val vennConfig: VennConfig,
    val resourceProvider: ResourceProvider,
    val filterOptionsRepository: FilterManager,
    val selectedFiltersMapper: SelectedFiltersMapper,
    val stateMapper: FilterStateMapper,
) : ViewModel() {

    /**
     * Starts in loading with no groups, and stays that way until a setCategoryId2 load completes.
     */
    val mutableState = MutableStateFlow(
        value = FilterViewState(
            isLoading = true,
            filterGroups = emptyList(),
            dismiss = null,
        ),
    )
    val state: StateFlow<FilterViewState>
        get() = mutableState

    /**
     * Only assigned when setCategoryId2 receives a non-null id or search term.
     */
    var categoryId: String = ""

    fun loadFilterOptions() {
        viewModelScope.launch {
            ClearFiltersSubmitter(this@FilterViewModel)()
        }
    }

    fun refreshFilters() {
        viewModelScope.launch {
            SelectedFiltersSubmitter(this@FilterViewModel)()
            mutableState.updateAndGet { state ->
                stateMapper.updateAppliedFilters(state)
            }

        }
    }

    fun toggleGroupValue(
        groupState: FilterGroupState,
        groupValueState: FilterGroupValueState,
    ) {
        // This toggles the value of a specific facet, and deselects
        // any other facet for this facet ID if the facet doesn't support multiple selections.
        // NOTE: some other facet ID may also be selected at the same time.
        val valueStates = groupState.valueStates.map { valueState ->
            if (valueState.key == groupValueState.key) {
                // In a single-select group, selecting B where A was selected yields A false and B
                // true, because the else branch clears A.
                valueState.copy(isSelected = !valueState.isSelected)
            } else {
                // When supportsMultiSelection is true, other values keep their current selection.
                valueState.copy(isSelected = valueState.isSelected && groupState.supportsMultiSelection)
            }
        }

        val newGroupState = groupState.copy(
            valueStates = valueStates,
        )
        // Groups are matched by groupId and only the matching group is replaced, so selections in
        // other groups are kept.
        mutableState.update { currentState ->
            val newGroups = currentState.filterGroups.map { oldgroup ->
                if (oldgroup.id == groupState.id) {
                    newGroupState
                } else {
                    oldgroup
                }
            }
            currentState.copy(filterGroups = newGroups)
        }
    }

    /**
     * Records [groupState] as the filter sheet left it, selecting one value or several as [type]
     * says; only the group with the same id is replaced.
     */
    fun selectFilter(groupState: FilterGroupState, type: app.filters.model.SelectionType) {
        val newGroupState = groupState.copy(supportsMultiSelection = type == app.filters.model.SelectionType.MULTI)
        mutableState.update { currentState ->
            currentState.copy(filterGroups = currentState.filterGroups.map { if (it.id == groupState.id) newGroupState else it })
        }
    }

    /** Applies the recorded selections (the applied filters of the state, as refreshFilters does). */
    fun applyFilters() = refreshFilters()

    fun clearFilters() {
        // Sets only the dismiss event, and leaves filterGroups untouched.
        mutableState.update { currentState ->
            currentState.copy(dismiss = SingleUseHolder(Unit))
        }
    }

    fun setCategoryId2(id: String?, searchTerm: String?) {
        // The id takes precedence: with id null and searchTerm "shoes", "shoes" becomes the
        // category id.
        val newCategoryId = id ?: searchTerm
        if (newCategoryId != null) {
            categoryId = newCategoryId
            try {
                viewModelScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, e -> Timber.d(e, "FilterViewModel:setCategoryId())") }) {
                    launch { FilterCollectionSubmitter(this@FilterViewModel, newCategoryId, id)() }
                    // Only the facet request gets the trimmed id; the mapper below gets
                    // newCategoryId as given.
                    val facetsList =
                        filterOptionsRepository.getFacets(collectionId = newCategoryId.trim().trimMargin(), query = "")
                    val filters = selectedFiltersMapper.getFiltersForCategoryId(
                        collectionId = newCategoryId,
                        searchTerm ?: "",
                        facetsList,
                    )
                    // Each selected filter is mapped against the groups already in state, so
                    // existing groups feed the new list.
                    mutableState.update { currentState ->
                        val newFilterGroups = filters.map { filter ->
                            stateMapper.mapSelectedFilter(
                                selectedFilter = filter,
                                availableFilterGroups = currentState.filterGroups,
                            )
                        }
                        currentState.copy(
                            isLoading = false,
                            filterGroups = newFilterGroups,
                        )
                    }
                }
            } catch (ignored: Exception) {
                Timber.d(ignored, "FilterViewModel:setCategoryId())")
            }

        }
    }

    fun filterGroups(forSorting: Boolean): List<FilterGroupState> {

        // Sort groups are left out of the filter list unless neither a sort nor a filter button is themed
        val hideSort: Boolean = (vennConfig as InfoConfigProvider).themeConfig.productListTheme?.buttons?.sort != null ||  (vennConfig as InfoConfigProvider).themeConfig.productListTheme?.buttons?.filter != null

        val filterGroup =state.value.filterGroups
        // Sorting asks get only "venn_sort_order" groups, and other asks get every group, minus
        // that sort group when hideSort is true. An empty list is returned as is.
        return if (filterGroup.isNotEmpty()) filterGroup.filter {
            if (forSorting)
                it.id == "venn_sort_order"
            else
                if (hideSort) {
                    it.id != "venn_sort_order"
                }else true
        }
        else filterGroup

    }
}
