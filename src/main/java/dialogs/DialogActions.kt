/*
 * A confirmation dialog's confirm button, by kind: 1 deletes the account of the profile screen
 * (then the signed-out screen follows, as the account screen's delete does).
 */
package dialogs

import android.content.DialogInterface
import profile.ProfileFragment

class DialogActions(private val target: Any?, private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            1 -> {
                val viewModel = (target as ProfileFragment).viewModel()
                viewModel.deleteAccount(viewModel::showSignedOutScreen)
            }
            else -> throw IllegalArgumentException("DialogActions has no kind $kind")
        }
    }
}
