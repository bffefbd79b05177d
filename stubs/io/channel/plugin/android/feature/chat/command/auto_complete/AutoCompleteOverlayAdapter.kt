/*
 * Stand-in (Channel.io plugin SDK, not served): AutoCompleteOverlayAdapter. The adapter of the chat's command overlay. No Channel.io server or chat UI is
 * here; the click handler that app.kotlin.ClickActionListener calls (kind 18) takes the click and
 * changes nothing.
 */
package io.channel.plugin.android.feature.chat.command.auto_complete

import android.view.View

class AutoCompleteOverlayAdapter {
    companion object {
        @JvmStatic
        fun a(adapter: AutoCompleteOverlayAdapter, holder: AutoCompleteOverlayItemViewHolder, view: View?) {
        }
    }
}
