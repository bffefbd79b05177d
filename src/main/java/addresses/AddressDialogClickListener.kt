/*
 * Handles dialog item taps, with the meaning of the untyped fields set by mode. In mode 0 the
 * tapped string from the array is written into the AddressView's emirate input. Any other mode
 * forwards the listener, list, dialog and position to CountryCodeDialog.a.
 */
package addresses

import android.content.DialogInterface
import com.dorravex.android.feature.addresses.accountAddressesOld.AddressView
import com.dordavel.channel.plugin.android.view.dialog.CountryCodeDialog

class AddressDialogClickListener(private val _mode: Int, private val _instance: Any, private val _userData: Any) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface?, position: Int) {
        when (this._mode) {
            0 -> {
                // getOrNull returns null instead of throwing when the position falls outside the
                // array.
                val emirate = (this._instance as Array<String>).getOrNull(position)
                val emirateField = (this._userData as AddressView).binding.emirateEditText
                emirateField.setText(emirate)
            }
            else -> {
                CountryCodeDialog.a(
                    this._instance as CountryCodeDialog.OnCountryCodeSelectListener,
                    this._userData as List<*>,
                    dialogInterface,
                    position
                )
            }
        }
    }
}
