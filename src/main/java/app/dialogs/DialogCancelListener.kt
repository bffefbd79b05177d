/*
 * The cancel button of the legacy settings screen's confirmation dialogs: it closes the dialog and
 * puts the holder's spinner back on the stored choice, so nothing changes. Kind 2 is the currency
 * dialog, whose stored choice is the selected currency (the store's currency when none is set).
 */
package app.dialogs

import android.content.DialogInterface
import venn.settings.RouterHolder

class DialogCancelListener(
    private val fragment: RouterHolder,
    private val kind: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
        val stored = fragment.vennSharedPreferences.selectedCurrencyCode
            ?: fragment.infoConfigProvider().getInfoConfig().currencyCode
        fragment.restoreSelection(stored)
    }
}
