/*
 * The profile dialogs' cancel button (kind 0): closes the dialog.
 */
package profile

import android.content.DialogInterface

class DialogListeners(private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
