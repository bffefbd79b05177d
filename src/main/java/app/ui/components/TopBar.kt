/*
 * A screen's top bar: the shared navigation bar layout for a navigation bar theme, its option
 * links handled by the button linker, with the given content in the title area.
 */
package app.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import app.compose.screens.navigationBarLayout
import com.dorravex.model.theme.navbar.NavigationBarTheme
import linking.ButtonLinker

@Composable
fun TopBar(
    navigationBarTheme: NavigationBarTheme?,
    buttonLinker: ButtonLinker?,
    content: @Composable RowScope.() -> Unit,
) {
    navigationBarLayout(theme = navigationBarTheme, actions = buttonLinker, mainContent = content)
}
