/* The composition local the wallet card reads the app's resources from (app.theme.AppTheme): LocalResourceProvider. */
package app.theme.locals

object ThemeLocals {
    val LocalAppTheme = app.ui.locals.LocalResourceProvider
}
