/*
 * The app's web view client (app.web.ShopWebViewClient) under the name and the loosely typed
 * callbacks that AppUtils.createWebView hands it.
 */
package app.support2

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.config.VennConfig
import app.web.ShopWebViewClient

/** Builds the client; every argument goes to the client's parameter in the same position. */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun AppWebViewClient(
    vennConfig: VennConfig,
    detectsInternalLinks: Boolean,
    jsInterface: String?,
    opensExternalMailLinksInDefaultApps: Boolean,
    isLoadingCallbackEnabled: Boolean,
    onLoadingChanged: Function1<*, *>,
    onTitleChanged: Function1<*, *>,
    onCanGoBackChanged: Function1<*, *>,
    onLiquidCheckoutSuccess: Function0<*>,
    onHandleCustomerAccountLogin: Function1<*, *>,
    onOpenExternalBrowser: Function1<*, *>,
    onOpenExternalMail: Function1<*, *>,
    goToProductWithHandle: Function1<*, *>,
    goToProductListWithHandle: Function1<*, *>,
    onCustomCallback: Function2<*, *, *>?,
    onUrlIntercepted: Function2<*, *, *>?,
): WebViewClient = ShopWebViewClient(
    vennConfig,
    detectsInternalLinks,
    jsInterface,
    opensExternalMailLinksInDefaultApps,
    isLoadingCallbackEnabled,
    onLoadingChanged as (Boolean) -> Unit,
    onTitleChanged as (String) -> Unit,
    onCanGoBackChanged as (Boolean) -> Unit,
    onLiquidCheckoutSuccess as () -> Unit,
    onHandleCustomerAccountLogin as (String) -> Unit,
    onOpenExternalBrowser as (String) -> Unit,
    onOpenExternalMail as (String) -> Unit,
    goToProductWithHandle as (String) -> Unit,
    goToProductListWithHandle as (String) -> Unit,
    onCustomCallback as ((WebView?, String?) -> Unit)?,
    onUrlIntercepted as ((WebView?, WebResourceRequest?) -> Boolean)?,
)
