/*
 * The restock tray's variation tap (app.compose.lambdas.ComposeLambda2 case 13, kind 10): asks for a
 * restock notification of the tapped variation of the tray's product; once the request succeeds the
 * tray closes.
 */
package pdpextras

import android.content.Context
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import com.dorravex.model.shared.product.ProductVariationState
import kotlinx.coroutines.launch
import restock.RestockFragment
import restock.ViewState
import restock.subscribeRestock

class RestockSelectionLambda(
    val fragment: RestockFragment,
    val state: State<*>,
    val context: Context,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(selection: Any?) {
        val productId = (state.value as ViewState).productState?.id ?: return
        val variantId = (selection as? ProductVariationState)?.id ?: return
        val viewModel = fragment.viewModelLazy.value
        viewModel.viewModelScope.launch {
            subscribeRestock(viewModel, productId, variantId) {
                fragment.dismissAllowingStateLoss()
            }
        }
    }
}
