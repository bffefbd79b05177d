/*
 * Stand-in (Usercentrics SDK): the footer of the second consent layer: an "all on" row with its
 * toggle, a divider, and the save and deny-all buttons, each under the id the SDK looks it up by.
 */
package com.usercentrics.sdk.ui.secondLayer.component.footer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.dorravex.android.R
import com.usercentrics.sdk.ui.components.UCTextView
import com.usercentrics.sdk.ui.components.UCToggle

open class UCSecondLayerFooter @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
        val allOnRow = LinearLayout(context).apply { id = R.id.uc_tv_all_on }
        allOnRow.addView(UCToggle(context).apply { id = R.id.uc_tb_all_on_footer })
        addView(allOnRow)
        addView(View(context).apply { id = R.id.uc_divider_btns })
        addView(UCTextView(context).apply { id = R.id.uc_tv_btn_save })
        addView(UCTextView(context).apply { id = R.id.uc_tv_btn_deny_all })
    }

    /** The footer's model (f): its state says whether the save button shows a spinner. */
    @JvmField
    val f: FooterModel = FooterModel()

    class FooterModel {
        val footerState: FooterState = FooterState()
    }

    /** The footer's view model as the second layer names it: button clicks go to its handler. */
    @JvmField
    var viewModel: FooterViewModel = FooterViewModel()

    class FooterViewModel {
        var buttonHandler: ButtonHandler = ButtonHandler { }
    }

    fun interface ButtonHandler {
        fun onButtonClicked(type: Any?)
    }

    class FooterState {
        var showSpinner: Boolean = false
    }

    companion object {
        /** A click on the footer's "all on" row: flips the row's toggle. */
        @JvmStatic
        fun f(footer: UCSecondLayerFooter) {
            footer.findViewById<UCToggle>(R.id.uc_tb_all_on_footer)?.toggle()
        }
    }
}
