/*
 * A product list with a filter sheet (ComposeLambda kinds 10, 14 and 15): its state (loading flag,
 * products, whether the filter sheet is shown) and its filter values; a change of a value picks or
 * drops it, dismissing the sheet hides it.
 */
package app.productlist

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.dorravex.model.api.product.Product
import filter.FilterGroupValueState

class ProductListViewModel(
    products: List<Product>,
    filters: List<FilterGroupValueState>,
) : ViewModel() {
    val uiState: MutableState<ProductListUiState> = mutableStateOf(ProductListUiState(false, products, false))
    private val filters = mutableStateOf(filters)

    /** The filter values: all of them, or only those not picked yet. */
    fun filterState(includeSelected: Boolean): List<FilterGroupValueState> =
        if (includeSelected) filters.value else filters.value.filter { !it.isSelected }

    /** Picks or drops a filter value. */
    fun onFilterChange(value: FilterGroupValueState, selected: Boolean) {
        filters.value = filters.value.map { if (it.key == value.key) it.copy(isSelected = selected) else it }
    }


    fun onFiltersDismiss() {
        uiState.value = uiState.value.copy(filtersShown = false)
    }
}
