/*
 * Provides the shop navigation bar's search content and its leading wishlist button.
 * NavigationBarContent puts SearchField in the title slot of the shared layout, using the theme
 * unmodified. Unlike SearchBar, it adds no padding override or background, and it passes a cancel
 * handler that does nothing. NavigationBarLeading shows a 24 dp wishlist slot only when the theme
 * has no trailing options; taps call router.navigateToNormal().
 */
package app.plp.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.links.navigateToNormal
import app.compose.screens.ThemedImage
import app.links.AppNavigator
import app.shop.ShopViewState
import linking.ButtonLinker
import app.ui.modifiers.noRippleClickable
import app.ui.locals.LocalResourceProvider
import app.ui.snackbar.ThemeLocal as LocalTheme
import app.ui.modifiers.padding as applyPadding
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.navbar.NavigationBarTheme
import com.dorravex.model.theme.shop.ShopTheme
import androidx.compose.foundation.Image

@Composable
fun NavigationBarContent(
    state: ShopViewState,
    buttonLinker: ButtonLinker,
    router: AppNavigator,
    onSearchBarClick: (Boolean) -> Unit,
    onValueChanged: (String) -> Unit,
    focusRequester: FocusRequester,
    onSearchClicked: () -> Unit,
) {
    val navigationBarTheme = (LocalTheme.current as ShopTheme).navigationBarTheme

    // The theme is read from LocalTheme a second time; it is the same value held in
    // navigationBarTheme.
    searchNavigationBar(
        buttonLinker = buttonLinker,
        theme = (LocalTheme.current as ShopTheme).navigationBarTheme,
        isBeta = state.isSmartSearch,
        title = {
            SearchField(
                theme = navigationBarTheme,
                state = state,
                onValueChanged = onValueChanged,
                router = router,
                onCancelClicked = {},
                onSearchBarClick = onSearchBarClick,
                focusRequester = focusRequester,
                onSearchClicked = onSearchClicked,
            )
        },
    )
}

@Composable
fun NavigationBarLeading(theme: NavigationBarTheme, router: AppNavigator) {

    val appTheme = (LocalTheme.current as ShopTheme)

    // A null displayWishlistIcon counts as showing the icon. With an empty trailing list and a
    // null flag the icon appears; any trailing option, or an explicit false, hides it.
    if (theme.options.trailing.isEmpty() && theme.displayWishlistIcon != false) {
        Box(
            modifier = Modifier.size(24.dp),
        ) {
            // Themed wishlist icon, or the bundled painter when the theme has none
            appTheme.navigationBarTheme.searchBarTheme.wishlistIcon?.let {
                // A themed wishlistIcon takes precedence and is tapped with a ripple. Otherwise
                // the provider's painter is used with no ripple and 8 dp bottom padding at 32 dp.
                // If neither exists, the box stays empty.
                ThemedImage(
                    modifier = Modifier
                        .clickable {
                            router.navigateToNormal()
                        }
                        .background(Color.Transparent)
                        .align(Alignment.Center),
                    url = it.url,
                    imageTheme = it,
                )
            } ?: LocalResourceProvider.current.wishlistPainter(false, null).let { wishlistPainter ->
                Image(
                    wishlistPainter,
                    null,
                    Modifier
                        .noRippleClickable { router.navigateToNormal() }
                        .applyPadding(Padding(bottom = 8))
                        .size(32.dp),
                )
            }
        }
    }
}
