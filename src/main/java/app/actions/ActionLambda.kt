/*
 * Loads [url] into the web view once it is made (CategoryLazyBuilder kind 4, kind 3 here: the web
 * view element's onWebViewCreated). Written from that caller; the element (VWebView) is kept as it
 * passes it.
 */
package app.actions

import android.webkit.WebView
import com.dorravex.model.vlayout.VWebView

class ActionLambda(private val kind: Int, private val url: String, private val element: VWebView) : (Any?) -> Unit {
    override fun invoke(webView: Any?) {
        (webView as WebView).loadUrl(url)
    }
}
