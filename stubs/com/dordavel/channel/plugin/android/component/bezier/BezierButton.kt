/*
 * Stand-in (Channel.io plugin SDK, not served): BezierButton. The SDK's launcher-style button. No Channel.io server or chat UI is
 * here; the click handler that app.kotlin.ClickActionListener calls (kind 10) takes the click and
 * changes nothing.
 */
package com.dordavel.channel.plugin.android.component.bezier

import android.view.View

class BezierButton {
    companion object {
        @JvmStatic
        fun b(button: BezierButton, listener: View.OnClickListener, view: View?) {
        }
    }
}
