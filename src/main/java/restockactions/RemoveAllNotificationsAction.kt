/*
 * The restock tray's remove-all label (app.compose.lambdas.ComposeLambda2 case 13): removes every
 * restock notification of the tray's product, then closes the tray.
 */
package restockactions

import android.content.Context
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import restock.RestockFragment
import restock.ViewState
import app.api.ApiSuccess

/**
 * The product id is read from [state] when the label is tapped, not when the callback is built, so
 * it follows the tray's current state.
 */
class RemoveAllNotificationsAction(
    val fragment: RestockFragment,
    val state: State<*>,
    val context: Context,
) : () -> Unit {
    override fun invoke() {
        // A value of a type other than ViewState throws ClassCastException; with no product state
        // or id, nothing happens.
        val productId = (state.value as ViewState).productState?.id ?: return
        val viewModel = fragment.viewModelLazy.value
        // Runs in the view model's scope, so the removal outlives this callback.
        viewModel.viewModelScope.launch {
            viewModel.restockNotificationsRepository.removeAllRestockNotifications(productId).collectLatest {
                // Only a success closes the tray; any other result leaves it open.
                if (it is ApiSuccess<*>) {
                    fragment.dismissAllowingStateLoss()
                }
            }
        }
    }
}
