/*
 * Builds a composable lambda for an AnimatedVisibilityScope that pads ExpandingTextView with the
 * text view's content padding. The product state, expanded flag and WebView are forwarded
 * unchanged.
 */
package app.ui.modules

import android.webkit.WebView
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.vlayout.VExpandingTextView
import app.ui.modifiers.padding

fun ExpandingTextContent(
    textView: VExpandingTextView,
    productState: ProductState,
    expanded: Boolean,
    webView: WebView
): @Composable AnimatedVisibilityScope.() -> Unit = {
    Box(Modifier.padding(textView.contentPaddingValue)) {
        ExpandingTextView(textView, productState, expanded, webView)
    }
}
