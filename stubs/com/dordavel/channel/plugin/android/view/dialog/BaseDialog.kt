/*
 * Stand-in (Channel.io plugin SDK, not served): BaseDialog. The SDK's dialog base. No Channel.io server or chat UI is
 * here; the click handler that app.kotlin.ClickActionListener calls (kind 11) takes the click and
 * changes nothing.
 */
package com.dordavel.channel.plugin.android.view.dialog

import android.view.View

class BaseDialog {
    companion object {
        @JvmStatic
        fun a(dialog: BaseDialog, listener: View.OnClickListener, view: View?) {
        }
    }
}
