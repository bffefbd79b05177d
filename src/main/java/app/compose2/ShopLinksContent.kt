/*
 * Lays out a non-empty list of shop links as a horizontally scrolling row, each rendered by
 * ShopLinkItem with the same tab index, linker and theme. An empty list emits nothing.
 */
package app.compose2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import linking.ButtonLinker
import app.ui.modifiers.padding as withPadding
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.shop.ShopLinkTheme

@Composable
fun ShopLinks(
    shopLinksList: List<LinkConfig>,
    theme: ShopLinkTheme?,
    buttonLinker: ButtonLinker,
    index: Int
) {
    if (shopLinksList.isNotEmpty()) {
        val modifier = Modifier.fillMaxWidth()
        // Only the theme's horizontal padding applies here, because top and bottom are set to
        // zero.
        val modAlt = modifier.withPadding(theme?.padding?.copy(top = 0, bottom = 0))
        LazyRow(
            modifier = modAlt,
            horizontalArrangement = Arrangement.spacedBy((theme?.cellSpacing ?: Float.NaN).dp)
        ) {
            items(shopLinksList) { link ->
                ShopLinkItem(link, index, buttonLinker, theme)
            }
        }
    }
}
