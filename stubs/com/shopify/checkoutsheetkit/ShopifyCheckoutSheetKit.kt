/*
 * Stand-in for Shopify's Checkout Sheet Kit (no registry serves it): keeps the configuration and
 * presents the checkout URL in a dialog holding a WebView. The thank-you page reports completion,
 * closing the dialog reports a cancel and a failed main-frame load reports a failure to the
 * event processor.
 */
package com.shopify.checkoutsheetkit

import android.app.Dialog
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.ComponentActivity
import com.shopify.checkoutsheetkit.lifecycleevents.CheckoutCompletedEvent
import com.shopify.checkoutsheetkit.lifecycleevents.OrderDetails

object ShopifyCheckoutSheetKit {

    /** The configuration every present call uses. */
    val configuration = Configuration()

    fun configure(updater: ConfigurationUpdater) {
        updater.configure(configuration)
    }

    fun <T : DefaultCheckoutEventProcessor> present(checkoutUrl: String, context: ComponentActivity, checkoutEventProcessor: T) {
        val dialog = Dialog(context)
        // Set once the checkout completed or failed, so closing the dialog then is no cancel.
        var finished = false
        val webView = WebView(context)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // The thank-you page is the order confirmation; the path segment before it names
                // the order.
                if (!finished && url?.contains("thank_you") == true) {
                    finished = true
                    val segments = Uri.parse(url).pathSegments
                    val orderId = segments.getOrNull(segments.indexOf("thank_you") - 1).orEmpty()
                    checkoutEventProcessor.onCheckoutCompleted(CheckoutCompletedEvent(OrderDetails(orderId)))
                }
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                if (!finished && request?.isForMainFrame == true) {
                    finished = true
                    checkoutEventProcessor.onCheckoutFailed(CheckoutException(error?.description?.toString() ?: "Checkout failed to load"))
                    dialog.dismiss()
                }
            }
        }
        dialog.setContentView(webView)
        dialog.setOnDismissListener {
            if (!finished) {
                finished = true
                checkoutEventProcessor.onCheckoutCanceled()
            }
        }
        webView.loadUrl(checkoutUrl)
        dialog.show()
    }
}
