/*
 * Stand-in (Channel.io plugin SDK, not served): ChTextField. a is the click handler of a form text field that the
 * decompiled click listener app.basket3.ViewClickListener calls (kind 20); with no Channel.io screens here
 * there is nothing to act on, so it changes nothing.
 */
package io.channel.plugin.android.view.form

import android.view.View

class ChTextField {
    companion object {
        @JvmStatic
        fun a(textField: ChTextField, view: View) {
        }
    }
}
