/*
 * The wrapper a Compose screen is drawn in: the app's theme and config locals (VennTheme), and,
 * for screens drawn edge to edge, padding that keeps the content clear of the system bars.
 */
package app.ui.base

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.theme.VennTheme
import app.config.VennConfig
import resources.ResourceProvider

/**
 * Draws [content] under the theme of [vennConfig]. A null [resourceProvider] leaves the resource
 * local as the parent set it.
 */
@Composable
fun ViewVisibility(
    vennConfig: VennConfig,
    resourceProvider: ResourceProvider? = null,
    shouldAddEdgeToEdgePadding: Boolean = false,
    content: @Composable () -> Unit,
) {
    VennTheme(vennConfig, resourceProvider, null) {
        if (shouldAddEdgeToEdgePadding) {
            Box(Modifier.fillMaxSize().safeDrawingPadding()) { content() }
        } else {
            content()
        }
    }
}
