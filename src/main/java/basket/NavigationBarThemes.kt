/*
 * The navigation bar theme that the basket/wishlist tab row falls back to for a tab's title
 * (index 0 basket, 1 wishlist, as BasketTab's order). Neither screen theme carries a bar of its
 * own, so both tabs read the app's navigation bar theme.
 */
package basket

import app.config.VennConfig
import com.dorravex.model.theme.navbar.NavigationBarTheme

fun navigationBarThemeFor(config: VennConfig, index: Int): NavigationBarTheme? =
    if (index == 0 || index == 1) config.themeConfig.navigationBar else null
