/*
 * Confirms a locale change picked in the holder's spinner. OK resolves the item through
 * DialogOptionClickListener kind 2, and Cancel restores the value under key through kind 3.
 */
package venn.settings

import com.dorravex.android.R
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.app.AlertDialog
import app.consent.ui.CallbackAdapter

class SpinnerSelectionListener(
    private val items: ArrayList<String>,
    private val fragment: RouterHolder,
    private val predicate: CallbackAdapter,
    private val labels: ArrayList<String>,
    private val key: String,
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The item comes from the spinner's current selected position, while the label uses the
        // position argument.
        items.getOrNull(fragment.binding.spinner.selectedItemPosition)?.let { item ->
            if (predicate.invoke(item) as Boolean && !fragment.suppressDialog) {
                AlertDialog.Builder(fragment.requireContext())
                    .setTitle(R.string.confirm_currency_dialog_title)
                    .setMessage(fragment.getString(R.string.confirm_country_dialog_message, labels[position]))
                    .setPositiveButton(android.R.string.ok, DialogOptionClickListener(fragment, item, 2))
                    .setNegativeButton(android.R.string.cancel, DialogOptionClickListener(fragment, key, 3))
                    .show()
            }
        }
        // The flag is cleared after every call, even when no item matched, so setting
        // suppressDialog to true skips exactly one dialog.
        fragment.suppressDialog = false
    }
    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
