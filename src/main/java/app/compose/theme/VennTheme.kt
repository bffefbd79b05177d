/*
 * The screens' theme wrapper: provides the loaded config, its InfoConfig and theme, and the
 * bundled resources to every composable below it.
 */
package app.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import app.config.VennConfig
import app.theme.ThemeLocals
import app.ui.locals.LocalConfig
import app.ui.locals.LocalInfoConfig
import app.ui.locals.LocalResourceProvider
import app.ui.snackbar.SnackbarController
import resources.ResourceProvider

/**
 * [snackbarController] is the screen's controller bound to its SnackbarHost; no composition local
 * carries it yet, so it is accepted here for the caller's sake and not provided below. A screen
 * that passes no [resourceProvider] (the lock screen) leaves LocalResourceProvider as it is.
 */
@Composable
fun VennTheme(
    vennConfig: VennConfig,
    resourceProvider: ResourceProvider?,
    snackbarController: SnackbarController?,
    content: @Composable () -> Unit,
) {
    CompositionLocalProvider(
        LocalConfig provides vennConfig,
        LocalInfoConfig provides vennConfig.infoConfig,
        ThemeLocals.LocalThemeConfig provides vennConfig.themeConfig,
        *listOfNotNull(resourceProvider?.let { LocalResourceProvider provides it }).toTypedArray(),
        content = content,
    )
}
