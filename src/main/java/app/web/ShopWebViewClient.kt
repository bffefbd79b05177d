/*
 * Turns WebView events into callbacks and routes navigations for an in-app store browser. Page
 * start and finish report loading, title and back-navigation state. On finish it sets page
 * globals, can inject a script that forwards XHR, fetch and axios.post request details to a
 * window.Android bridge, and reports checkout success for "thank_you" URLs. Navigation goes first
 * to the optional interceptor, then through login, product, collection, mail, intent and
 * external-link handling. Other supported URLs are left for the WebView to load, and errors or a
 * lost render process end the loading state.
 */
package app.web

import android.graphics.Bitmap
import android.content.Intent
import android.view.ViewGroup
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import app.config.InfoConfigProvider
import android.webkit.ValueCallback
import org.json.JSONObject
import timber.log.Timber
import app.config.VennConfig
import com.dorravex.android.R
import urls.isSupportedUrl

internal class ShopWebViewClient(
    private val vennConfig: VennConfig,
    private val delayLoadingState: Boolean,
    private val customerId: String?,
    private val loadingCallbacksEnabled: Boolean,
    private val keepExternalLinksInApp: Boolean,
    private val onLoadingChanged: (Boolean) -> Unit,
    private val onTitleChanged: (String) -> Unit,
    private val onCanGoBackChanged: (Boolean) -> Unit,
    private val onLiquidCheckoutSuccess: () -> Unit,
    private val onHandleCustomerAccountLogin: (String) -> Unit,
    private val onOpenExternalBrowser: (String) -> Unit,
    private val onOpenExternalMail: (String) -> Unit,
    private val goToProductWithHandle: (String) -> Unit,
    private val goToProductListWithHandle: (String) -> Unit,
    private val onPageFinishedCallback: ((WebView?, String?) -> Unit)?,
    private val urlInterceptor: ((WebView?, WebResourceRequest?) -> Boolean)?
) : WebViewClient() {

    /**
     * Only calls through this method respect loadingCallbacksEnabled; the branches in
     * shouldOverrideUrlLoading call onLoadingChanged(false) directly and bypass the gate.
     */
    internal fun notifyLoading(loading: Boolean) {
        if (loadingCallbacksEnabled) {
            onLoadingChanged(loading)
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        Timber.d("onPageFinished url: $url")

        // The globals are set again after each finished load because every new page starts with a
        // fresh window object.
        view?.evaluateJavascript("window.salesChannel = 'venn-apps';", null)
        if (customerId != null && view != null) {
            // JSONObject.quote turns the id into a quoted, escaped JavaScript string literal, so
            // an id such as a"b cannot break out of the assignment.
            view.evaluateJavascript("window.customerId = ${JSONObject.quote(customerId)};", null)
        }
        view?.title?.let { onTitleChanged(it) }
        onCanGoBackChanged(view?.canGoBack() == true)

        if (!delayLoadingState) {
            notifyLoading(false)
        } else {
            // With delayLoadingState, loading stays true for one more second after the page
            // finishes; if view is null, the false is never sent.
            view?.postDelayed(
                {
                    notifyLoading(false)
                },
                1000
            )
        }

        // The config must also be an InfoConfigProvider, or this cast throws.
        val webViewConfig = (vennConfig as InfoConfigProvider).getInfoConfig().webViewConfig
        if (webViewConfig?.interceptCartRequests == true && view != null) {
            try {
                // Each wrapper posts the request details as JSON through
                // window.Android.postMessage and then calls the original. The XHR and fetch
                // wrappers are installed before the axios line, so they stay in place even when
                // the page has no axios.
                view.evaluateJavascript(
                    """
                (function() {
    // Function to send data to Android
   function sendToAndroid(data) {
        if (window.Android) {
            if (typeof window.Android.postMessage === "function") {
                console.log('postMessage is a function, calling it now');
                console.log(JSON.stringify(data));
                window.Android.postMessage(JSON.stringify(data));
            } else {
                console.log('postMessage is not a function');
                console.log('window.Android methods:', Object.keys(window.Android));
            }
        } else {
            console.log('window.Android does not exist');
        }
    }

                 // Intercept XHR requests
                        var oldXHROpen = window.XMLHttpRequest.prototype.open;
                        window.XMLHttpRequest.prototype.open = function(method, url) {
                            console.log('XHR intercepted:', method, url);
                            var xhr = this;
                            var xhrSend = xhr.send;
                            xhr.send = function(data) {
                                // You can send method, url, and data back to your app using message handlers
                                sendToAndroid({'method': method, 'url': url, 'data': data});
                                
                                xhrSend.call(xhr, data);
                            };
                            oldXHROpen.apply(this, arguments);
                        };

                        // Intercept Fetch API requests
                        var oldFetch = window.fetch;
                        window.fetch = function(input, init) {
                            // You can send input and init details back to your app using message handlers
                            sendToAndroid({'input': input, 'init': init, 'body': input.body ?? (init ? init.body : undefined)});

                            return oldFetch.apply(this, arguments);
                        };

                        // Intercept Axios post requests
                        var oldAxiosPost = axios.post;
                        axios.post = function(url, data, config) {
                            // You can send the intercepted details back to your app using message handlers
                            sendToAndroid({'method': 'POST', 'url': url, 'data': data, 'config': config});

                            return oldAxiosPost.apply(this, arguments);
                        };
                    })();
                    """, ScriptResultCallback()
                )
            } catch (e: Exception) {
                // Only Kotlin-side exceptions from the evaluate call reach this catch; errors
                // thrown inside the script do not.
                Timber.d(e, "Error loading intercept XHR script")
            }
        }

        // Any URL containing "thank_you", even in its query string, counts as checkout success,
        // and the callback fires on every such finished load.
        if (url?.contains("thank_you") == true) {
            onLiquidCheckoutSuccess()
        }

        // The caller's optional hook runs last, after all the handling above.
        onPageFinishedCallback?.invoke(view, url)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        Timber.d("onPageStarted $url")
        notifyLoading(true)
        view?.title?.let { onTitleChanged(it) }
        onCanGoBackChanged(view?.canGoBack() == true)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        super.shouldOverrideUrlLoading(view, request)

        // Returning false without a URL lets the WebView handle the navigation itself.
        val url = request?.url?.toString() ?: return false
        Timber.d("shouldOverrideUrlLoading $url")

        // An interceptor that returns true consumes the navigation; false continues to the checks
        // below.
        urlInterceptor?.let {
            if (it.invoke(view, request)) {
                return true
            }
        }

        if (url.contains(view?.context?.getString(R.string.backend_base_url)?.substringAfter("://") + "shopify/customer-account/login")) {
            view?.post { onHandleCustomerAccountLogin(url) }
            return true
        }

        // With keepExternalLinksInApp set, every URL goes through the branches below instead of
        // straight to the external browser.
        val loadInAppWebView = (isSupportedUrl(vennConfig, url) ||
                keepExternalLinksInApp)

        if (loadInAppWebView) {
            when {
                // Order matters: a supported ".../collections/x/products/y" is treated as a
                // product before the collections check is reached.
                isProductUrl(vennConfig, url) -> {
                    onLoadingChanged(false)

                    val productHandle = url.split("/products/").getOrNull(1)
                    productHandle?.let {
                        goToProductWithHandle(it)
                    }
                    return true
                }

                // This branch does not require a supported URL, so with keepExternalLinksInApp any
                // URL containing "/collections/" opens a product list.
                url.contains("/collections/") -> {
                    onLoadingChanged(false)

                    val productListHandle = url.split("/collections/").getOrNull(1)
                    productListHandle?.let {
                        goToProductListWithHandle(it)
                    }
                    return true
                }

                url.startsWith("mailto:") -> {
                    onLoadingChanged(false)
                    onOpenExternalMail(url)
                    return true
                }

                url.startsWith("intent:") -> {
                    try {
                        // Adding the browsable category, clearing the component and selector, and
                        // stripping the URI-permission grant flags limit the parsed intent to
                        // activities that accept browsable implicit intents, with no URI grants
                        // attached.
                        val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        intent.component = null
                        intent.selector = null
                        intent.flags = intent.flags and (Intent.FLAG_GRANT_READ_URI_PERMISSION or
                                Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                                Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or
                                Intent.FLAG_GRANT_PREFIX_URI_PERMISSION).inv()
                        view?.context?.startActivity(intent)
                        return true
                    } catch (e: Exception) {
                        Timber.d("Error handling intent URL: $e")
                        // If parsing or starting fails, for example when no activity matches,
                        // returning false leaves the URL to the WebView.
                        return false
                    }
                }

                // The marker is matched without regard to case and sends an otherwise in-app URL
                // to the external browser.
                url.contains("vennTarget=external", ignoreCase = true) -> {
                    onLoadingChanged(false)
                    onOpenExternalBrowser(url)
                    return true
                }

                else -> return false
            }
        } else {
            // Unsupported URLs open in the external browser unless keepExternalLinksInApp is set.
            onLoadingChanged(false)
            onOpenExternalBrowser(url)
            return true
        }
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        Timber.d("WebView error: ${error?.description} for URL: ${request?.url}")
        // An error on any resource, not only the main page, ends the loading state.
        notifyLoading(false)
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        super.onReceivedHttpError(view, request, errorResponse)
        Timber.d("WebView HTTP error: ${errorResponse?.statusCode} for URL: ${request?.url}")
        notifyLoading(false)
    }

    override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
        notifyLoading(false)
        (view?.parent as? ViewGroup)?.removeView(view)
        view?.destroy()
        return true
    }
}

/** A store page is a product page when it is on the store's site under a /products/ path. */
private fun isProductUrl(vennConfig: VennConfig, url: String): Boolean =
    isSupportedUrl(vennConfig, url) && url.contains("/products/")

/** Receives what the request-interception script evaluates to; the result is only logged. */
private class ScriptResultCallback : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        Timber.d("Intercept XHR script result: $value")
    }
}
