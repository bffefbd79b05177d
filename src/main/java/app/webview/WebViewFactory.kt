/*
 * Builds the view for a composable host. When the host calls it with a Context, it wraps the
 * in-app callbacks in a WebViewScreenEvents bridge and hands them, with the constructor's other
 * callbacks and flags, to AppUtils.createWebView. Once the web view exists, it is passed to
 * onWebViewReady and then the optional URL is loaded with the given headers. Loading changes are
 * written into the shared isLoadingState, which the host can observe.
 */
package app.webview

import android.content.Context
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import app.basket.formatter.CurrencyUtils as CustomerAnalytics
import app.bridge.WebViewScreenEvents
import app.config.VennConfig as ConfigRepository
import app.support2.AppUtils
import java.util.Locale

/** Creates the web view shown by [VennWebView]. */
internal class WebViewFactory(
    private val appConfig: ConfigRepository,
    private val customerId: String?,
    private val showTopBar: Boolean,
    private val showBackButton: Boolean,
    private val showProgress: Boolean,
    private val onPageStarted: (String) -> Unit,
    private val onPageFinished: (Boolean) -> Unit,
    private val onPageRefresh: () -> Unit,
    private val onPageNavigate: (String) -> Unit,
    private val onDownloadInterceptor: (String) -> Unit,
    private val onShareInApp: (String) -> Unit,
    private val onLinks: (String) -> Unit,
    private val onClose: (String) -> Unit,
    private val onMessageInApp: (String) -> Unit,
    private val analyticsRepository: CustomerAnalytics,
    private val currentLocale: Locale,
    private val back: () -> Unit,
    private val onEventInApp: (eventName: String, eventData: String?) -> Unit,
    private val onLoginClose: () -> Unit,
    private val url: String?,
    private val onWebViewReady: (WebView) -> Unit,
    private val headers: LinkedHashMap<String, String?>,
    private val isLoadingState: MutableState<Boolean>,
) : (Context) -> View {

    /**
     * Each call builds a new events bridge and a new web view, so every host invocation gets its
     * own instance.
     */
    override fun invoke(context: Context): View {
        // Groups the message, back, event and login-close callbacks with the analytics, locale and
        // config values into the object passed as the JavaScript interfaces.
        val customEvents = WebViewScreenEvents(
            onMessage = onMessageInApp,
            analyticsRepository = analyticsRepository,
            currentLocale = currentLocale,
            config = appConfig,
            onBack = back,
            onEvent = onEventInApp,
            onLoginClose = onLoginClose,
        )
        // Several constructor values reach parameters with different names: the flags map to
        // internal-link, mail-link and loading-callback switches, and onPageStarted receives title
        // changes. onPageFinished receives can-go-back changes. onPageRefresh, onPageNavigate,
        // onDownloadInterceptor, onShareInApp, onLinks and onClose go to checkout success, account
        // login, external browser, external mail, product handle and product-list handle.
        // customerId is passed as jsInterface. In onWebViewCreated, onWebViewReady runs before
        // loadUrl, so the host holds the view before the first request. A null url creates the
        // view without loading a page.
        return AppUtils.createWebView(
            context = context,
            vennConfig = appConfig,
            jsInterface = customerId,
            javaScriptInterfaces = customEvents,
            detectsInternalLinks = showTopBar,
            opensExternalMailLinksInDefaultApps = showBackButton,
            isLoadingCallbackEnabled = showProgress,
            onWebViewCreated = { webView: WebView ->
                onWebViewReady(webView)
                if (url != null) webView.loadUrl(url, headers)
            },
            onLoadingChanged = { loading: Boolean -> isLoadingState.value = loading },
            onTitleChanged = onPageStarted,
            onCanGoBackChanged = onPageFinished,
            onLiquidCheckoutSuccess = onPageRefresh,
            onHandleCustomerAccountLogin = onPageNavigate,
            onOpenExternalBrowser = onDownloadInterceptor,
            onOpenExternalMail = onShareInApp,
            goToProductWithHandle = onLinks,
            goToProductListWithHandle = onClose,
        )
    }
}
