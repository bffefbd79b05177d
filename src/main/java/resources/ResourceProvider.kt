/*
 * The bundled icons and images the UI asks for: Compose painters for composables, Drawables for
 * views, and resource ids. ProductIconProvider implements it.
 */
package resources

import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation

interface ResourceProvider {
    @Composable
    fun accountIcon(): Painter

    @Composable
    fun backIcon(): Painter

    @Composable
    fun bagIcon(): Painter

    /** The chevron for a config key ("chevron_down", "chevron_right"...) or the expanded state. */
    @Composable
    fun chevronPainter(key: String?, isExpanded: Boolean): Painter

    fun chevronDrawable(isExpanded: Boolean): Drawable?

    fun checkDrawable(isExpanded: Boolean): Drawable?

    @Composable
    fun closeIcon(): Painter

    @Composable
    fun guestIcon(): Painter

    @Composable
    fun heartIcon(): Painter

    @Composable
    fun labelColor(isSubtle: Boolean): Int?

    /** The toggle icon for the product list's card orientation. */
    @Composable
    fun layoutIcon(orientation: ProductCardOrientation): Painter

    /** The store's login logo, or null when the app bundles none. */
    @Composable
    fun loginLogo(): Painter?

    @Composable
    fun menuIcon(): Painter

    fun menuDrawable(): Drawable?

    @Composable
    fun profileIcon(): Painter

    /** The quick-add icon, or the theme's override of it. */
    @Composable
    fun quickAddPainter(theme: ProductCellTheme?): Painter

    fun quickAddDrawable(isSelected: Boolean): Drawable?

    @Composable
    fun quickRemovePainter(theme: ProductCellTheme?): Painter

    /** The product list's search icon, or null when the app bundles none. */
    @Composable
    fun searchIcon(): Painter?

    /** The sort or filter icon for the config keys "ic_sort" and "ic_filter"; null for others. */
    @Composable
    fun sortPainter(key: String?): Painter?

    /** The wishlist icon for the state, or the theme's override of it. */
    @Composable
    fun wishlistPainter(isSelected: Boolean, theme: ProductCellTheme?): Painter

    fun wishlistDrawable(isSelected: Boolean): Drawable?

    /** The image shown while a product image loads or when it fails. */
    fun placeholderResId(): Int?

    /** A string resource's text. */
    fun getString(id: Int): String
}
