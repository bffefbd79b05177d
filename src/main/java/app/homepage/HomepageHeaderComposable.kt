/*
 * Draws the homepage toolbar as a ConstraintLayout with three regions. The left row holds
 * settings, shop and account buttons, the centre holds the logo, and the right row holds wishlist,
 * shop-or-switcher, basket and an optional extra button. Constraint lambdas and the basket view
 * come from HomepageToolbarLayout entries. Which buttons appear is read from store.getInfoConfig()
 * each time this composes. Every click goes back to the caller through the lambdas passed in.
 */
package app.homepage

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import com.dorravex.model.theme.homepage.HomepageSwitcherTheme
import com.dorravex.model.theme.homepage.HomepageThemeNavLogo
import app.config.InfoConfigProvider
import app.compose.account.AccountNavigationButton
import app.ui.modifiers.noRippleClickable as tappable
import app.compose.navigation.SettingsNavigationButton
import app.compose.navigation.ShopNavigationButton
import app.compose.navigation.WishlistNavigationButton
import app.compose.screens.UrlImage
import app.compose.screens.ThemedImage

@Composable
fun HomepageHeaderComposable(
    navLogo: HomepageThemeNavLogo? = null,
    store: InfoConfigProvider,
    onSettingsClick: () -> Unit,
    onShopClick: () -> Unit,
    onAccountClick: () -> Unit,
    onWishlistClick: () -> Unit,
    switcherTheme: HomepageSwitcherTheme? = null,
    onSwitcherClick: () -> Unit,
    basketCount: Int,
    onBasketClick: () -> Unit,
){
    ConstraintLayout {
        // Each ref is bound to exactly one child below through constrainAs.
        val (navLeftRow, navCenterLogo, navRightRow) = createRefs()

        /* Nav Left (settings, shop, account) */
        Row(
            modifier = Modifier
                .constrainAs(navLeftRow, HomepageToolbarLayout.ITEM_BASE_CONSTRAINTS.constrain())
                .padding(start = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            SettingsNavigationButton(store.getInfoConfig().homepageLeftSettingsNavigation, onSettingsClick)
            ShopNavigationButton(store.getInfoConfig().homepageLeftShopNavigation, onShopClick, Modifier)
            AccountNavigationButton(store.getInfoConfig().homepageLeftAccountNavigation, onAccountClick)
        }

        /* Nav Center (Logo) */
        UrlImage(
            modifier = Modifier
                .constrainAs(navCenterLogo, HomepageToolbarLayout.ITEM_WITH_SECOND_CONSTRAINTS.constrain())
                .fillMaxHeight()
                .widthIn(max = 280.dp)
                .padding(horizontal = 32.dp),
            url = navLogo?.url,
            placeholder = 2131231801,
            error = 2131231801
        )

        /* Nav Right (icons) */
        Row(
            modifier = Modifier
                .constrainAs(navRightRow, HomepageToolbarLayout.ITEM_TRAILING_CONSTRAINTS.constrain()),
            verticalAlignment = Alignment.CenterVertically
        ) {
            WishlistNavigationButton(store.getInfoConfig().wishlistAndBasketNavigationMenu, onWishlistClick)
            // With a switcher theme, the right-hand shop button is replaced by a 52x34dp tappable
            // switcher icon. Without one, the shop button keeps a 12dp end padding.
            if (switcherTheme == null) {
                ShopNavigationButton(
                    store.getInfoConfig().homepageRightShopNavigation,
                    onShopClick,
                    Modifier.padding(end = 12.dp)
                )
            } else {
                UrlImage(
                    modifier = Modifier
                        .width(52.dp)
                        .height(34.dp)
                        .padding(end = 12.dp)
                        .tappable(onSwitcherClick),
                    url = switcherTheme.icon
                )
            }
            // The basket button is a View hosted in Compose. The factory asks
            // BASKET_BUTTON_FACTORY for it, since only that entry's create returns non-null. Each
            // composition passes a new BasketCountUpdater holding the current basketCount, and
            // that updater writes the count into the view.
            AndroidView(
                factory = { HomepageToolbarLayout.BASKET_BUTTON_FACTORY.create(it)!! },
                update = BasketCountUpdater(basketCount)
            )
            // This button is shown only when homepageRightBlogNavigation is true. It passes no
            // url, just a placeholder resource, and its tap calls onBasketClick.
            if (store.getInfoConfig().homepageRightBlogNavigation) {
                UrlImage(
                    modifier = Modifier
                        .width(52.dp)
                        .height(34.dp)
                        .padding(end = 12.dp)
                        .tappable(onBasketClick),
                    placeholder = 2131231719
                )
            }
        }
    }
}

/**
 * An image loaded from [url], with the drawable [placeholder] shown when there is no url and the
 * drawable [error] when loading fails.
 */
@Composable
private fun UrlImage(modifier: Modifier = Modifier, url: String? = null, placeholder: Int? = null, error: Int? = null) {
    ThemedImage(modifier = modifier, url = url, fallbackResId = placeholder, errorResId = error)
}
