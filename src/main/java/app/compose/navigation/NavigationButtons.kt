/*
 * The icon buttons of the homepage header: settings, shop and wishlist. Each shows only when the
 * config turns it on and calls back when tapped.
 */
package app.compose.navigation

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Settings
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

@Composable
fun SettingsNavigationButton(isEnabled: Boolean, onClick: () -> Unit) =
    NavigationIconButton(isEnabled, Icons.Filled.Settings, "Settings", onClick, Modifier)

@Composable
fun ShopNavigationButton(isEnabled: Boolean, onClick: () -> Unit, modifier: Modifier) =
    NavigationIconButton(isEnabled, Icons.Filled.Search, "Shop", onClick, modifier)

@Composable
fun WishlistNavigationButton(isEnabled: Boolean, onClick: () -> Unit) =
    NavigationIconButton(isEnabled, Icons.Filled.FavoriteBorder, "Wishlist", onClick, Modifier)

/** A header icon button, drawn only when [isEnabled]. */
@Composable
fun NavigationIconButton(isEnabled: Boolean, icon: ImageVector, label: String, onClick: () -> Unit, modifier: Modifier) {
    if (!isEnabled) return
    IconButton(onClick = onClick, modifier = modifier) {
        Icon(imageVector = icon, contentDescription = label)
    }
}
