/*
 * Exposes finished() to page script. Each call schedules a ResetFlagRunnable, built with 1 and the
 * held state, to run on the WebView 500 ms later, so repeated calls queue separate runs.
 */
package app.ui.modules;

import androidx.compose.runtime.MutableState;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

public final class WebViewBridge {
    public final WebView webView;
    public final MutableState state;

    public WebViewBridge(WebView webView, MutableState state) {
        this.webView = webView;
        this.state = state;
    }

    // Called from the page's script through window.Android.finished().
    @JavascriptInterface
    public final void finished() {
        this.webView.postDelayed(new ResetFlagRunnable(1, this.state), 500);
    }
}
