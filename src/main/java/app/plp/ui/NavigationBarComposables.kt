/*
 * Builds the product-list navigation bar with a search field, trailing icons and an optional
 * bottom border. SearchBarNavigationBar reads the ShopTheme and ThemeConfig from composition
 * locals. It passes the search state and every callback to NavigationBarContent inside
 * navigationBarLayout. NavigationBarIcons draws the trailing controls: nothing while expanded, an
 * optional separator plus a Cancel label while the search bar has focus, and otherwise the
 * wishlist and basket icons with a count badge. Icons set in the theme by URL take priority over
 * the resource provider's built-in images. Both composables require LocalTheme to hold a
 * ShopTheme, because the casts throw otherwise.
 */
package app.plp.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.compose.screens.UrlImage
import app.compose.screens.ThemedImage
import com.dorravex.android.R
import app.compose.screens.navigationBarLayout
import app.ui.modifiers.noRippleClickable as clickableAction
import app.links.AppNavigator
import app.ui.modifiers.applyBackgroundColor as hexBackground
import androidx.compose.ui.res.stringResource as getStringResource
import app.shop.ShopViewState
import app.separator.SeparatorComposable
import app.ui.locals.LocalResourceProvider
import app.ui.snackbar.ThemeLocal as LocalTheme
import app.theme.ThemeLocals.LocalThemeConfig
import app.theme.ThemeDefaults.priceTheme
import linking.ButtonLinker
import app.ui.helpers2.UiHelpers.parseColorOrDefault
import com.dorravex.model.config.ThemeConfig
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.VennTextStyle
import com.dorravex.model.theme.shop.ShopTheme
import labels.LabelWithDefaults

@Composable
fun SearchBarNavigationBar(
    state: ShopViewState,
    buttonLinker: ButtonLinker,
    router: AppNavigator,
    onSearchBarClick: (Boolean) -> Unit,
    onValueChanged: (TextFieldValue) -> Unit,
    focusRequester: FocusRequester,
    expanded: Boolean,
    onCancelClicked: () -> Unit,
    onSearchClicked: () -> Unit
) {
    val config = LocalThemeConfig.current
    // The same cast is repeated for the layout call below, so both the layout and the content get
    // one navigationBarTheme.
    val navigationBarTheme =
        (LocalTheme.current as ShopTheme).navigationBarTheme

    Column {
        // The layout is drawn even when its theme hides it while the search bar is focused, while the content gets the
        // caller's separate expanded flag.
        navigationBarLayout(
            modifier = Modifier.fillMaxWidth(),
            theme = (LocalTheme.current as ShopTheme).navigationBarTheme,
            actions = buttonLinker,
            hidden = state.isSearchBarFocused
        ) {
            NavigationBarContent(
                navigationBarTheme,
                state,
                router,
                expanded,
                onCancelClicked,
                config,
                onSearchBarClick,
                onValueChanged,
                focusRequester,
                onSearchClicked
            )
        }

        // A border is drawn only when the theme's border is not BorderStyle.empty and its width is
        // positive. The line is always 1dp tall and inset 12dp on each side, so a configured width
        // of 3 still gives a 1dp line.
        if (navigationBarTheme.border != BorderStyle.empty) {
            if (navigationBarTheme.border.width > 0) {
                SeparatorComposable(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp)
                        .hexBackground(navigationBarTheme.border.color, RectangleShape)
                        .height(1.dp)
                )
            }
        }
    }
}

