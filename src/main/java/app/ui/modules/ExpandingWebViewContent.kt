/*
 * Embeds a WebView supplied by the caller into Compose through AndroidView, inside a box padded by
 * the module's webViewPadding.
 */
package app.ui.modules

import android.webkit.WebView
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.viewinterop.AndroidView
import app.ui.modifiers.padding
import com.dorravex.model.vlayout.VExpandingWebView

/** Content of the web view's AnimatedVisibility; the web view is dimmed while loading. */
@Composable
fun AnimatedVisibilityScope.ExpandingWebViewContent(
    vExpandingWebView: VExpandingWebView,
    isLoading: Boolean,
    webView: WebView
) {
    Box(
        modifier = Modifier
            .padding(vExpandingWebView.webViewPadding)
    ) {
        // The factory returns the given instance instead of creating one, so the caller owns the
        // WebView and its state. Only the alpha here reacts to isLoading.
        AndroidView(
            factory = { webView },
            modifier = Modifier
                .fillMaxWidth()
                .alpha(if (isLoading) 0.5f else 1f)
        )
    }
}
