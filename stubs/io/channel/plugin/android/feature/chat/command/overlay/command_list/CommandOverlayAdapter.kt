/*
 * Stand-in (Channel.io plugin SDK, not served): CommandOverlayAdapter. The adapter of the chat's command overlay. No Channel.io server or chat UI is
 * here; the click handler that app.kotlin.ClickActionListener calls (kind 19) takes the click and
 * changes nothing.
 */
package io.channel.plugin.android.feature.chat.command.overlay.command_list

import android.view.View

class CommandOverlayAdapter {
    companion object {
        @JvmStatic
        fun a(adapter: CommandOverlayAdapter, holder: CommandOverlayItemViewHolder, view: View?) {
        }
    }
}
