/*
 * The web view client of the blog post screen: it reports the page as not visible while a page
 * loads and as visible once it has finished, so the screen can show its loading layout meanwhile.
 */
package app.callbacks2

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient

class ViewVisibility(private val onVisibilityChanged: (Boolean) -> Unit) : WebViewClient() {

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        onVisibilityChanged(false)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        onVisibilityChanged(true)
    }
}
