/*
 * Stand-in (Channel.io plugin SDK, not served): CsatSelectFormGroup. a is the click handler of a satisfaction form group that the
 * decompiled click listener app.basket3.ViewClickListener calls (kind 23); with no Channel.io screens here
 * there is nothing to act on, so it changes nothing.
 */
package io.channel.plugin.android.view.form.group

import android.view.View

class CsatSelectFormGroup {
    companion object {
        @JvmStatic
        fun a(group: CsatSelectFormGroup, view: View) {
        }
    }
}
