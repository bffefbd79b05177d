/*
 * Stand-in (Channel.io plugin SDK, not served): LoungeActivity. i is the click handler of the lounge screen that the
 * decompiled click listener app.basket3.ViewClickListener calls (kind 10); with no Channel.io screens here
 * there is nothing to act on, so it changes nothing.
 */
package io.channel.plugin.android.feature.lounge

import android.view.View

class LoungeActivity {
    companion object {
        @JvmStatic
        fun i(activity: LoungeActivity, view: View) {
        }
    }
}
