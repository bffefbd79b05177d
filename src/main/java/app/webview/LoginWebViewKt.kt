/*
 * Hosts a login web page in a Compose layout and turns cart JSON posted from it into Shopify cart
 * syncs. LoginWebView wraps its arguments and callbacks in a remembered WebViewFactory and hands
 * that to AndroidView. It shares a loading flag with the factory so an overlay can be drawn above
 * the page. LoginWebViewScreen builds LoginWebViewContent (WebViewScreen) inside ConfigTheme with the
 * view model's config. The two loyalty helpers parse one item, build a single-item cart and launch view-model
 * work on the IO dispatcher.
 */
package app.webview

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import android.webkit.WebView
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.gson.Gson
import com.dorravex.model.shared.LoyaltyLionWebCartItem
import com.dorravex.model.shared.ShopifyWebCart
import com.dorravex.model.shared.ShopifyWebCartItem
import app.config.VennConfig as AppConfig
import app.basket.formatter.CurrencyUtils
import app.compose.theme.ConfigTheme
import app.webview.WebViewScreen as LoginWebViewContent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.LinkedHashMap
import java.util.Locale

/**
 * Every callback goes to the factory unchanged, in the factory's parameter order, and
 * currencyUtils as its analytics argument.
 */
@Composable
fun LoginWebView(
    url: String?,
    headers: LinkedHashMap<String, String?>,
    appConfig: AppConfig,
    storeKey: String?,
    currencyUtils: CurrencyUtils,
    showNavigation: Boolean,
    showBack: Boolean,
    showTitle: Boolean,
    locale: Locale,
    onPageStarted: (url: String) -> Unit,
    onPageError: (webView: WebView) -> Unit,
    onNavigate: (canGoBack: Boolean) -> Unit,
    onDownload: (url: String) -> Unit,
    onRefresh: () -> Unit,
    content: @Composable (() -> Unit),
    onClose: () -> Unit,
    onSuccess: (url: String, cleanedCart: String?) -> Unit,
    onBack: () -> Unit,
    onShare: (url: String) -> Unit,
    onLink: (url: String) -> Unit,
    onOpenExternalBrowser: (url: String) -> Unit,
    onOpenExternalMail: (url: String) -> Unit,
    onMessage: (message: String) -> Unit
) {
    // Starts true so the overlay can appear before the first page finishes, and the same state
    // object is handed to WebViewFactory as its state.
    val isLoading = remember { mutableStateOf(true) }
    // A new factory is built whenever any listed key changes by equality, so callers that pass
    // fresh lambda instances on each recomposition get a new factory each time.
    val factory = remember(
        appConfig,
        storeKey,
        onDownload,
        currencyUtils,
        locale,
        onClose,
        onSuccess,
        onBack,
        showTitle,
        showNavigation,
        showBack,
        headers,
        onRefresh,
        onMessage,
        onShare,
        onOpenExternalBrowser,
        onOpenExternalMail,
        onLink,
        url
    ) {
        WebViewFactory(
            appConfig = appConfig,
            customerId = storeKey,
            showTopBar = showTitle,
            showBackButton = showNavigation,
            showProgress = showBack,
            onPageStarted = onPageStarted,
            onPageFinished = onNavigate,
            onPageRefresh = onRefresh,
            onPageNavigate = onMessage,
            onDownloadInterceptor = onShare,
            onShareInApp = onOpenExternalBrowser,
            onLinks = onLink,
            onClose = onOpenExternalMail,
            onMessageInApp = onDownload,
            analyticsRepository = currencyUtils,
            currentLocale = locale,
            back = onClose,
            onEventInApp = onSuccess,
            onLoginClose = onBack,
            url = url,
            onWebViewReady = onPageError,
            headers = headers,
            isLoadingState = isLoading
        )
    }

    Box(Modifier.fillMaxSize()) {
        AndroidView(
            factory = factory,
            modifier = Modifier.fillMaxSize()
        )

        // Overlay shown on top of the web view while the page is still loading
        if (isLoading.value && showNavigation) {
            // Both flags are needed, so with showNavigation false this content never appears, even
            // while loading.
            content.invoke()
        }
    }
}

