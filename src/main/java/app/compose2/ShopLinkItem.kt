/*
 * Renders one shop link as a tappable column, a cropped image above a title, unless the link is
 * assigned to another tab. Tapping passes the link to the supplied ButtonLinker. Image height is
 * read from the app-wide LocalTheme, while image and title styles come from the shopLinkTheme
 * argument.
 */
package app.compose2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import app.compose.screens.ThemedImage
import linking.ButtonLinker
import app.ui.snackbar.ThemeLocal as LocalTheme
import app.ui.modifiers.noRippleClickable as clickableItem
import app.ui.modifier.labelAlignment
import app.ui.modifiers.conditional as thenIf
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.shop.ShopLinkTheme
import labels.LabelRenderer

@Composable
fun ShopLinkItem(
    link: LinkConfig,
    tabIndex: Int,
    buttonLinker: ButtonLinker,
    shopLinkTheme: ShopLinkTheme?
) {

    // Links bound to another tab are not shown
    if (link.tabIndex != null && link.tabIndex != "$tabIndex") {
        // tabIndex is compared as text, so a link with "1" is skipped on tab 2, while a link with
        // a null tabIndex appears on every tab.
        return
    }

    // Keyed on buttonLinker and link so the click lambda keeps its identity across recompositions
    // and is rebuilt when either changes.
    val onClick = remember(buttonLinker, link) {
        { buttonLinker.link(link) }
    }
    Column(modifier = Modifier.clickableItem(onClick)) {
        val theme = LocalTheme.current
        // Without a themed height, the height follows the screen width
        val height = theme.shopLinks?.height?.dp
            ?: (LocalConfiguration.current.screenWidthDp / 1.66666f * (theme.shopLinks?.heightMultiplier ?: 1f)).dp

        // With no themed height, a 360dp wide screen gives 360 / 1.66666 × 1 ≈ 216dp.
        ThemedImage(
            modifier = Modifier
                .height(height),
            url = link.image?.url ?: "",
            imageTheme = shopLinkTheme?.image?.copy(
                height = shopLinkTheme.height?.toInt(),
                multiplier = shopLinkTheme.heightMultiplier
            ),
            contentScale = ContentScale.Crop
        )

        val alignment = shopLinkTheme?.title?.textAlignment

        LabelRenderer(
            modifier = Modifier
                .fillMaxWidth()
                .thenIf(alignment != null, null) { labelAlignment(shopLinkTheme?.title?.textAlignment) },
            text = link.title ?: "",
            theme = shopLinkTheme?.title,
        )
    }

}
