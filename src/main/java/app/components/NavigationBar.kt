/*
 * The themed navigation bar in the call form of app.checkout.screens.ScreenComposable kind 7 (the
 * Composer and its change flags): the same arguments, in the same order, as
 * UiKitScreenCalls.NavigationBar (ComposableLambda kind 15 passes that call the same flags).
 */
package app.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.bridge.UiKitScreenCalls
import app.config.NavigationConfig
import com.dorravex.model.theme.navbar.NavigationBarTheme

object NavigationBar {
    @JvmStatic
    fun Bar(
        modifier: Modifier?, theme: NavigationBarTheme?, handler: NavigationConfig?, leadingContent: Any?,
        trailingContent: Any?, mainContent: Any?, composer: Composer, changed: Int,
    ) = UiKitScreenCalls.NavigationBar(modifier, theme, handler, leadingContent, trailingContent, mainContent, composer, changed)
}
