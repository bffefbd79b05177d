/*
 * The app's main navigation bar (ComposeLambda kind 4): the bar of the given theme, a back button
 * that goes back through the router, the theme's title in the middle.
 */
package app.navbar

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import app.compose.screens.navigationBarLayout
import app.concierge.composeInto
import app.navigation2.AppRouter
import com.dorravex.model.theme.navbar.NavigationBarTheme

/** Draws the bar with the caller's composer. */
fun MainNavigationBar(theme: NavigationBarTheme?, router: AppRouter, composer: Composer, changed: Int) =
    composeInto(composer, changed) {
        navigationBarLayout(
            theme = theme,
            leadingContent = { TextButton(onClick = { router.goBack() }) { Text("Back") } },
        ) {
            Text(theme?.title?.text ?: "")
        }
    }
