/*
 * The collector of a view model's event flow, in R8's shared form (view model, kind). Written from
 * its one caller, app.productpage.productFlowCollector (kind 19, the product page's snackbar
 * events). Our reading (a guess): each event becomes the page state's one-off effect, which the
 * product fragment handles once (pdpEventEffect).
 */
package app.flow

import app.action.SingleUseHolder
import app.productpage.ProductDetailViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class ViewModelCollector(private val target: Any?, private val kind: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Kind 19 is the only kind the tree creates.
        val viewModel = target as ProductDetailViewModel
        viewModel.state.update { it.copy(effect = SingleUseHolder(value)) }
    }
}
