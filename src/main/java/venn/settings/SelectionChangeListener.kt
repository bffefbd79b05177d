/*
 * Watches a currency spinner and asks for confirmation when the chosen code differs from the
 * stored one. OK hands the code to DialogOptionClickListener kind 0, which stores it and reopens
 * the splash screen.
 */
package venn.settings

import com.dorravex.android.R
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.app.AlertDialog
import app.dialogs.DialogCancelListener

/**
 * Spinner listener used for currency selection. Asks user for confirmation when choosing
 * a different option than the stored currency.
 */
class SelectionChangeListener(
    private val items: List<String>,
    private val fragment: RouterHolder,
    private val labels: ArrayList<String>,
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // A position past the end of items yields null, and nothing happens. labels is read at the
        // same position, so it must be at least as long as items.
        items.getOrNull(position)?.let {
            @Suppress("CAST_NEVER_SUCCEEDS")
            val selected = (fragment.vennSharedPreferences as preferences.VennSharedPreferences).getSelectedCurrencyCode()
            if (it != selected) {
                AlertDialog.Builder(fragment.requireContext())
                    .setTitle(R.string.confirm_currency_dialog_title)
                    .setMessage(fragment.getString(R.string.confirm_currency_dialog_message, labels[position]))
                    .setPositiveButton(android.R.string.ok, DialogOptionClickListener(fragment, it, 0))
                    .setNegativeButton(android.R.string.cancel, DialogCancelListener(fragment, 2))
                    .show()
            }
        }
    }
    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
