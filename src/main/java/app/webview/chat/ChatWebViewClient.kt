/*
 * Drives a WebView in one of two modes chosen by kind. In mode 0 it hosts the chat widget: page
 * start and finish are reported through Callback2 objects, the finished page gets a fixed viewport
 * and an injected script that reports sizes and element boxes to javascript_obj, and links other
 * than the chat page open outside. In the other mode it measures page height after loading and
 * turns supported product links into calls to a String callback. When kind is 1 it also serves
 * https requests through the registry's path rules.
 */
package app.webview.chat

import android.content.Intent
import android.content.res.AssetManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import app.support2.AppUtils
import app.ui.helpers.ComposeHelpers
import app.ui.modules.WebViewCallback
import assetloader.AssetPathRule
import assetloader.PathHandler
import assets.AssetsProvider
import urls.isSupportedUrl
import network.tracking.PathBuilder
import java.io.IOException
import java.util.zip.GZIPInputStream
import app.config.VennConfig as AppConfig
import chatcallbacks.Callback2

/**
 * The constructor values are untyped and cast per kind. pageCallback is a Callback2 in kind 0 and
 * an AppConfig otherwise. target is a WebView in kind 0 and a String callback otherwise. registry
 * is a Callback2 in kind 0 and a PathBuilder in kind 1.
 */
