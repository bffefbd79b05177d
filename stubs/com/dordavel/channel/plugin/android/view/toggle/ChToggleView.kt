/*
 * Stand-in (Channel.io plugin SDK, not served): the SDK's toggle view, as the settings screen's toggle
 * row hands it to its click handler (app.basket3.ViewClickListener kind 13), its check listener
 * (app.callback.CallbackAdapter), its language observer `e` (the stand-in toggle has no texts, so
 * it changes nothing) and `f`, which hands a check change to a compound button listener (the
 * stand-in toggle is no compound button, so the listener gets no button).
 */
package com.dordavel.channel.plugin.android.view.toggle

import android.widget.CompoundButton
import com.dordavel.channel.plugin.android.open.option.Language

class ChToggleView {

    fun interface OnCheckedValueChangedListener {
        fun onCheckValueChanged(checkboxView: ChToggleView, checked: Boolean, byUser: Boolean)
    }

    companion object {
        @Suppress("UNUSED_PARAMETER")
        @JvmStatic
        fun e(view: ChToggleView?, language: Language?) {
        }

        @Suppress("UNUSED_PARAMETER")
        @JvmStatic
        fun f(listener: CompoundButton.OnCheckedChangeListener?, view: ChToggleView, checked: Boolean, byUser: Boolean) {
            listener?.onCheckedChanged(null, checked)
        }
    }
}
