/*
 * The app's themed container around the variation selector: the loaded config, its info config
 * and theme for everything drawn inside.
 */
package app.product.ui2

import androidx.compose.runtime.Composable
import app.compose.theme.VennTheme
import app.config.VennConfig

/** Draws [content] in the theme of [vennConfig]. */
@Composable
internal fun SelectorTheme(vennConfig: VennConfig, content: @Composable () -> Unit) {
    VennTheme(vennConfig, null, null, content)
}
