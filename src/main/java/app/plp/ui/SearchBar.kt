/*
 * Builds the shop screen's search header and the controls shown beside its search field. SearchBar
 * puts SearchField into the title slot of the shared navigation bar layout and passes every
 * callback and the focus requester through unchanged. SearchBarActions picks its content from
 * state.isSearchBarFocused. When the field is focused it shows a separator and a cancel label.
 * When it is not, it shows a basket icon with a count badge. Both functions read LocalTheme and
 * cast it to ShopTheme, so any other theme type throws ClassCastException.
 */
package app.plp.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorravex.android.R
import app.compose.screens.UrlImage
import app.links.AppNavigator
import app.shop.ShopViewState
import app.theme.ThemeDefaults
import app.ui.components.BorderedBox
import linking.ButtonLinker
import app.ui.modifiers.noRippleClickable
import app.ui.locals.LocalConfig
import app.ui.snackbar.ThemeLocal as LocalTheme
import app.ui.modifiers.applyBackgroundColor
import app.ui.helpers2.UiHelpers.parseColorOrDefault
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.shop.ShopTheme
import labels.LabelWithDefaults

@Composable
fun SearchBar(
    focusRequester: FocusRequester,
    state: ShopViewState,
    onCancelClicked: () -> Unit,
    onSearchClicked: () -> Unit,
    onSearchBarClick: (Boolean) -> Unit,
    onValueChanged: (String) -> Unit,
    router: AppNavigator,
    buttonLinker: ButtonLinker,
    enabled: Boolean = true,
) {
    // The cast is a precondition: this composable must run under a ShopTheme provider.
    val baseTheme = LocalTheme.current as ShopTheme

    val navigationBarTheme = baseTheme.navigationBarTheme
    Column {
        // The theme is copied with its padding replaced by 8 dp top and 8 dp bottom, so any
        // padding set in the theme is ignored here. The background comes from the search bar's
        // enabled colour, drawn with square corners. The beta flag follows state.isSmartSearch.
        searchNavigationBar(
            theme = navigationBarTheme.copy(padding = Padding(top = 8, bottom = 8)),
            modifier = Modifier
                .applyBackgroundColor(navigationBarTheme.searchBarTheme.enabled?.backgroundColor, RectangleShape)
                .fillMaxWidth(),
            isBeta = state.isSmartSearch,
            buttonLinker = buttonLinker,
            title = {
                SearchField(
                    theme = navigationBarTheme,
                    state = state,
                    onValueChanged = onValueChanged,
                    router = router,
                    onCancelClicked = onCancelClicked,
                    onSearchBarClick = onSearchBarClick,
                    focusRequester = focusRequester,
                    onSearchClicked = onSearchClicked,
                )
            },
        )
    }
}

@Composable
fun SearchBarActions(
    state: ShopViewState,
    router: AppNavigator,
    onClick: () -> Unit
) {
    // The focused state swaps the basket for a cancel control, so only one of the two groups is
    // ever composed at a time.
    if (state.isSearchBarFocused) {

        val separatorTheme = (LocalTheme.current as ShopTheme).navigationBarTheme.separatorTheme
        val separatorHeight = 32.dp
        // A missing separator theme or width gives null here, which the width modifier below turns
        // into 0 dp; a theme width of 1 gives 1 dp.
        val separatorWidth = separatorTheme?.width?.dp

        // The border colour is parsed from the theme, with black as the default when the separator
        // theme or its colour is absent.
        BorderedBox(
            modifier = Modifier
                .padding(start = 8.dp)
                .height(separatorHeight)
                .width(width = separatorWidth ?: 0.dp),
            borderColor = Color(parseColorOrDefault(Color.Black.toArgb(), separatorTheme?.color)),
        )
        // Tapping the label calls onClick with no ripple. The themed cancel button is used when
        // set, otherwise ThemeDefaults.buttonTheme.
        LabelWithDefaults(
            text = stringResource(R.string.cancel),
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .noRippleClickable(onClick),
            theme = (LocalTheme.current as ShopTheme).navigationBarTheme.cancelButton ?: ThemeDefaults.buttonTheme,
        )
    } else {
        val config = LocalConfig.current
        // When the navigationBasket feature is off, the unfocused branch composes nothing at all.
        if (config.infoConfig.navigationBasket) {
            // Basket icon with the item count badge in its top end corner
            Box(
                modifier = Modifier.noRippleClickable { router.navigateToBasket() },
                contentAlignment = Alignment.TopEnd,
            ) {
                (LocalTheme.current as ShopTheme).navigationBarTheme.searchBarTheme.basketIcon?.let {
                    // The icon is drawn only when the theme defines a basketIcon; a null url is
                    // passed on as an empty string.
                    UrlImage(
                        modifier = Modifier.size(24.dp),
                        url = it.url ?: "",
                    )
                }
                // The badge is drawn even when no basket icon is themed. It is a 12 dp circle
                // filled with the configured badge colour, and the parent Box pins it to the top
                // end corner.
                Box(
                    modifier = Modifier
                        .size(12.dp)
                        .applyBackgroundColor(config.themeConfig.badgeColor.color, CircleShape),
                    contentAlignment = Alignment.Center,
                ) {
                    // The count is shown as-is, so a basketCount of 3 shows "3" and 0 shows "0".
                    // The text is white unless badgeTextColor parses to another colour.
                    Text(
                        text = state.basketTotalCount.toString(),
                        color = Color(parseColorOrDefault(Color.White.toArgb(), config.themeConfig.badgeTextColor.color)),
                        fontSize = 8.sp,
                    )
                }
            }
        }
    }
}
