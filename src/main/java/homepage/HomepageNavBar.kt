/*
 * The homepage's top bar content (package homepage), drawn by MoEngageUtils.renderHomepageNavBar
 * inside its 56dp bar: settings and the store switcher at the start, the logo in the middle, search,
 * wishlist, account (with the basket item count) and blog at the end.
 */
package homepage

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Settings
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.screens.ThemedImage
import app.config.VennConfig
import com.dorravex.model.theme.homepage.HomepageSwitcherTheme
import com.dorravex.model.theme.homepage.HomepageThemeNavLogo

/**
 * The bar is one row filling the space its caller gives it; settings, search, wishlist, account
 * and blog are always drawn, while the switcher, the logo and the count depend on switcher, logo
 * and basketItemCount.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun HomepageNavBarContent(
    logo: HomepageThemeNavLogo?,
    vennConfig: VennConfig,
    onSettingsPressed: () -> Unit,
    onSearchPressed: () -> Unit,
    onAccountPressed: () -> Unit,
    onWishlistPressed: () -> Unit,
    switcher: HomepageSwitcherTheme?,
    onSwitcherPressed: () -> Unit,
    basketItemCount: Int,
    onBlogPressed: () -> Unit,
) {
    // Centring children vertically lines up the 24dp icons, the 40dp-high logo and the count text
    // within the bar's height.
    Row(modifier = Modifier.fillMaxSize(), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onSettingsPressed) { Icon(Icons.Filled.Settings, contentDescription = "Settings") }
        // The switcher shows only when the theme configures one.
        if (switcher != null) {
            IconButton(onClick = onSwitcherPressed) {
                // A theme icon of its own is drawn at 24dp; with no icon the Material Menu icon is
                // drawn instead, so the button always shows something.
                if (switcher.icon != null) {
                    ThemedImage(Modifier.size(24.dp), switcher.icon, null, null)
                } else {
                    Icon(Icons.Filled.Menu, contentDescription = "Switch store")
                }
            }
        }
        // The two equal-weight spacers split the row's free width evenly, so the logo sits midway
        // between the start group and the end group; without a logo they still push the end
        // buttons to the right edge.
        Spacer(Modifier.weight(1f))
        // The logo is drawn only when the theme gives a URL; a null logo, or one whose URL is
        // null, leaves just the spacers.
        if (logo?.url != null) {
            ThemedImage(Modifier.size(width = 120.dp, height = 40.dp), logo.url, null, null)
        }
        Spacer(Modifier.weight(1f))
        IconButton(onClick = onSearchPressed) { Icon(Icons.Filled.Search, contentDescription = "Search") }
        IconButton(onClick = onWishlistPressed) { Icon(Icons.Filled.Favorite, contentDescription = "Wishlist") }
        IconButton(onClick = onAccountPressed) { Icon(Icons.Filled.Person, contentDescription = "Account") }
        // The count appears right after the account button only when positive: 0 or a negative
        // value shows nothing, while 3 shows the text "3".
        if (basketItemCount > 0) {
            Text(basketItemCount.toString())
        }
        // Blog is a text label rather than an icon and, as the last child, sits at the row's end
        // edge.
        TextButton(onClick = onBlogPressed) { Text("Blog") }
    }
}
