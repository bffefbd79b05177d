/*
 * The shop's navigation bar around a search title: the shared navigation bar layout with the
 * button linker handling its option links, and, for the smart search (isBeta), a small "Beta" tag
 * after the title.
 */
package app.plp.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.compose.screens.navigationBarLayout
import app.theme.ThemeDefaults
import com.dorravex.android.R
import com.dorravex.model.theme.navbar.NavigationBarTheme
import labels.LabelWithDefaults
import linking.ButtonLinker

@Composable
fun searchNavigationBar(
    theme: NavigationBarTheme?,
    modifier: Modifier = Modifier,
    isBeta: Boolean,
    buttonLinker: ButtonLinker?,
    title: @Composable RowScope.() -> Unit,
) {
    navigationBarLayout(
        modifier = modifier,
        theme = theme,
        actions = buttonLinker,
        mainContent = {
            title()
            if (isBeta) {
                LabelWithDefaults(text = stringResource(R.string.smart_search_beta), theme = ThemeDefaults.smallLabelTheme)
            }
        },
    )
}
