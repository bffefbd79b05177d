/*
 * Listens to a screen component: kind 19 is the LiveChat window, which leaves the screen once it
 * is hidden.
 */
package callbacks

import android.view.ViewGroup
import app.chat.ui.LiveChatWindow
import com.livechatinc.inappchat.ChatWindowEventsListener

class SharedListener(val kind: Int) : ChatWindowEventsListener {
    override fun onChatWindowVisibilityChanged(visible: Boolean) {
        if (visible) return
        val view = LiveChatWindow.view ?: return
        (view.parent as? ViewGroup)?.removeView(view)
        LiveChatWindow.view = null
    }
}
