/*
 * Acts on a string result for a WebView or the shop client, chosen by kind: a positive number
 * clears history or cache, a JSON report can hide an empty view, and any other kind ends the
 * client's loading state.
 */
package app.ui.modules

import android.webkit.ValueCallback
import android.webkit.WebView
import org.json.JSONObject
import timber.log.Timber
import app.web.ShopWebViewClient

class WebViewCallback(val target: Any, val kind: Int) : ValueCallback<String> {
    override fun onReceiveValue(result: String?) {
        when (kind) {
            0 -> {
                val wv = target as WebView
                // Quotes are stripped so a quoted number still parses; a non-numeric or
                // non-positive value does nothing, and a null result throws.
                val cleaned = result!!.replace("\"", "")
                if ((cleaned.toFloatOrNull() ?: 0f) > 0f) {
                    // post defers the clear to the view's message queue.
                    wv.post { wv.clearHistory() }
                }
            }
            1 -> {
                val wv = target as WebView
                val cleaned = result!!.replace("\"", "")
                if ((cleaned.toFloatOrNull() ?: 0f) > 0f) {
                    wv.post { wv.clearCache(true) }
                }
            }
            2 -> {
                val wv = target as WebView
                // Any parse error or missing key is caught and logged, leaving visibility
                // unchanged.
                try {
                    val cleaned = result!!.replace("\"", "")
                    val json = JSONObject(cleaned)
                    val isEmpty = json.getBoolean("isEmpty")
                    val height = json.getDouble("height")
                    val reason = json.getString("reason")

                    if (isEmpty) {
                        Timber.Forest.d("WebView Empty content detected - Height: $height, Reason: $reason")

                        // GONE also removes the view from layout.
                        wv.visibility = android.view.View.GONE
                    }
                } catch (e: Exception) {
                    Timber.Forest.d("WebView Failed to parse empty check result - error: $e")
                }
            }
            else -> (target as ShopWebViewClient).notifyLoading(false)
        }
    }
}
