/*
 * The web view client of the blog post screen: it reports the page as not visible while a page
 * loads and as visible once it has finished, so the screen can show its loading layout meanwhile.
 * A link to a product page in the post (a shoppable product) goes to onProductLink, by its handle,
 * instead of loading in the reader.
 */
package app.callbacks2

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class ViewVisibility(private val onVisibilityChanged: (Boolean) -> Unit) : WebViewClient() {

    /** Where a tapped product link goes; null lets the web view follow it. */
    var onProductLink: ((String) -> Unit)? = null

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        onVisibilityChanged(false)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        onVisibilityChanged(true)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val url = request?.url?.toString() ?: return false
        val onProduct = onProductLink ?: return false
        if (!url.contains("/products/")) return false
        onProduct(url.substringAfter("/products/").substringBefore('?').trimEnd('/'))
        return true
    }
}
