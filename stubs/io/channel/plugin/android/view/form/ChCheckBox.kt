/*
 * Stand-in (Channel.io plugin SDK, not served): ChCheckBox. a is the click handler of a form check box that the
 * decompiled click listener app.basket3.ViewClickListener calls (kind 18); with no Channel.io screens here
 * there is nothing to act on, so it changes nothing.
 */
package io.channel.plugin.android.view.form

import android.view.View

class ChCheckBox {
    companion object {
        @JvmStatic
        fun a(checkBox: ChCheckBox, view: View) {
        }
    }
}
