/*
 * Ties a layout listener to a WebView's attachment. A kind-0 instance adds the listener to
 * target's view tree once the view is attached; any other kind removes it on detach. Each instance
 * unregisters itself from webView after acting, so it fires only once.
 */
package app.webview.chat

import android.view.View
import com.digitalgenius.chatwidgetsdk.ui.DGChatWebView

class AttachStateListener(private val webView: DGChatWebView, private val target: DGChatWebView, private val layoutListener: KeyboardLayoutListener, private val kind: Int) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        val i = this.kind
        if (i != 0) return
        val webView = this.target
        val wv = this.webView
        wv.removeOnAttachStateChangeListener(this)
        webView.viewTreeObserver.addOnGlobalLayoutListener(this.layoutListener)
    }

    override fun onViewDetachedFromWindow(v: View) {
        val i = this.kind
        if (i == 0) return
        val view = this.webView
        val webView = this.target
        val kl = this.layoutListener
        view.removeOnAttachStateChangeListener(this)
        webView.viewTreeObserver.removeOnGlobalLayoutListener(kl)
    }
}
