/*
 * The theme wrapper of a screen that has only its VennConfig at hand: it provides the config, its
 * InfoConfig and theme, and the bundled icons to every composable below it.
 */
package app.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.config.VennConfig
import app.icons.ProductIconProvider
import app.theme.ThemeLocals
import app.ui.locals.LocalConfig
import app.ui.locals.LocalInfoConfig
import app.ui.locals.LocalResourceProvider

@Composable
fun ConfigTheme(vennConfig: VennConfig, content: @Composable () -> Unit) {
    val context = LocalContext.current
    val resourceProvider = remember(vennConfig) { ProductIconProvider(context, vennConfig) }
    CompositionLocalProvider(
        LocalConfig provides vennConfig,
        LocalInfoConfig provides vennConfig.infoConfig,
        ThemeLocals.LocalThemeConfig provides vennConfig.themeConfig,
        LocalResourceProvider provides resourceProvider,
        content = content,
    )
}