/**
 * The arguments go to LoginWebViewContent by position and in a different order than they are
 * declared here, so a change to either signature must be matched at that call.
 */
@Composable
fun LoginWebViewScreen(
    viewModel: SessionViewModel = viewModel(),
    url: String?,
    storeKey: String?,
    showNavigation: Boolean,
    showBack: Boolean,
    showTitle: Boolean,
    allowOverscroll: Boolean,
    showProgress : Boolean,
    onReviewRequest: () -> Unit,
    buttonLinker: (String) -> Unit,
    onLeaveEmailLoginFlow: (String) -> Unit,
    onBackPressed: () -> Unit,
    goToProduct: (String, String?) -> Unit,
    goToBasket: () -> Unit,
    onOpenExternalBrowser: (url: String) -> Unit,
    goToProductWithHandle: (String) -> Unit,
    onOpenExternalMail: (url: String) -> Unit,
    goToProductListWithHandle: (String) -> Unit,
    onDispose: () -> Unit,
) {
    val context = LocalContext.current

    // LoginWebViewContent is built inside ConfigTheme, which takes the view model's config as its first
    // argument.
    ConfigTheme(viewModel.vennConfig) {
        LoginWebViewContent(
            viewModel,
            onDispose,
            url,
            onBackPressed,
            context,
            { step -> onLeaveEmailLoginFlow(step.name) },
            showNavigation,
            buttonLinker,
            showProgress,
            showBack,
            showTitle,
            allowOverscroll,
            onReviewRequest,
            goToProduct,
            goToBasket,
            onOpenExternalBrowser,
            goToProductWithHandle,
            onOpenExternalMail,
            goToProductListWithHandle,
            storeKey
        )
    }
}

/**
 * Errors from parsing or from converting the id are logged at debug level and swallowed, so a bad
 * payload adds nothing and the caller gets no signal.
 */
fun addLoyaltyItemToCart(
    jsonString: String,
    viewModel: SessionViewModel
){
    try {
        val parsedData = Gson().fromJson(jsonString, LoyaltyLionWebCartItem::class.java)
        // Strip the Shopify global id prefix to get the numeric variant id
        val newCartItem = ShopifyWebCartItem(
            id = parsedData.merchandiseId.replace("gid://shopify/ProductVariant/", "").toLong(),
            quantity = parsedData.quantity,
            properties = parsedData.attributes
        )

        val cartForSync = ShopifyWebCart(
            items = listOf(newCartItem)
        )
        // The work is launched in viewModelScope on the IO dispatcher, so it is cancelled with the
        // view model and this function returns before it finishes. Exceptions thrown inside the
        // coroutine are not caught by the surrounding try.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            CartVariantSync(viewModel, cartForSync)
        }
    } catch (e: Exception){
        Timber.d(e)
    }
}

/**
 * This parses the payload and builds the single-item cart exactly as addLoyaltyItemToCart does,
 * but hands the cart to CartVariantCollector instead of CartVariantSync.
 */
fun addLoyaltyItemAndCheckout(
    jsonString: String,
    viewModel: SessionViewModel
){
    try {
        val parsedData = Gson().fromJson(jsonString, LoyaltyLionWebCartItem::class.java)
        // Strip the Shopify global id prefix to get the numeric variant id
        val newCartItem = ShopifyWebCartItem(
            id = parsedData.merchandiseId.replace("gid://shopify/ProductVariant/", "").toLong(),
            quantity = parsedData.quantity,
            properties = parsedData.attributes
        )

        val cartForSync = ShopifyWebCart(
            items = listOf(newCartItem)
        )
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            CartVariantCollector(viewModel, cartForSync)
        }
    } catch (e: Exception){
        Timber.d(e)
    }
}
