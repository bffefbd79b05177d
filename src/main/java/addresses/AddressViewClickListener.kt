/*
 * Handles clicks on an AddressView, with the integer given at construction choosing the action. A
 * value of 0 calls select(null) on the input field. Any other value opens a dialog listing seven
 * emirate names. The tapped name is written back by AddressDialogClickListener in mode 0, which
 * receives this same array.
 */
package addresses

import android.app.Dialog
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.dorravex.android.R
import com.dorravex.android.feature.addresses.accountAddressesOld.AddressView
import timber.log.Timber

class AddressViewClickListener(private val _instance: AddressView, private val _userData: Int) : View.OnClickListener {
    override fun onClick(onClickListener: View?) {
        when (this._userData) {
            0 -> {
                this._instance.binding.countryPicker.launchCountrySelectionDialog(null)
            }
            else -> {
                // Shows the emirate picker.
                Timber.i("Showing emirate picker")
                val alertDialogBuilder = AlertDialog.Builder(this._instance.context)
                alertDialogBuilder.setTitle(R.string.address_add_select_emirate_hint)
                // The array order is the contract with the dialog listener, which indexes this
                // array with the tapped position, so position 2 gives the address_dubai string.
                val emirates = arrayOf<String>(
                    this._instance.context.getString(R.string.address_ab_dhabi),
                    this._instance.context.getString(R.string.address_ajman),
                    this._instance.context.getString(R.string.address_dubai),
                    this._instance.context.getString(R.string.address_fujairah),
                    this._instance.context.getString(R.string.address_ras_al_khaimah),
                    this._instance.context.getString(R.string.address_sharjah),
                    this._instance.context.getString(R.string.address_umm_al_quwain)
                )
                // Mode 0 tells the dialog listener that its second argument is the string array
                // and its third argument is the AddressView to fill.
                alertDialogBuilder.setItems(emirates, AddressDialogClickListener(0, emirates, this._instance))
                val alertDialog: Dialog = alertDialogBuilder.create()
                alertDialog.show()
            }
        }
    }
}
