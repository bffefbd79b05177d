/*
 * Stand-in (Channel.io plugin SDK, not served): CommandChipView. h is the click handler of a command chip that the
 * decompiled click listener app.basket3.ViewClickListener calls (kind 5); with no Channel.io screens here
 * there is nothing to act on, so it changes nothing.
 */
package io.channel.plugin.android.feature.chat.command.input

import android.view.View

class CommandChipView {
    companion object {
        @JvmStatic
        fun h(chip: CommandChipView, view: View) {
        }
    }
}
