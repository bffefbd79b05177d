/*
 * Builds top-bar search content as an object that can be passed wherever a composable RowScope
 * lambda is expected. The constructor captures the theme, shop state, config and callbacks up
 * front. When Compose invokes it, it lays out a weighted search row, made of an icon and a
 * SearchField, followed by the search bar actions.
 */
package app.plp.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import com.dorravex.model.config.ThemeConfig
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.navbar.NavigationBarTheme
import com.dorravex.android.R
import app.shop.ShopViewState
import app.links.AppNavigator
import app.compose.screens.ThemedImage as RemoteImage
import app.ui.modifiers.applyBackgroundColor as borderedBackground
import app.ui.modifiers.padding as themePadding

/**
 * Every value is fixed at construction, so a new instance is needed whenever state or callbacks
 * change.
 */
class TopBarSearchContent(
    val theme: NavigationBarTheme,
    val state: ShopViewState,
    val router: AppNavigator,
    val expanded: Boolean,
    val onDismiss: () -> Unit,
    val config: ThemeConfig,
    val onSearchBarClick: (Boolean) -> Unit,
    val onValueChanged: (String) -> Unit,
    val focusRequester: FocusRequester,
    val onSearchClicked: () -> Unit
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Row(
                modifier = Modifier.weight(1f)
                    .borderedBackground(
                        theme.searchBarTheme.enabled?.backgroundColor,
                        theme.searchBarTheme.border
                    )
                    .themePadding(
                        theme.searchBarTheme.padding ?: Padding(
                            top = 4,
                            bottom = 4
                        )
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                RemoteImage(
                    modifier = Modifier.themePadding(theme.searchBarTheme.enabled?.padding).size(24.dp),
                    url = theme.searchBarTheme.searchIcon?.url,
                    fallbackResId = R.drawable.ic_search_grey_24dp,
                    isVisible = config.searchFieldShowSearchIcon ?: true,
                    // The fallback icon is tinted; a themed icon keeps its own colours.
                    colorFilter = if (theme.searchBarTheme.searchIcon == null) ColorFilter.tint(Color.Black) else null
                )
                // Only named arguments are passed here, so SearchField's remaining parameters keep
                // their defaults.
                SearchField(
                    router = router,
                    value = state.searchValue,
                    onSearchBarClick = onSearchBarClick,
                    onValueChanged = onValueChanged,
                    trendingSearch = state.trendingSearch,
                    focusRequester = focusRequester,
                    onSearchClicked = onSearchClicked
                )
            }

            // The actions get the expanded flag and the dismiss callback and keep their own width,
            // to the right of the search row.
            NavigationBarIcons(
                state, router, expanded, onDismiss
            )
        }
    }
}
