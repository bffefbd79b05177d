/*
 * Stand-in (Channel.io plugin SDK, not served): IconButtonBottomSheetDialog. A bottom sheet of icon buttons. No Channel.io server or chat UI is
 * here; the click handler that app.kotlin.ClickActionListener calls (kind 12) takes the click and
 * changes nothing.
 */
package com.dordavel.channel.plugin.android.view.dialog.bottom_sheet

import android.view.View
import com.dordavel.channel.plugin.android.view.dialog.bottom_sheet.listener.OnIconButtonClickListener

class IconButtonBottomSheetDialog {
    companion object {
        @JvmStatic
        fun d(dialog: IconButtonBottomSheetDialog, listener: OnIconButtonClickListener, view: View?) {
        }
    }
}
