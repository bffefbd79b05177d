/*
 * Asks for confirmation when a spinner item passes predicate. OK runs DialogActionListener kind 0,
 * which hands the item to action and reopens the splash screen. Cancel makes the holder restore
 * the selection stored under key.
 */
package venn.settings

import com.dorravex.android.R
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.app.AlertDialog
import app.consent.ui.CallbackAdapter

class ConfirmSelectionListener(
    private val items: List<String>,
    private val predicate: CallbackAdapter,
    private val fragment: RouterHolder,
    private val labels: ArrayList<String>,
    private val action: CallbackAdapter,
    private val key: String,
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        items.getOrNull(position)?.let { item ->
            if (predicate.invoke(item) as Boolean) {
                AlertDialog.Builder(fragment.requireContext())
                    .setTitle(R.string.confirm_currency_dialog_title)
                    .setMessage(fragment.getString(R.string.confirm_change_environment_message, labels[position]))
                    .setPositiveButton(android.R.string.ok, DialogActionListener(action, item, fragment, 0))
                    .setNegativeButton(android.R.string.cancel, DialogOptionClickListener(fragment, key, 1))
                    .show()
            }
        }
    }
    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
