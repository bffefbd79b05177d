/*
 * The screens' theme wrapper: provides the loaded config, its InfoConfig and theme, the bundled
 * resources and the screen's snackbar controller to every composable below it.
 */
package app.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import app.config.LocalSnackbarController
import app.config.VennConfig
import app.theme.ThemeLocals
import app.ui.locals.LocalConfig
import app.ui.locals.LocalInfoConfig
import app.ui.locals.LocalResourceProvider
import app.ui.snackbar.SnackbarController
import resources.ResourceProvider

/**
 * [snackbarController] is the screen's controller bound to its SnackbarHost (vennScaffold's),
 * provided as LocalSnackbarController: the messages that a screen's content shows through it (such
 * as the address form's refused save) appear in that host. A screen that passes no
 * controller, or no [resourceProvider] (the lock screen), leaves that local as it is.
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
        *listOfNotNull(
            snackbarController?.let { LocalSnackbarController provides it },
            resourceProvider?.let { LocalResourceProvider provides it },
        ).toTypedArray(),
        content = content,
    )
}
