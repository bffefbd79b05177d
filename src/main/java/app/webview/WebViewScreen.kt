/*
 * Composes a web page screen that collects locale, event and login state from the view model and
 * reacts to them with effects. A Close event triggers onBack, login success triggers a toast, and
 * e-mail login data is loaded once. Back presses walk the web history before leaving the screen.
 * The request headers are rebuilt on each composition and depend on whether the URL starts with
 * the backend base URL.
 */
package app.webview

import android.content.Context
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.dorravex.android.R
import app.links.OnboardingStep as JavascriptBridge
import app.navbar.NavigationBarBackButton
import app.navbar.NavigationBarPlaceholder
import app.navbar.NavigationBarTitle
import app.navbar.VennNavigationBar
import app.theme.ThemeLocals.LocalThemeConfig as LocalVennConfig
import com.dorravex.model.config.ThemeConfig
import com.dorravex.model.theme.navbar.NavigationBarTheme
import kotlinx.coroutines.runBlocking

/**
 * Web page screen with an optional themed navigation bar. The page is requested with
 * sales channel, customer and (for the app's own API) store headers.
 * Customer headers, like the store key, go only to the app's own API; a web view opened on
 * another site does not give its pages' scripts the customer id either.
 */
@Composable
internal fun WebViewScreen(
    viewModel: SessionViewModel,
    onScreenDisposed: () -> Unit,
    url: String?,
    onBack: () -> Unit,
    context: Context,
    onLoginStep: (JavascriptBridge) -> Unit,
    showNavigationBar: Boolean,
    onNavigationAction: (String) -> Unit,
    hideBackButton: Boolean,
    showTopBar: Boolean,
    showBackButton: Boolean,
    showProgress: Boolean,
    onRefresh: () -> Unit,
    onCustomTap: (String, String?) -> Unit,
    onClose: () -> Unit,
    onVennPages: (String) -> Unit,
    onCheckout: (String) -> Unit,
    onInAppLinks: (String) -> Unit,
    onShareInApp: (String) -> Unit,
    title: String?,
) {
    // Filled by the LoginWebView onPageStarted callback and shown when no title is given.
    val pageTitle = remember { mutableStateOf("") }
    // Shared with PostInProgressReset and the bridge-message handler.
    val isLoggingIn = remember { mutableStateOf(false) }
    // Stays null until LoginWebView hands over the view through onPageError.
    val webView = remember { mutableStateOf<WebView?>(null) }
    // Updated through onNavigate and read by both the system back handler and the bar's back
    // action.
    val canGoBack = remember { mutableStateOf(false) }
    val emailLoginLoaded = remember { mutableStateOf(false) }
    val customerRepository = viewModel.customerRepository
    val viewState = viewModel.localeState.collectAsState()
    val event = viewModel.events.collectAsState(initial = WebViewEvent.Idle)
    val loginState = viewModel.loginState.collectAsState()
    // The cast throws if the local holds another type. accountTheme may be null, which is why
    // later reads use safe calls.
    val theme = (LocalVennConfig.current as ThemeConfig).accountTheme

    // onScreenDisposed runs when the screen leaves composition or the lifecycle owner changes.
    DisposableEffect(LocalLifecycleOwner.current) {
        onDispose { onScreenDisposed() }
    }
    // Keyed on Unit, so the view model is told about the URL once per entry into composition.
    LaunchedEffect(Unit) {
        viewModel.onScreenOpened(url)
    }
    LaunchedEffect(event.value) {
        if (event.value == WebViewEvent.Close) onBack()
    }
    PostInProgressReset(isLoggingIn)
    // LoginToastEffect serves as the effect body and re-runs each time the success flag changes.
    LaunchedEffect(loginState.value.isLoginSuccess, LoginToastEffect(context, onLoginStep, loginState))
    // The handler is enabled only while the page has history, so otherwise system back reaches
    // outer handlers.
    BackHandler(enabled = canGoBack.value) {
        webView.value?.goBack()
    }

    // An e-mail login link is opened once, with a clean cookie store.
    if (loginState.value.initData != null && !emailLoginLoaded.value) {
        // The guard flag is set only after a load, so the check repeats on each recomposition
        // until the web view exists.
        val uri = loginState.value.initData?.uri
        if (uri != null && webView.value != null) {
            val cookieManager = CookieManager.getInstance()
            // Cookies are cleared and flushed before loading, so the login page starts without
            // earlier sessions.
            cookieManager.removeAllCookies(null)
            cookieManager.flush()
            webView.value?.loadUrl(uri)
            emailLoginLoaded.value = true
        }
    }

    Column {
        if (showNavigationBar) {
            val navigationBar = theme?.navigationBar
                ?: NavigationBarTheme(backgroundColor = "#FFFFFF")
            VennNavigationBar(
                theme = navigationBar,
                onAction = onNavigationAction,
                onBack = {
                    if (canGoBack.value) webView.value?.goBack() else onBack()
                },
                leading = if (!theme?.navigationBar?.options?.leading.isNullOrEmpty() || hideBackButton) {
                    // Leading and trailing are nulled under the same condition: theme leading
                    // options exist, or hideBackButton is set.
                    null
                } else {
                    {
                        NavigationBarBackButton(theme = theme) {
                            if (canGoBack.value) webView.value?.goBack() else onBack()
                        }
                    }
                },
                trailing = if (!theme?.navigationBar?.options?.leading.isNullOrEmpty() || hideBackButton) {
                    null
                } else {
                    { NavigationBarPlaceholder() }
                },
                title = {
                    NavigationBarTitle(text = title ?: pageTitle.value, theme = theme)
                },
            )
        }

        // A LinkedHashMap keeps headers in insertion order. On another site, only X-Sales-Channel
        // is sent.
        val headers = LinkedHashMap<String, String?>()
        headers["X-Sales-Channel"] = "storefront-app"
        val ownApi = url != null && url.startsWith(context.getString(R.string.backend_base_url))
        // takeIf drops the customer for other sites, so no customer headers or customerId are sent
        // there.
        val customer = customerRepository.getCustomer()?.takeIf { ownApi }
        if (customer != null) {
            headers["X-Shopify-Customer-Id"] = customer.id
            headers["customerId"] = customer.id
            headers["customerEmail"] = customer.email
            headers["X-Shopify-Customer-Access-Token"] =
                viewModel.shopifySharedPreferences.preferences.getString("customerShopifyAccessToken", null) ?: ""
        }
        // Requests to the app's own API also carry the store key.
        if (ownApi) {
            // runBlocking waits for the suspending store key before composition continues. A null
            // key falls back to a string from stringHelper.
            val storeKey = runBlocking { viewModel.getStoreKey() }
            headers["storekey"] = storeKey ?: viewModel.stringHelper.getString(2131953727)
            headers["mobile-client"] = "android"
        }
        val customerId = customer?.id

        // storeKey receives the customer id. onPageError stores the web view, onNavigate sets
        // canGoBack, and onDownload forwards bridge messages with the web view and login flag.
        LoginWebView(
            url = url,
            headers = headers,
            appConfig = viewModel.vennConfig,
            storeKey = customerId,
            currencyUtils = viewModel.currencyUtils,
            showNavigation = showTopBar,
            showBack = showBackButton,
            showTitle = showProgress,
            locale = viewState.value.currentLocale,
            onPageStarted = { pageTitle.value = it },
            onPageError = { webView.value = it },
            onNavigate = { canGoBack.value = it },
            onDownload = { message ->
                viewModel.onBridgeMessage(message, onBack, webView, isLoggingIn)
            },
            onRefresh = onRefresh,
            content = { WebViewLoadingContent(viewModel) },
            onClose = onBack,
            onSuccess = onCustomTap,
            onBack = onClose,
            onShare = onVennPages,
            onLink = onCheckout,
            onOpenExternalBrowser = onInAppLinks,
            onOpenExternalMail = onShareInApp,
            onMessage = { viewModel.onWebEvent(it) },
        )
    }
}
