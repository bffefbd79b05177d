/*
 * Stand-in (Channel.io plugin SDK, not served): ChBaseSelectFormBottomSheet. d is the click handler of a select form sheet that the
 * decompiled click listener app.basket3.ViewClickListener calls (kind 21); with no Channel.io screens here
 * there is nothing to act on, so it changes nothing.
 */
package io.channel.plugin.android.view.form.bottom_sheet_form

import android.view.View

class ChBaseSelectFormBottomSheet<T> {
    companion object {
        @JvmStatic
        fun d(sheet: ChBaseSelectFormBottomSheet<*>, view: View) {
        }
    }
}
