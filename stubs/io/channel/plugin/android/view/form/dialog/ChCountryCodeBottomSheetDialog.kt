/*
 * Stand-in (Channel.io plugin SDK, not served): ChCountryCodeBottomSheetDialog. d is the click handler of the country code sheet that the
 * decompiled click listener app.basket3.ViewClickListener calls (kind 22); with no Channel.io screens here
 * there is nothing to act on, so it changes nothing.
 */
package io.channel.plugin.android.view.form.dialog

import android.view.View

class ChCountryCodeBottomSheetDialog {
    companion object {
        @JvmStatic
        fun d(dialog: ChCountryCodeBottomSheetDialog, view: View) {
        }
    }
}
