/*
 * The web view of a layout's web view element (CategoryLazyBuilder kind 4) in the compiled call
 * form: AppUtils.createWebView's nineteen arguments and the default mask, whose bits (one per
 * argument, from 0) leave an argument at its default; a handler whose function type does not fit
 * its slot is left out too (the url-interception slot gets the default then).
 */
package app.web

import android.content.Context
import android.webkit.WebView
import app.config.VennConfig
import app.support2.AppUtils

@Suppress("UNCHECKED_CAST")
fun createWebView(
    context: Context,
    vennConfig: VennConfig,
    jsInterface: String?,
    javaScriptInterfaces: Function1<*, *>,
    detectsInternalLinks: Boolean,
    opensExternalMailLinksInDefaultApps: Boolean,
    isLoadingCallbackEnabled: Boolean,
    onWebViewCreated: Function1<*, *>,
    onLoadingChanged: Function1<*, *>?,
    onTitleChanged: Function1<*, *>?,
    onCanGoBackChanged: Function1<*, *>?,
    onLiquidCheckoutSuccess: Function0<*>?,
    onHandleCustomerAccountLogin: Function1<*, *>?,
    onOpenExternalBrowser: Function1<*, *>,
    onOpenExternalMail: Function1<*, *>,
    goToProductWithHandle: Function1<*, *>,
    goToProductListWithHandle: Function1<*, *>,
    onCustomCallback: Any?,
    onUrlIntercepted: Any?,
    defaults: Int,
): WebView {
    fun isDefault(index: Int) = defaults and (1 shl index) != 0
    return AppUtils.createWebView(
        context = context,
        vennConfig = vennConfig,
        jsInterface = jsInterface,
        javaScriptInterfaces = javaScriptInterfaces as (WebView) -> Unit,
        detectsInternalLinks = detectsInternalLinks,
        opensExternalMailLinksInDefaultApps = opensExternalMailLinksInDefaultApps,
        isLoadingCallbackEnabled = isLoadingCallbackEnabled,
        onWebViewCreated = onWebViewCreated as (WebView) -> Unit,
        onLoadingChanged = if (isDefault(8) || onLoadingChanged == null) { _: Any? -> } else onLoadingChanged,
        onTitleChanged = if (isDefault(9) || onTitleChanged == null) { _: Any? -> } else onTitleChanged,
        onCanGoBackChanged = if (isDefault(10) || onCanGoBackChanged == null) { _: Any? -> } else onCanGoBackChanged,
        onLiquidCheckoutSuccess = if (isDefault(11) || onLiquidCheckoutSuccess == null) ({}) else onLiquidCheckoutSuccess,
        onHandleCustomerAccountLogin =
            if (isDefault(12) || onHandleCustomerAccountLogin == null) { _: Any? -> } else onHandleCustomerAccountLogin,
        onOpenExternalBrowser = onOpenExternalBrowser,
        onOpenExternalMail = onOpenExternalMail,
        goToProductWithHandle = goToProductWithHandle,
        goToProductListWithHandle = goToProductListWithHandle,
        onCustomCallback = if (isDefault(17)) null else onCustomCallback as? Function2<*, *, *>,
        onUrlIntercepted = if (isDefault(18)) null else onUrlIntercepted as? Function2<*, *, *>,
    )
}
