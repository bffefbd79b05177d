/*
 * The screen's snackbar controller as a composition local, for composables deep in a screen that
 * show messages (the basket's discount-code result). Null where the screen has no snackbar host.
 */
package app.config

import androidx.compose.runtime.staticCompositionLocalOf
import app.ui.snackbar.SnackbarController

val LocalSnackbarController = staticCompositionLocalOf<SnackbarController?> { null }
