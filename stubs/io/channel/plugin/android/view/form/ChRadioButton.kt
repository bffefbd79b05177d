/*
 * Stand-in (Channel.io plugin SDK, not served): ChRadioButton. a is the click handler of a form radio button that the
 * decompiled click listener app.basket3.ViewClickListener calls (kind 19); with no Channel.io screens here
 * there is nothing to act on, so it changes nothing.
 */
package io.channel.plugin.android.view.form

import android.view.View

class ChRadioButton {
    companion object {
        @JvmStatic
        fun a(radioButton: ChRadioButton, view: View) {
        }
    }
}