class ChatWebViewClient(private val pageCallback: Any, private val target: Any, private val registry: Any, private val kind: Int) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        val u = url
        when (this.kind) {
            0 -> {
                val webView = view
                if (webView != null) {
                    // Pins both initial and maximum scale at 1.0 so the chat page cannot be
                    // zoomed.
                    webView.loadUrl("javascript:document.getElementsByName('viewport')[0].setAttribute('content', 'initial-scale=1.0,maximum-scale=1.0');")

                    val renderer = ComposeHelpers.cachedRenderer
                    // The bridge functions are defined only when ComposeHelpers holds a cached
                    // renderer; each window.androidObj function forwards its arguments to the
                    // method of the same name on javascript_obj.
                    val javascriptFns = if (renderer != null) {
                        "\n" + "window.androidObj = function AndroidClass(){};" + "\n" + "window.androidObj.onChatInitialised = function() { javascript_obj.onChatInitialised() }" + "\n" + "window.androidObj.newConversationStarted = function() { javascript_obj.newConversationStarted() }" + "\n" + "window.androidObj.onWidgetEmbedded = function() { javascript_obj.onWidgetEmbedded() }" + "\n" + "window.androidObj.onChatInitialisedError = function() { javascript_obj.onChatInitialisedError() }" + "\n" + "window.androidObj.onChatMinimizeClick = function() { javascript_obj.onChatMinimizeClick() }" + "\n" + "window.androidObj.onChatLauncherClick = function() { javascript_obj.onChatLauncherClick() }" + "\n" + "window.androidObj.onChatEndClick = function() { javascript_obj.onChatEndClick() }" + "\n" + "window.androidObj.onChatProactiveButtonClick = function() { javascript_obj.onChatProactiveButtonClick() }" + "\n" + "window.androidObj.onCSATPopoverCloseClicked = function() { javascript_obj.onCSATPopoverCloseClicked() }" + "\n" + "window.androidObj.onIframeDimensions = function(width, height) { javascript_obj.onIframeDimensions(width, height) }" + "\n" + "window.androidObj.analytics = function(event) { javascript_obj.analytics(event) }" + "\n"
                    } else {
                        null
                    }

                    // With no renderer, the script carries nothing where the bridge definitions
                    // would be.
                    val jsLoadCode = javascriptFns ?: ""


                    // Every 1000 ms the script calls onSizeChanged and then addRect once per
                    // element with its viewport-relative bounding box; an element whose
                    // measurement throws is logged and skipped. Nothing in the script clears the
                    // interval, so it runs for the life of the page.
                    val script = ("javascript: (function onDGChatWidgetConfig() {" + "\n" +
                            jsLoadCode +


                            "var timeoutId = 0;" + "\n" + "function checkIframeLoaded() {" + "\n" + "    clearTimeout(timeoutId);" + "\n" + "" + "\n" + "    var iframesLoaded = 0;" + "\n" + "    var iframes = document.getElementsByTagName(\"iframe\")" + "\n" + "    for (i = 0; i < iframes.length; ++i) {" + "\n" + "        var iframe = iframes[i];" + "\n" + "        var iframeDoc = iframe.contentDocument || iframe.contentWindow.document;" + "\n" + "" + "\n" + "        if (iframeDoc.readyState  == 'complete' ) {" + "\n" + "            iframesLoaded++;" + "\n" + "        }" + "\n" + "        if (iframesLoaded == iframes.length) {" + "\n" + "            clearTimeout(timeoutId);" + "\n" + "            javascript_obj.onIframesLoaded();" + "\n" + "            return;" + "\n" + "        }" + "\n" + "    };" + "\n" + "    timeoutId = window.setTimeout(checkIframeLoaded, 200);" + "\n" + "}" + "\n" + "" + "\n" + "window.setInterval(function() {" + "\n" + "    javascript_obj.onSizeChanged();" + "\n" + "" + "\n" + "    var elements = document.body.getElementsByTagName(\"*\")" + "\n" + "    for (var i = 0; i < elements.length; i++) {" + "\n" + "        try {" + "\n" + "            var rect = elements[i].getBoundingClientRect();" + "\n" + "            " + "\n" + "            javascript_obj.addRect(rect.left, rect.top, rect.right, rect.bottom);" + "\n" + "        } catch(error) {" + "\n" + "            console.log(error);" + "\n" + "        }" + "\n" + "    }" + "\n" + "    " + "\n" + "}, 1000);" + "\n" + "" + "\n" + "})();")
                    webView.evaluateJavascript(script, null)
                }

                // registry is notified only after the injection has been requested and the base
                // class has run.
                super.onPageFinished(view, u)
                (this.registry as Callback2).invoke()
                return
            }

            else -> {
                super.onPageFinished(view, u)
                val webView2 = view
                // Taking the larger of the two scrollHeights covers pages where only one of them
                // reports the full content height; the number goes to WebViewCallback.
                webView2?.evaluateJavascript(
                    "(function() { return Math.max(document.body.scrollHeight, document.documentElement.scrollHeight); })();",
                    WebViewCallback(webView2, 0)
                )

                return
            }
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        val u = url
        val i = this.kind
        // Only kind 0 notifies pageCallback, and only after the base class has run.
        if (i == 0) {
            super.onPageStarted(view, u, favicon)
            (this.pageCallback as Callback2).invoke()
            return
        }

        super.onPageStarted(view, u, favicon)
        return
    }

    override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
        when (this.kind) {
            // Rules are tried in the registry's order, and the first matching https rule answers
            // the request. Returning null leaves the WebView to load the URL itself.
            1 -> {
                val registry = this.registry as PathBuilder
                val url = request.url
                val iterator = registry.items.iterator()

                while (true) {
                    if (!iterator.hasNext()) return null
                    val rule = iterator.next() as AssetPathRule
                    val prefix = rule.pathPrefix
                    // A missing scheme throws here; authority and path are forced only for https
                    // URLs.
                    val scheme = url.scheme!!
                    // plain http never matches; https must match the rule's authority and path prefix
                    val handler: PathHandler? =
                        if (scheme != "http" && (scheme == "http" || scheme == "https") &&
                            url.authority!! == rule.authority && url.path!!.startsWith(prefix)
                        ) rule.handler else null
                    if (handler == null) {
                        continue
                    }
                    val suffix = url.path!!
                    // The prefix is treated as a regular expression and its first match is
                    // removed. For prefix /assets/ and path /assets/img/a.png this leaves
                    // img/a.png.
                    val suffixPath = suffix.replaceFirst(Regex(prefix), "")
                    when (handler.kind) {
                        0 -> {
                            try {
                                val provider = handler.provider
                                // A single leading slash is stripped because asset paths are
                                // relative to the asset root, so /img/a.png becomes img/a.png; a
                                // path of just / stays as it is.
                                val assetPath = if (suffixPath.length > 1 && suffixPath[0] == '/') {
                                    suffixPath.substring(1)
                                } else {
                                    suffixPath
                                }
                                val stream = provider.context.assets.open(assetPath, AssetManager.ACCESS_STREAMING)
                                // .svgz files are gzip-compressed, so they are unwrapped and the
                                // WebView receives the decompressed bytes; the MIME type is still
                                // looked up from suffixPath.
                                val inputStream = if (assetPath.endsWith(".svgz")) GZIPInputStream(stream) else stream
                                return WebResourceResponse(
                                    AssetsProvider.mimeTypeOf(suffixPath), null, inputStream
                                )
                            } catch (e: IOException) {
                                AppUtils.logErrorWithError(
                                    "WebViewAssetLoader",
                                    "Error opening asset path: " + suffixPath,
                                    e
                                )
                                // A response with no stream ends the search for this URL; no later
                                // rule and no network load is tried.
                                return WebResourceResponse(null, null, null)
                            }
                        }

                        else -> {
                            try {
                                // Other handler kinds pass the stripped suffix, leading slash
                                // included, to the provider.
                                val inputStream = handler.provider.open(suffixPath)
                                return WebResourceResponse(
                                    AssetsProvider.mimeTypeOf(suffixPath), null, inputStream
                                )
                            } catch (e: Resources.NotFoundException) {
                                AppUtils.logErrorWithError(
                                    "WebViewAssetLoader",
                                    "Resource not found from the path: " + suffixPath,
                                    e
                                )
                                return WebResourceResponse(null, null, null)
                            } catch (e: IOException) {
                                AppUtils.logErrorWithError(
                                    "WebViewAssetLoader",
                                    "Error opening resource from the path: " + suffixPath,
                                    e
                                )
                                return WebResourceResponse(null, null, null)
                            }
                        }
                    }
                }
            }

            else -> return super.shouldInterceptRequest(view, request)
        }
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?, request: WebResourceRequest?
    ): Boolean {
        // A null request falls back to Uri.EMPTY, so the kind-0 check always has a URL to test.
        val derivedUrl = request?.url ?: Uri.EMPTY
        when (this.kind) {
            0 -> {
                val urlStr = derivedUrl.toString()
                // Returning false lets the WebView itself load blank URLs and the chat page,
                // keeping the widget inside the view.
                if (urlStr.isBlank() || urlStr == "https://chat.digitalgenius.com/chatSDKResources/index.html") {
                    return false
                }
                val target = this.target as WebView
                val ctx = target.context
                if (ctx != null) {
                    // Every other link goes to an external app through a browsable VIEW intent.
                    // True is returned even when there is no context, so the WebView does not
                    // follow these links.
                    val intent = Intent("android.intent.action.VIEW")
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    intent.data = Uri.parse(urlStr)
                    ctx.startActivity(intent)
                }
                return true
            }

            else -> {
                val req = request
                if (req == null) return false
                val url = req.url ?: return false
                val str = url.toString()
                if (str == null) return false
                val config = this.pageCallback
                // Unsupported URLs return false and load in the WebView as usual.
                if (!isSupportedUrl(config as AppConfig, str)) return false
                // The text after the first /products/, up to any next /products/, is taken; a URL
                // ending in /products/shoe-12 passes shoe-12 to the callback. Supported URLs
                // without that segment still return true, so they are not loaded and no callback
                // runs.
                val suffix = str.split("/products/").getOrNull(1)
                if (suffix != null) {
                    (this.target as Function1<String, Unit>).invoke(suffix)
                }
                return true
            }
        }
    }
}
