/*
 * Object exposed to page JavaScript: when the page calls finished(), a ResetFlagRunnable is posted
 * to the WebView, and it sets the shared flag to false 500 ms later.
 */
package app.ui.modules;

import androidx.compose.runtime.MutableState;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

public final class WebViewFinishedBridge {
    public final WebView webView;
    public final MutableState flag;

    public WebViewFinishedBridge(WebView webView, MutableState flag) {
        this.webView = webView;
        this.flag = flag;
    }

    @JavascriptInterface
    public final void finished() {
        // Clear the flag after a short delay on the WebView's thread
        ResetFlagRunnable reset = new ResetFlagRunnable(0, flag);
        webView.postDelayed(reset, 500L);
    }
}
