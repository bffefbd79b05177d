/*
 * The shop's search field as the navigation bars hold it in their title slot: the focusable search
 * bar with the current query, placeholder and the bar theme's padding, followed by the search bar
 * actions (the cancel label while focused, the basket otherwise).
 */
package app.plp.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusRequester
import app.links.AppNavigator
import app.shop.ShopViewState
import com.dorravex.model.theme.navbar.NavigationBarTheme

@Composable
fun RowScope.SearchField(
    theme: NavigationBarTheme,
    state: ShopViewState,
    onValueChanged: (String) -> Unit,
    router: AppNavigator,
    onCancelClicked: () -> Unit,
    onSearchBarClick: (Boolean) -> Unit,
    focusRequester: FocusRequester,
    onSearchClicked: () -> Unit,
) {
    SearchBarWithFocus(
        router = router,
        value = state.searchQuery,
        onSearchBarClick = onSearchBarClick,
        onValueChanged = onValueChanged,
        placeholder = state.searchPlaceholder,
        onFocusRequester = focusRequester,
        focusRequested = state.isSearchBarFocused,
        internalPadding = theme.searchBarTheme.padding,
        onSearchClicked = onSearchClicked,
    )
    SearchBarActions(state, router, onCancelClicked)
}
