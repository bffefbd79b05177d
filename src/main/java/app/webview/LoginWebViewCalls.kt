/*
 * LoginWebView in the call form of the Java content lambda that holds the Composer
 * (app.webview.WebScreenContent): its 23 arguments in LoginWebView's order, the composer and the flags.
 */
package app.webview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import android.webkit.WebView
import app.basket.formatter.CurrencyUtils
import app.concierge.composeInto
import app.config.VennConfig
import java.util.Locale

/**
 * Gives Java callers LoginWebView as a static entry point that also takes the Composer and the
 * changed flags.
 */
object LoginWebViewKt {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun LoginWebView(
        url: String?, headers: LinkedHashMap<String, String?>, appConfig: VennConfig, storeKey: String?,
        currencyUtils: CurrencyUtils, showNavigation: Boolean, showBack: Boolean, showTitle: Boolean, locale: Locale,
        onPageStarted: Function1<*, *>, onPageError: Function1<*, *>, onNavigate: Function1<*, *>,
        onDownload: Function1<*, *>, onRefresh: Function0<*>, content: ComposableLambda, onClose: Function0<*>,
        onSuccess: Function2<*, *, *>, onBack: Function0<*>, onShare: Function1<*, *>, onLink: Function1<*, *>,
        onOpenExternalBrowser: Function1<*, *>, onOpenExternalMail: Function1<*, *>, onMessage: Function1<*, *>,
        composer: Composer, changed: Int,
    ) = composeInto(composer, changed) {
        // The casts only check that each value is a function of the right arity, because parameter
        // types are erased. A handler with the wrong parameter types therefore fails when it is
        // invoked, not here. The arguments are passed by position in LoginWebView's own order, so
        // reordering either list breaks the call.
        app.webview.LoginWebView(
            url, headers, appConfig, storeKey, currencyUtils, showNavigation, showBack, showTitle, locale,
            onPageStarted as (String) -> Unit,
            onPageError as (WebView) -> Unit,
            onNavigate as (Boolean) -> Unit,
            onDownload as (String) -> Unit,
            onRefresh as () -> Unit,
            content as @Composable () -> Unit,
            onClose as () -> Unit,
            onSuccess as (String, String?) -> Unit,
            onBack as () -> Unit,
            onShare as (String) -> Unit,
            onLink as (String) -> Unit,
            onOpenExternalBrowser as (String) -> Unit,
            onOpenExternalMail as (String) -> Unit,
            onMessage as (String) -> Unit,
        )
    }
}
