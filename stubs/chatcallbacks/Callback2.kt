/*
 * Stand-in (DigitalGenius chat widget SDK, no registry serves it): the widget web view's page
 * callbacks. Kind 0 (page started) shows the chat view's progress, kind 1 (page finished) hides it.
 */
package chatcallbacks

import com.digitalgenius.chatwidgetsdk.ui.DGChatView
import com.digitalgenius.chatwidgetsdk.ui.DGChatWebView

class Callback2(private val view: DGChatWebView, private val kind: Int) : () -> Unit {
    override fun invoke() {
        (view.parent as? DGChatView)?.setProgressVisibility(kind == 0)
    }
}
