/*
 * Stand-in (Channel.io plugin SDK, not served): ChatInputRetryView. a is the click handler of the chat input retry button that the
 * decompiled click listener app.basket3.ViewClickListener calls (kind 9); with no Channel.io screens here
 * there is nothing to act on, so it changes nothing.
 */
package io.channel.plugin.android.feature.chat.view.footer

import android.view.View

class ChatInputRetryView {
    companion object {
        @JvmStatic
        fun a(onRetry: Function1<Any?, Unit>, view: View) {
        }
    }
}
