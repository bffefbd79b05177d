/*
 * Holds the address screen's save loading flag, the loaded customer and the wrapped outcome of the
 * last save.
 */
package addresses

import com.dorravex.model.config.Customer
import app.action.SingleUseHolder

data class ViewState(
    val saveIsLoading: Boolean,
    val customer: Customer?,
    val saveIsSuccess: SingleUseHolder<Boolean>?,
)

/** The address list's state under the name the view model gives it. */
typealias AddressesUiState = ViewState
