/*
 * Bottom sheet of the payWaitInfo link: explains the membership card's Google Wallet pass, with a
 * button that closes it.
 */
package paywait

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.dorravex.android.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Builds the sheet's view in code rather than from a layout: a vertical, horizontally centred
 * column holding a title, a message and a close button, each text taken from string resources.
 */
class PayWaitInfoSheet : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // Converts 24 dp to pixels by screen density (at density 2.0 this is 48 px); it insets the
        // column on every side and, halved, spaces the message from the title and the button.
        val padding = (24 * resources.displayMetrics.density).toInt()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(padding, padding, padding, padding)
            addView(TextView(context).apply {
                setText(R.string.pay_wait_info_title)
                textSize = 18f
            })
            addView(TextView(context).apply {
                setText(R.string.pay_wait_info_message)
                setPadding(0, padding / 2, 0, padding / 2)
            })
            addView(Button(context).apply {
                setText(R.string.pay_wait_info_close)
                // The button only closes the sheet and reports nothing back.
                setOnClickListener { dismiss() }
            })
        }
    }
}
