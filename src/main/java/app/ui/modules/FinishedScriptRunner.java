/*
 * When run, loads a javascript: URL into the held WebView that calls window.Android.finished() in
 * the page. Both switch branches are identical, so the variant number has no effect on what
 * happens.
 */
package app.ui.modules;

import android.webkit.WebView;

public final class FinishedScriptRunner implements Runnable {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final WebView webView;

    public FinishedScriptRunner(WebView webView, int i) {
        this.variant = i;
        this.webView = webView;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                this.webView.loadUrl("javascript:window.Android.finished();");
                break;
            default:
                this.webView.loadUrl("javascript:window.Android.finished();");
                break;
        }
    }
}
