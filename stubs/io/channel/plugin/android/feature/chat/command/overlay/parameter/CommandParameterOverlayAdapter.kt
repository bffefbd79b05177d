/*
 * Stand-in (Channel.io plugin SDK, not served): CommandParameterOverlayAdapter. The adapter of the chat's command overlay. No Channel.io server or chat UI is
 * here; the click handler that app.kotlin.ClickActionListener calls (kind 14) takes the click and
 * changes nothing.
 */
package io.channel.plugin.android.feature.chat.command.overlay.parameter

import android.view.View

class CommandParameterOverlayAdapter {
    companion object {
        @JvmStatic
        fun a(adapter: CommandParameterOverlayAdapter, holder: CommandParameterOverlayItemViewHolder, view: View?) {
        }
    }
}
