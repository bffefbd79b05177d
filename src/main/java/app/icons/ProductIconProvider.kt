/*
 * Maps icon requests from the UI to bundled drawables: Compose painters come from painterResource,
 * and plain Drawables come from ContextCompat with the stored context. Most methods pick a fixed
 * resource ID from a flag, a key or the card orientation. Theme overrides from ProductCellTheme
 * take precedence for the quick-add, quick-remove and wishlist painters. The login logo and search
 * icon are looked up by name at runtime and may be absent.
 */
package app.icons

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.core.content.ContextCompat
import app.compose.image.ThemeUtils
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import app.config.VennConfig as AppConfig
import resources.ResourceProvider

internal class ProductIconProvider(
    private val context: Context,
    vennConfig: AppConfig
) : ResourceProvider {

    @Composable
    override fun accountIcon(): Painter {
        return painterResource(2131231701)
    }

    @Composable
    override fun backIcon(): Painter {
        return painterResource(2131231757)
    }

    @Composable
    override fun bagIcon(): Painter {
        return painterResource(2131231711)
    }

    @Composable
    override fun chevronPainter(key: String?, isExpanded: Boolean): Painter {
        // Only the four exact keys choose a fixed chevron; any other key, null included, falls
        // back on isExpanded, so key "x" with isExpanded true gives the same resource as
        // "chevron_down".
        val resId = when (key) {
            "chevron_down" -> 2131231756
            "chevron_right" -> 2131231758
            "chevron-expanded" -> 2131231116
            "chevron-not-expanded" -> 2131231117
            else -> if (isExpanded) 2131231756 else 2131231758
        }
        return painterResource(resId)
    }

    /**
     * Expanded and collapsed map to two different drawables; a null from getDrawable is passed
     * through.
     */
    override fun chevronDrawable(isExpanded: Boolean): Drawable? {
        val resId = if (isExpanded) 2131231742 else 2131231730
        return ContextCompat.getDrawable(context, resId)
    }

    /**
     * Shares the expanded resource with chevronDrawable; only the unexpanded case differs.
     */
    override fun checkDrawable(isExpanded: Boolean): Drawable? {
        val resId = if (isExpanded) 2131231742 else 2131231725
        return ContextCompat.getDrawable(context, resId)
    }

    @Composable
    override fun closeIcon(): Painter {
        return painterResource(2131231766)
    }

    @Composable
    override fun guestIcon(): Painter {
        return painterResource(2131231717)
    }

    @Composable
    override fun heartIcon(): Painter {
        return painterResource(2131231869)
    }

    @Composable
    override fun labelColor(isSubtle: Boolean): Int? {
        val id = if (isSubtle) 2131231775 else 2131231776
        return id
    }

    @Composable
    override fun layoutIcon(orientation: ProductCardOrientation): Painter {
        // The when must cover every orientation, so adding an enum constant makes this fail to
        // compile until it is handled.
        val resId = when (orientation) {
            ProductCardOrientation.VERTICAL -> 2131231797
            ProductCardOrientation.HORIZONTAL -> 2131231783
        }
        return painterResource(resId)
    }

    // Optional drawable of the host app; null when it is not bundled.
    @Composable
    override fun loginLogo(): Painter? {
        // getIdentifier returns 0 when no drawable of that name exists; an exception is also
        // turned into 0, so the method returns null instead of throwing.
        val resId = try {
            context.resources.getIdentifier("ic_login_logo", "drawable", context.packageName)
        } catch (e: Exception) {
            0
        }
        return if (resId != 0) painterResource(resId) else null
    }

    @Composable
    override fun menuIcon(): Painter {
        return painterResource(2131231831)
    }

    override fun menuDrawable(): Drawable? {
        return ContextCompat.getDrawable(context, 2131231801)
    }

    @Composable
    override fun profileIcon(): Painter {
        return painterResource(2131231824)
    }

    @Composable
    override fun quickAddPainter(theme: ProductCellTheme?): Painter {
        // A quick-add override in the theme wins; a null theme, actions or override falls through
        // to the default painter.
        return theme?.actions?.quickAddOverride?.let { ThemeUtils.overridePainter(it) } ?: painterResource(2131231826)
    }

    override fun quickAddDrawable(isSelected: Boolean): Drawable? {
        // The unselected state reuses the same resource as guestIcon.
        val resId = if (isSelected) 2131231820 else 2131231717
        return ContextCompat.getDrawable(context, resId)
    }

    @Composable
    override fun quickRemovePainter(theme: ProductCellTheme?): Painter {
        // Same fallback chain as quickAddPainter, using the quick-remove override and default.
        return theme?.actions?.quickRemoveOverride?.let { ThemeUtils.overridePainter(it) } ?: painterResource(2131231828)
    }

    @Composable
    override fun searchIcon(): Painter? {
        // Same lookup by name as loginLogo, so a host app without ic_plp_search gets null.
        val resId = try {
            context.resources.getIdentifier("ic_plp_search", "drawable", context.packageName)
        } catch (e: Exception) {
            0
        }
        return if (resId != 0) painterResource(resId) else null
    }

    @Composable
    override fun sortPainter(key: String?): Painter? {
        // Only these two exact keys give a painter; any other key or null returns null.
        if (key == "ic_sort") {
            return painterResource(2131231850)
        }
        if (key == "ic_filter") {
            return painterResource(2131231773)
        }
        return null
    }

    @Composable
    override fun wishlistPainter(isSelected: Boolean, theme: ProductCellTheme?): Painter {
        // Only the override matching isSelected is consulted; a missing theme, actions or matching
        // override falls back to the default for that state.
        return theme?.let {
            if (isSelected) {
                it.actions?.wishlistSelectedOverride?.let { override -> ThemeUtils.overridePainter(override) }
            } else {
                it.actions?.wishlistOverride?.let { override -> ThemeUtils.overridePainter(override) }
            }
        } ?: painterResource(if (isSelected) 2131231866 else 2131231865)
    }

    /**
     * Uses the same two resources as the wishlistPainter defaults but ignores theme overrides.
     */
    override fun wishlistDrawable(isSelected: Boolean): Drawable? {
        val resId = if (isSelected) 2131231866 else 2131231865
        return ContextCompat.getDrawable(context, resId)
    }

    /**
     * Always the same fixed resource, never null.
     */
    override fun placeholderResId(): Int? = 2131231861

    override fun getString(id: Int): String = context.getString(id)
}
