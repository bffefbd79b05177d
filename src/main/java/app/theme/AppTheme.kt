/*
 * The app's resources as the wallet card reads them from its composition local
 * (app.chat.WalletContentLambda kind 3): the ResourceProvider, whose `logo` is the store's logo
 * (loginLogo), or null when the app bundles none.
 */
package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import resources.ResourceProvider

typealias AppTheme = ResourceProvider

/** loginLogo() in the caller's composer. */
@Suppress("UNCHECKED_CAST")
fun ResourceProvider.logo(composer: Composer): Painter? {
    val content: @Composable () -> Painter? = { loginLogo() }
    return (content as Any as Function2<Composer, Int, Painter?>).invoke(composer, 0)
}
