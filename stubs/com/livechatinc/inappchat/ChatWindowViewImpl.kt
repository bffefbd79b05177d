/*
 * Stand-in (LiveChat in-app chat SDK, no registry serves it): the chat window view. It holds the
 * LiveChat chat page in a web view (a), with a status text (b), a progress bar (c) and a retry
 * button (d); its presenter (g) takes the configuration (e), loads the chat page (f0, which sets
 * the loaded URL f) and hides the window. The member names are the ones the app calls.
 */
package com.livechatinc.inappchat

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import livechat.LiveChatConfig

class ChatWindowViewImpl @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    @JvmField
    val a: WebView = WebView(context)

    @JvmField
    val b: TextView = TextView(context)

    @JvmField
    val c: ProgressBar = ProgressBar(context)

    @JvmField
    val d: Button = Button(context)

    @JvmField
    val g = ChatWindowPresenter(this)

    var eventsListener: ChatWindowEventsListener? = null
        private set

    init {
        @SuppressLint("SetJavaScriptEnabled")
        a.settings.javaScriptEnabled = true
        a.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                c.visibility = View.GONE
            }
        }
        b.visibility = View.GONE
        d.text = "Retry"
        d.visibility = View.GONE
        d.setOnClickListener { g.f0() }
        addView(a, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(b)
        addView(c)
        addView(d)
    }

    fun setEventsListener(listener: ChatWindowEventsListener?) {
        eventsListener = listener
    }

    /** Shows the window over the screen and tells the listener. */
    fun showChatWindow() {
        visibility = View.VISIBLE
        eventsListener?.onChatWindowVisibilityChanged(true)
    }
}

class ChatWindowPresenter(@JvmField val chatWindow: ChatWindowViewImpl) {
    /** The configuration the chat page is opened with. */
    @JvmField
    var e: LiveChatConfig? = null

    /** The chat page's URL once it has been loaded. */
    @JvmField
    var f: String? = null

    /** Loads the chat page of the configuration; without one the window says so. */
    fun f0() {
        val configuration = e
        if (configuration == null) {
            chatWindow.b.text = "LiveChat is not configured"
            chatWindow.b.visibility = View.VISIBLE
            chatWindow.c.visibility = View.GONE
            return
        }
        val url = configuration.chatUrl()
        f = url
        chatWindow.c.visibility = View.VISIBLE
        chatWindow.a.loadUrl(url)
    }

    fun hide() {
        chatWindow.visibility = View.GONE
        chatWindow.eventsListener?.onChatWindowVisibilityChanged(false)
    }
}
