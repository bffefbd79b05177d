/*
 * Immutable snapshot of the address form, where a null holder means no pending success or snackbar
 * event.
 */
package address2

import app.action.SingleUseHolder

data class ViewState(
        val isLoading: Boolean,
        val addressInputData: List<AddressFieldState>,
        val isSetAsDefault: Boolean,
        val onAddressSuccess: SingleUseHolder<Unit>?,
        val phoneCountryCode: Int,
        val detectedCountry: String,
        val snackbar: SingleUseHolder<String>?
)
