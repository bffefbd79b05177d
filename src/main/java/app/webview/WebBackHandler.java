/*
 * Back action for the web screen. If the canGoBack state is true, it moves the WebView held in
 * state back one page; otherwise it calls the supplied onBackPressed callback. mode chooses
 * between two return conventions for the same logic.
 */
package app.webview;

import android.webkit.WebView;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WebBackHandler implements Function0 {
    public final int mode;
    public final Function0 onBackPressed;
    public final MutableState canGoBack;
    public final MutableState webView;

    public WebBackHandler(Function0 function0, MutableState mutableState, MutableState mutableState2, int i) {
        this.mode = i;
        this.onBackPressed = function0;
        this.canGoBack = mutableState;
        this.webView = mutableState2;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // canGoBack must hold a non-null Boolean, because a null value would throw when
                // unboxed.
                if (((Boolean) this.canGoBack.getValue()).booleanValue()) {
                    WebView webView = (WebView) this.webView.getValue();
                    // If canGoBack is true but there is no WebView yet, nothing happens, and there
                    // is no fallback to onBackPressed.
                    if (webView != null) {
                        webView.goBack();
                    }
                } else {
                    this.onBackPressed.invoke();
                }
                return Unit.INSTANCE;
            default:
                Unit result;
                if (((Boolean) this.canGoBack.getValue()).booleanValue()) {
                    WebView webView2 = (WebView) this.webView.getValue();
                    if (webView2 != null) {
                        webView2.goBack();
                        result = Unit.INSTANCE;
                    } else {
                        // Unlike mode 0, this branch returns null when there is no WebView to go
                        // back in, so the caller can tell that case apart from a handled back.
                        result = null;
                    }
                } else {
                    this.onBackPressed.invoke();
                    result = Unit.INSTANCE;
                }
                return result;
        }
    }
}
