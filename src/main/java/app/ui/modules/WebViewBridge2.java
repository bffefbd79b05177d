/*
 * Exposes finished() to page JavaScript; each call schedules a ResetFlagRunnable (code 2, stored
 * state) on the WebView's UI thread after 500 ms.
 */
package app.ui.modules;

import androidx.compose.runtime.MutableState;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

public final class WebViewBridge2 {
    public final WebView webView;
    public final MutableState state;

    public WebViewBridge2(WebView webView, MutableState state) {
        this.webView = webView;
        this.state = state;
    }

    @JavascriptInterface
    public final void finished() {
        this.webView.postDelayed(new ResetFlagRunnable(2, state), 500L);
    }
}
