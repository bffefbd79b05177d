/*
 * A factory that ignores the given context and always returns the same WebView.
 */
package app.ui.modules

import android.content.Context
import android.webkit.WebView

class WebViewProvider(val view: WebView, val kind: Int) : Function1<Context, WebView> {
    override fun invoke(context: Context): WebView = view
}
