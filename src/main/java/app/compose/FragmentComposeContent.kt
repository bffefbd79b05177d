/*
 * The themed empty state of the saved-items (bookmarks) screen, drawn in its compose view when
 * the wishlist is empty and the basket/wishlist theme configures one: the theme's image and
 * message on its background, inside its padding. Nothing is drawn without such a theme.
 */
package app.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.compose.screens.ThemedImage
import app.ui.modifiers.applyBackgroundColor
import app.ui.modifiers.padding
import app.wishlist.bookmarks.BookmarksFragment
import com.dorravex.android.R
import labels.LabelWithDefaults

@Composable
fun FragmentComposeContent(fragment: BookmarksFragment) {
    val emptyState = fragment.vennConfig.themeConfig.basketWishlistTheme?.wishlistConfig?.emptyState ?: return
    Column(
        modifier = Modifier.fillMaxSize().applyBackgroundColor(emptyState.backgroundColor).padding(emptyState.padding),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ThemedImage(url = emptyState.image?.url, imageTheme = emptyState.image)
        LabelWithDefaults(
            text = emptyState.message?.text ?: stringResource(R.string.bookmarks_empty),
            labelTheme = emptyState.message,
        )
    }
}
