/*
 * Looks up one child view of a second-layer footer by index, as a zero-argument function that
 * returns the view or null.
 */
package ui.secondlayer

import android.view.View
import android.widget.LinearLayout
import com.dorravex.android.R
import com.usercentrics.sdk.ui.components.UCTextView
import com.usercentrics.sdk.ui.components.UCToggle
import com.usercentrics.sdk.ui.secondLayer.component.footer.UCSecondLayerFooter

class FooterViewLookup(
    private val footer: UCSecondLayerFooter,
    private val index: Int
) : () -> Any? {

    /**
     * Indices 0 to 3 pick fixed views; every other index, including negatives, returns the
     * deny-all button, so 7 gives uc_tv_btn_deny_all.
     */
    override fun invoke(): Any? = when (index) {
        0 -> footer.findViewById<LinearLayout>(R.id.uc_tv_all_on)
        1 -> footer.findViewById<View>(R.id.uc_divider_btns)
        2 -> footer.findViewById<UCToggle>(R.id.uc_tb_all_on_footer)
        3 -> footer.findViewById<UCTextView>(R.id.uc_tv_btn_save)
        else -> footer.findViewById<UCTextView>(R.id.uc_tv_btn_deny_all)
    }
}
