/* Written for app.compose.ScreenComposableRouter (its only caller; see /work/notes/uijava4.md). */
package app.wishlist

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import com.dorravex.model.theme.wishlist.WishlistTheme

object WishlistViews {
    /**
     * The wishlist button. Guess: a tap reports the theme to handler (the tap event) and then opens
     * the wishlist through onClickWishlist.
     */
    @JvmStatic
    @Composable
    fun wishlistButton(config: WishlistTheme, handler: (WishlistTheme) -> Unit, onClickWishlist: () -> Unit) {
        IconButton(onClick = {
            handler(config)
            onClickWishlist()
        }) {
            Icon(imageVector = Icons.Filled.FavoriteBorder, contentDescription = null)
        }
    }
}
