/*
 * A one-argument callback of the quantity picker sheet on its view model, chosen by kind: kind 10
 * takes the quantity picked on the number picker (its text) as the selected quantity.
 */
package app.handlers

import app.filter.ProductDetailViewModel
import kotlinx.coroutines.flow.update

class ViewModelCallback(private val viewModel: ProductDetailViewModel, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            else -> {
                val quantity = (value as String).toInt()
                viewModel.stateFlow.update { it.copy(selectedQuantity = quantity) }
            }
        }
    }
}
