/*
 * Stand-in (Channel.io plugin SDK, not served): BubbleView. A message bubble. No Channel.io server or chat UI is
 * here; the click handler that app.kotlin.ClickActionListener calls (kind 21, 22) takes the click and
 * changes nothing.
 */
package io.channel.plugin.android.presentation.common.message.view

import android.view.View
import io.channel.plugin.android.model.api.Button
import com.dordavel.channel.plugin.android.model.rest.WebPage

class BubbleView {
    companion object {
        @JvmStatic
        fun b(bubble: BubbleView, button: Button, view: View?) {
        }
        @JvmStatic
        fun a(page: WebPage, bubble: BubbleView, view: View?) {
        }
    }
}
