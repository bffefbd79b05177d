/*
 * The JavaScript interfaces of the login web view, handed to AppUtils.createWebView as its
 * javaScriptInterfaces: the page's posted messages (window.Android.postMessage, which the web view
 * client's cart script calls) through MessageBridge, the loyalty SDK's calls (window.LoyaltyBridge:
 * ready, cart lines) through LoyaltyBridge, and the close, product, cart, currency and
 * locale calls through WebAppBridge (window.AppBridge).
 */
package app.bridge

import android.annotation.SuppressLint
import android.webkit.WebView
import app.basket.formatter.CurrencyUtils
import app.config.VennConfig
import app.webbridge.LoyaltyBridge
import app.webbridge.MessageBridge
import app.webbridge.WebAppBridge
import java.util.Locale

class WebViewScreenEvents(
    private val onMessage: (String) -> Unit,
    private val analyticsRepository: CurrencyUtils,
    private val currentLocale: Locale,
    private val config: VennConfig,
    private val onBack: () -> Unit,
    private val onEvent: (eventName: String, eventData: String?) -> Unit,
    private val onLoginClose: () -> Unit,
) : (WebView) -> Unit {

    @SuppressLint("JavascriptInterface")
    override fun invoke(webView: WebView) {
        webView.addJavascriptInterface(MessageBridge { onMessage(it.message) }, "Android")
        webView.addJavascriptInterface(LoyaltyBridge { onMessage(it.message) }, "LoyaltyBridge")
        webView.addJavascriptInterface(
            WebAppBridge(
                analyticsRepository,
                currentLocale,
                config,
                onBack,
                onEvent,
                onLoginClose,
            ),
            "AppBridge",
        )
    }
}
