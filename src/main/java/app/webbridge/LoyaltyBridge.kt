/*
 * Turns loyalty SDK calls from the page into WebViewMessage values for a single host callback.
 * Readiness becomes a fixed STRING message, while cart line payloads are passed through unchanged
 * as JSON.
 */
package app.webbridge

import android.webkit.JavascriptInterface
import app.webview.WebViewMessage
import app.webview.WebViewMessageType

class LoyaltyBridge(
    private val onMessageReceived: (WebViewMessage) -> Unit
) {
    @JavascriptInterface
    fun sdkReady() {
        onMessageReceived(
            WebViewMessage("loyaltyLionSdkReady", WebViewMessageType.STRING)
        )
    }

    @JavascriptInterface
    fun addCartLine(loyaltyPayload:String) {
        onMessageReceived(
            WebViewMessage(loyaltyPayload, WebViewMessageType.JSON)
        )
    }

    @JavascriptInterface
    fun removeCartLine(loyaltyPayload: String) {
        // Additions and removals produce identical message shapes, so only the payload contents
        // tell them apart.
        onMessageReceived(
            WebViewMessage(loyaltyPayload, WebViewMessageType.JSON)
        )
    }
}
