/*
 * Composables ScreenContentLambda (this package) calls in the form of a decompiled lambda that holds
 * its Composer: the category menu row (kind 0) and the full-screen loading indicator of the
 * appointment screen (kind 4). Each draws the tree's composable in the given Composer.
 */
package app.ui.compose2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.screens.composeIn
import app.compose.screens.loadingIndicator
import com.dorravex.model.api.category.Category
import com.dorravex.model.theme.base.ListCellTheme
import com.dorravex.model.theme.base.ListSeparatorTheme
import ui.menu.renderCategoryMenuItem

/** One category of the category menu with its children (ui.menu.renderCategoryMenuItem). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun CategoryListRow(
    modifier: Modifier,
    theme: ListCellTheme?,
    separatorTheme: ListSeparatorTheme?,
    menuItem: Category,
    categories: List<Category>,
    selected: Category?,
    onMenuItemClicked: Function1<*, *>,
    onChange: Function0<*>,
    composer: Composer,
    changed: Int,
) = composeIn(composer) {
    renderCategoryMenuItem(
        modifier, theme, separatorTheme, menuItem, categories, selected,
        onMenuItemClicked as (Category) -> Unit, onChange as () -> Unit,
    )
}

/** The loading indicator tinted with [color]; bit 0 of defaults leaves the modifier out. */
@Suppress("UNUSED_PARAMETER")
fun LoadingIndicator(modifier: Modifier?, color: String?, composer: Composer, changed: Int, defaults: Int) =
    composeIn(composer) {
        loadingIndicator(if (defaults and 1 != 0 || modifier == null) Modifier else modifier, color)
    }
