/*
 * Runs one of two support entry points when invoked as a no-argument function. Kind 0 opens the
 * support request list, and any other kind inflates a chat window over the activity's content. A
 * null activity makes either branch do nothing. The chat branch stores the new view in e_2.b,
 * reads it back from there, gives its controller the configuration from e_2.a and then makes the
 * view visible.
 */
package app.chat.ui

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import callbacks.SharedListener
import com.livechatinc.inappchat.ChatWindowViewImpl
import com.dorravex.android.R
import support.SupportSdk
import zendesk.support.requestlist.RequestListActivity

class SupportOpenAction(
    val activity: Activity?,
    val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                activity?.let {
                    if (SupportSdk.isInitialized) {
                        // The list is shown only when the support SDK reports it is initialized;
                        // otherwise the call does nothing.
                        RequestListActivity.builder().show(it)
                    }
                }

            }
            else -> {
                activity?.let {
                    // android.R.id.content is the container of the activity's own layout, so
                    // adding to it overlays the chat on the current screen.
                    val windowRoot = it.window.decorView.findViewById<ViewGroup>(android.R.id.content)
                    // attachToRoot is false, so the view is not attached here; it is added on the
                    // next line with match-parent width and height.
                    val chatWindowView = LayoutInflater.from(it).inflate(
                        R.layout.layout_chat_window,
                        windowRoot,
                        false
                    ) as ChatWindowViewImpl?
                    windowRoot?.addView(chatWindowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    LiveChatWindow.view = chatWindowView
                    chatWindowView?.setEventsListener(SharedListener(19))
                    LiveChatWindow.view?.let {
                        // Throws if e_2.a was never set, so that value must be assigned before
                        // kind 1 is invoked.
                        val config = LiveChatWindow.configuration
                            ?: throw UninitializedPropertyAccessException("lateinit property configuration has not been initialized")
                        val controller = it.g
                        // The configuration is stored on the controller before f0 is called.
                        controller.e = config
                        controller.f0()
                    }
                    LiveChatWindow.view?.let {
                        it.visibility = View.VISIBLE
                        // The post only happens when g.f is non-null; the runnable then runs later
                        // on the view's UI thread.
                        if (it.g.f != null) {
                            it.post { it.showChatWindow() }
                        }
                    }
                }
            }
        }
    }

}
