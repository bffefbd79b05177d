/*
 * The restart-flags helper under the name the login web view's content lambda (app.webview.WebScreenContent)
 * imports: runtime.ComposeUtils.updateChangedFlags.
 */
package compose;

public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static int updateChangedFlags(int flags) {
        return runtime.ComposeUtils.updateChangedFlags(flags);
    }
}
