/*
 * The expanding text module's body (ExpandingTextView: title, and the description when expanded)
 * in the composer form the decompiled app.bundle.BundleContentLambda (kind 2) calls.
 */
package app.ui.modules

import android.webkit.WebView
import androidx.compose.runtime.Composer
import app.concierge.composeInto
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.vlayout.VExpandingTextView

fun renderDescription(
    textView: VExpandingTextView,
    productState: ProductState,
    expanded: Boolean,
    webView: WebView,
    composer: Composer,
    changed: Int,
) = composeInto(composer, changed) { ExpandingTextView(textView, productState, expanded, webView) }
