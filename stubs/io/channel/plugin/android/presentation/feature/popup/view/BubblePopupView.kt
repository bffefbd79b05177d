/*
 * Stand-in (Channel.io plugin SDK, not served): BubblePopupView. The bubble-style in-app popup. No Channel.io server or chat UI is
 * here; the click handler that app.kotlin.ClickActionListener calls (kind 26, 27) takes the click and
 * changes nothing.
 */
package io.channel.plugin.android.presentation.feature.popup.view

import android.view.View

class BubblePopupView {
    companion object {
        @JvmStatic
        fun a(popup: BubblePopupView, onClick: kotlin.jvm.functions.Function2<Any?, Any?, Unit>, view: View?) {
        }
        @JvmStatic
        fun b(popup: BubblePopupView, onClose: kotlin.jvm.functions.Function1<Any?, Unit>, view: View?) {
        }
    }
}
