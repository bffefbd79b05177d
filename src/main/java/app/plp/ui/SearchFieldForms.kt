/*
 * The forms under which the shop's search bars are called: SearchField and BasicSearchField name
 * the focusable and the plain search bar with a trending search as placeholder, NavigationBarTitle
 * draws the navigation bar's title, and the ten-argument NavigationBarContent draws the top bar's
 * search content (TopBarSearchContent) in the bar's row.
 */
package app.plp.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.TextFieldValue
import app.links.AppNavigator
import app.shop.ShopViewState
import com.dorravex.model.config.ThemeConfig
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.navbar.NavigationBarTheme

/** The focusable search bar ([SearchBarWithFocus]) showing [trendingSearch] while empty. */
@Composable
fun RowScope.SearchField(
    router: AppNavigator,
    value: TextFieldValue,
    onSearchBarClick: (Boolean) -> Unit,
    onValueChanged: (String) -> Unit,
    trendingSearch: String,
    focusRequester: FocusRequester,
    focusRequested: Boolean = false,
    internalPadding: Padding? = null,
    onSearchClicked: () -> Unit,
) {
    SearchBarWithFocus(
        router, value, onSearchBarClick, onValueChanged, trendingSearch, focusRequester, focusRequested,
        internalPadding, onSearchClicked,
    )
}

/** The plain search bar ([SearchBarSimple]) showing [trendingSearch] while empty. */
@Composable
fun RowScope.BasicSearchField(
    router: AppNavigator,
    value: TextFieldValue,
    onSearchBarClick: (Boolean) -> Unit,
    onValueChanged: (String) -> Unit,
    trendingSearch: String,
) {
    SearchBarSimple(router, value, onSearchBarClick, onValueChanged, trendingSearch)
}

/** The navigation bar's title label, or "Search" when the theme has none. */
@Composable
fun RowScope.NavigationBarTitle(theme: NavigationBarTheme) {
    navigationBarTitle(theme).invoke(this)
}

/** The top bar's search row and icons, built for the current values and drawn in this row. */
@Composable
fun RowScope.NavigationBarContent(
    theme: NavigationBarTheme,
    state: ShopViewState,
    router: AppNavigator,
    expanded: Boolean,
    onCancelClicked: () -> Unit,
    config: ThemeConfig,
    onSearchBarClick: (Boolean) -> Unit,
    onValueChanged: (TextFieldValue) -> Unit,
    focusRequester: FocusRequester,
    onSearchClicked: () -> Unit,
) {
    TopBarSearchContent(
        theme, state, router, expanded, onCancelClicked, config, onSearchBarClick,
        { text: String -> onValueChanged(TextFieldValue(text)) }, focusRequester, onSearchClicked,
    ).invoke(this)
}
