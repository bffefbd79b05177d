/*
 * A no-argument action of the quantity picker sheet on its view model, chosen by kind: kind 27
 * adds the picked quantity of the product to the basket.
 */
package app.actions

import androidx.lifecycle.viewModelScope
import app.filter.ProductDetailViewModel
import app.filter.addToCart
import kotlinx.coroutines.launch

class ViewModelAction(private val viewModel: ProductDetailViewModel, private val kind: Int) : () -> Unit {

    override fun invoke() {
        when (kind) {
            else -> viewModel.viewModelScope.launch { viewModel.addToCart() }
        }
    }
}
