/*
 * Forwards each non-null string posted from page JavaScript to the host callback as a JSON
 * WebViewMessage, and drops null posts.
 */
package app.webbridge

import android.webkit.JavascriptInterface
import app.webview.WebViewMessage
import app.webview.WebViewMessageType

class MessageBridge(private val onMessageReceived: (WebViewMessage) -> Unit) {

    @JavascriptInterface
    fun postMessage(message: String?) {
        message?.let { onMessageReceived.invoke(WebViewMessage(message, WebViewMessageType.JSON)) }
    }

}
