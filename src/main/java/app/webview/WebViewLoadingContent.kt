/*
 * The overlay the login web view shows while its page loads: the app's loading spinner, in the
 * session config's theme colour, centred over the page.
 */
package app.webview

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.loading.LoadingView

@Composable
internal fun WebViewLoadingContent(viewModel: SessionViewModel) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        LoadingView(viewModel.vennConfig.themeConfig)
    }
}
