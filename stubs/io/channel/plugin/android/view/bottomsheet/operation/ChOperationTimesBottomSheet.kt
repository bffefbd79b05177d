/*
 * Stand-in (Channel.io plugin SDK, not served): ChOperationTimesBottomSheet. d is the click handler of the operation times sheet that the
 * decompiled click listener app.basket3.ViewClickListener calls (kind 17); with no Channel.io screens here
 * there is nothing to act on, so it changes nothing.
 */
package io.channel.plugin.android.view.bottomsheet.operation

import android.view.View

class ChOperationTimesBottomSheet {
    companion object {
        @JvmStatic
        fun d(sheet: ChOperationTimesBottomSheet, view: View) {
        }
    }
}
