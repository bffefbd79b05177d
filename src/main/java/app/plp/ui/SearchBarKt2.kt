@file:JvmName("SearchBarKt2")
/*
 * Draws the themed search header: a top bar showing the navigation bar title, an optional header
 * title, then a styled row with the search input. Colours, borders, padding and the search icon
 * all come from the navigation bar's search bar theme, read from LocalTheme. A config flag picks
 * one of two search inputs. Both inputs get the current text and trending searches from
 * ShopViewState and report changes through the caller's callbacks.
 */
package app.plp.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.Padding
import app.shop.ShopViewState
import app.links.AppNavigator
import linking.ButtonLinker
import app.ui.snackbar.ThemeLocal as LocalTheme
import app.ui.locals.LocalConfig as LocalConfigProvider
import app.ui.components.TopBar
import app.compose.screens.ThemedImage as RemoteImage
import labels.LabelWithDefaults as Title
import app.ui.modifiers.applyBackgroundColor as shapedBackground
import app.ui.modifiers.padding as themePadding
import app.ui.border.applyBorderStyle as themeBorder

@Composable
fun SearchBar(
    state: ShopViewState,
    buttonLinker: ButtonLinker,
    router: AppNavigator,
    expanded: Boolean,
    onSearchBarClick: (Boolean) -> Unit,
    onValueChanged: (String) -> Unit,
    focusRequester: FocusRequester,
    onSearchClicked: () -> Unit
) {
    val config = LocalTheme.current
    val theme = config.navigationBarTheme
    Column {
        TopBar(navigationBarTheme = theme, buttonLinker = buttonLinker) {
            NavigationBarTitle(theme)
        }
        // When the theme has no header, Title gets empty text and a null label theme.
        Title(text = theme.searchBarTheme.header?.text ?: "", labelTheme = theme.searchBarTheme.header)

        Row(verticalAlignment = Alignment.CenterVertically) {
            // Without an own border the search bar falls back to the enabled state's border.
            val border =
                if (theme.searchBarTheme.border != BorderStyle.empty) theme.searchBarTheme.border else theme.searchBarTheme.enabled?.borderStyle
            val backgroundColor = theme.searchBarTheme.enabled?.backgroundColor
            // Corners are rounded only if a border was resolved, using its cornerRadius in dp (a
            // radius of 8 gives 8.dp corners). If the theme has neither its own border nor an
            // enabled-state border, the shape is a plain rectangle.
            val cornerRadius = if (border != null) RoundedCornerShape(border.cornerRadius.dp) else RectangleShape

            // Compose applies modifiers from the outside in. The shaped background fills the whole
            // row, then padding is applied, so the border is drawn inside the padding. The theme
            // padding always has its bottom set to 10; if the theme has no padding, null is passed
            // on instead.
            Row(
                modifier = Modifier.shapedBackground(backgroundColor, cornerRadius)
                    .themePadding(theme.searchBarTheme.padding?.copy(bottom = 10))
                    .themeBorder(border),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                val searchIcon = theme.searchBarTheme.searchIcon
                if (searchIcon != null) {
                    // The icon is shown only when the theme supplies one; there is no fallback
                    // drawable here.
                    RemoteImage(url = searchIcon.url)
                }
                // The shopSmartSearch config flag picks the input. SearchField is the only one
                // that gets the focus requester, the true flag, fixed 7/7 vertical padding and the
                // search-click callback. BasicSearchField gets just the router, the text, the two
                // callbacks and the trending searches.
                if (LocalConfigProvider.current.infoConfig.shopSmartSearch) {
                    SearchField(
                        router,
                        state.searchValue,
                        onSearchBarClick,
                        onValueChanged,
                        state.trendingSearch,
                        focusRequester,
                        true,
                        Padding(top = 7, bottom = 7),
                        onSearchClicked
                    )
                } else {
                    BasicSearchField(
                        router,
                        state.searchValue,
                        onSearchBarClick,
                        onValueChanged,
                        state.trendingSearch
                    )
                }
            }
        }
    }

}