@Composable
fun NavigationBarIcons(
    state: ShopViewState,
    router: AppNavigator,
    expanded: Boolean,
    onCancelClicked: () -> Unit
) {
    // While expanded nothing is emitted, so no trailing controls appear.
    if (!expanded) {
        val theme: ShopTheme =
            LocalTheme.current as ShopTheme

        // Focus takes precedence: a focused search bar shows only the optional separator and the
        // Cancel label, never the wishlist or basket icons.
        if (state.isSearchBarFocused) {
            theme.navigationBarTheme.separatorTheme?.let {
                SeparatorComposable(
                    modifier = Modifier
                        .height(32.dp)
                        .width(it.width.dp),
                    // -16777216 is opaque black, used when the color can't be parsed
                    color = Color(parseColorOrDefault(-16777216, it.color))
                )
            }

            // Tapping the label calls onCancelClicked. Without a cancelButton theme, the label
            // takes priceTheme's styling.
            LabelWithDefaults(
                modifier = Modifier,
                onClick = onCancelClicked,
                text = getStringResource(R.string.cancel),
                theme = theme.navigationBarTheme.cancelButton ?: priceTheme
            )
        } else {
            // Comparing with true treats a null flag as false, so the icon appears only when it is
            // explicitly enabled.
            if (theme.navigationBarTheme.displayWishlistIcon == true) {
                Box(modifier = Modifier.size(24.dp)) {
                    val wishlistIcon =
                        theme.navigationBarTheme.searchBarTheme.wishlistIcon
                    // A themed URL icon is used first. The built-in resource icon is used only
                    // when wishlistIcon is null, and if that resource is also null the 24dp box
                    // stays empty but still takes up space.
                    wishlistIcon?.let { pictogramTheme ->
                        ThemedImage(
                            modifier = Modifier
                                .clickable { router.openWishlist() }
                                .background(Color.Transparent, RectangleShape)
                                .size(20.dp)
                                .align(Alignment.Center),
                            url = pictogramTheme.url,
                            imageTheme = pictogramTheme
                        )
                    } ?: run {
                        LocalResourceProvider.current.heartIcon().let {
                            Image(
                                it,
                                contentDescription = null,
                                modifier = Modifier
                                    .clickable { router.openWishlist() }
                                    .background(Color.Transparent, RectangleShape)
                                    .size(20.dp)
                            )
                        }
                    }
                }
            }
            // The same null-as-false rule applies here. The 12dp spacer is emitted only together
            // with the basket icon, even when the wishlist icon is hidden.
            if (theme.navigationBarTheme.displayBasketIcon == true) {
                Spacer(modifier = Modifier.width(12.dp))
                // TopEnd alignment puts the count badge in the box's top-right corner over the
                // 20dp icon, which is centred explicitly.
                Box(
                    modifier = Modifier.size(24.dp),
                    contentAlignment = Alignment.TopEnd
                ) {
                    val basketIcon =
                        theme.navigationBarTheme.searchBarTheme.basketIcon
                    basketIcon?.let { pictogramTheme ->
                        ThemedImage(
                            modifier = Modifier
                                .clickable { router.openBasket() }
                                .background(Color.Transparent, RectangleShape)
                                .size(20.dp)
                                .align(Alignment.Center),
                            url = pictogramTheme.url,
                            imageTheme = pictogramTheme
                        )
                    } ?: run {
                        // This fallback mirrors the wishlist branch: it uses the provider's basket
                        // image and opens the basket on tap.
                        LocalResourceProvider.current.bagIcon().let {
                            Image(
                                it,
                                contentDescription = null,
                                modifier = Modifier
                                    .clickableAction { router.openBasket() }
                                    .background(Color.Transparent, RectangleShape)
                                    .size(20.dp)
                                    .align(Alignment.Center)
                            )
                        }
                    }
                    // Badge with the number of items in the basket
                    if (state.basketTotalCount > 0) {
                        // The badge is a 12dp circle filled with the configured badge color, using
                        // the same fallback as the separator when the color can't be parsed.
                        // LocalThemeConfig must hold a ThemeConfig here.
                        Box(
                            modifier = Modifier
                                .size(12.dp)
                                .background(
                                    Color(
                                        parseColorOrDefault(
                                            -16777216,
                                            (LocalThemeConfig.current as ThemeConfig).badgeColor.color
                                        )
                                    ),
                                    CircleShape
                                ),
                            contentAlignment = Alignment.Center
                        ) {
                            // The count is printed as it is, so a count of 3 shows "3", in regular
                            // size-8 text on one line. An empty badgeTextColor string falls back
                            // to "#FFFFFF".
                            LabelWithDefaults(
                                text = state.basketTotalCount.toString(),
                                theme = LabelTheme(
                                    textAlignment = LabelAlignment.Center,
                                    textStyle = VennTextStyle(
                                        "regular",
                                        8,
                                        if ((LocalThemeConfig.current as ThemeConfig).badgeTextColor.color != "") {
                                            (LocalThemeConfig.current as ThemeConfig).badgeTextColor.color
                                        } else {
                                            "#FFFFFF"
                                        },
                                        false,
                                        null,
                                        null,
                                        null
                                    ),
                                    maxLine = 1
                                ),
                                maxLines = 1,
                                textAlign = TextAlign.Center
                            )
                        }
                    }
                }
            }
        }
    }
}
