/*
 * The filter sheet's change callback (ComposeLambda kind 15): a value and whether it is now picked,
 * handed to the product list's view model.
 */
package app.common

import app.productlist.ProductListViewModel
import filter.FilterGroupValueState

class FilterChangeLambda(val viewModel: ProductListViewModel, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(value: Any?, selected: Any?): Any? {
        viewModel.onFilterChange(value as FilterGroupValueState, selected as Boolean)
        return Unit
    }
}
