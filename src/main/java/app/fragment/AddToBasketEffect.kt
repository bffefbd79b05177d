/*
 * Reacts to one result from the product view model: an out-of-stock event shows a short toast, a
 * restock event opens the restock notification for its product id, and a database result reports
 * the add's outcome (toast or conflict dialog) and then closes the sheet.
 */
package app.fragment

import android.widget.Toast
import androidx.compose.runtime.State
import androidx.compose.ui.platform.ComposeView
import com.dorravex.android.R
import app.action.SingleUseHolder
import app.base.AbstractBase
import app.base.AddToCartSuccess
import app.base.CartEventConstants
import app.base.DbResult
import app.base.GoToRestockNotificationBottomSheet

class AddToBasketEffect(
    private val resultState:  State<SingleUseHolder<AbstractBase>?>,
    private val composeView: ComposeView,
    private val f: CategoryProductsFragment
) {

    fun invokeSuspend() {
        val value = resultState.value ?: return Unit
        // When take() returns null, or the state itself holds null, nothing happens.
        when (val result = value.take()) {
            null -> Unit
            is CartEventConstants -> {
                Toast.makeText(
                    composeView.context,
                    R.string.product_out_of_stock,
                    Toast.LENGTH_SHORT
                ).show()
            }

            is GoToRestockNotificationBottomSheet -> {
                f.router.showRestockNotification( result.productId)
            }

            is DbResult -> {
                f.addToBasketViewUtil.handleCartDbResult(result.result)
                f.dismiss()
            }
        }
    }
}
