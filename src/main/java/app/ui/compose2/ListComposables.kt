@file:JvmName("ListComposables")
/*
 * These composables draw the shop's categories from ShopViewState, styled by the theme read from
 * ThemeLocal. renderList keeps the one expanded category in remembered state and gives each cell a
 * lambda that toggles it. A cell's row click runs that lambda, the row's icon shows the state, and
 * the children slide in through expandedContent. renderSplitLayout puts a master list at 30% width
 * beside the expandable list at 70%, both built from the same categories. Each list draws nothing
 * when its theme section is null.
 */
package app.ui.compose2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.IconToggleButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.ui.modifiers.applyBackgroundColor
import app.ui.modifiers.noRippleClickable as clickAction
import com.dorravex.model.api.category.Category
import com.dorravex.model.theme.base.ListCellIconTheme
import com.dorravex.model.theme.base.ListCellTheme
import com.dorravex.model.theme.base.ListSeparatorTheme
import com.dorravex.model.theme.base.Padding
import app.ui.modifiers.padding as applyPadding
import app.ui.padding.toPaddingValues
import app.compose.screens.listSeparator
import app.shop.ShopViewState
import app.ui.snackbar.ThemeLocal
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.ui.helpers2.UiHelpers
import app.ui.locals.LocalResourceProvider
import labels.LabelWithDefaults as Text

@Composable
fun renderList(modifier: Modifier, state: ShopViewState, onItemClicked: (Category) -> Unit) {
    // Only one category can be expanded at a time. Because this uses remember, the state survives
    // recomposition but not a configuration change.
    var expandedCategory by remember { mutableStateOf<Category?>(null) }
    val theme = ThemeLocal.current
    // With no list theme, nothing is emitted at all, not even the background.
    theme.list?.let { listTheme ->
        val bgModifier = modifier.applyBackgroundColor(listTheme.backgroundColor, RectangleShape)
        LazyColumn(modifier = bgModifier, contentPadding = listTheme.padding.toPaddingValues()) {
            // Tapping the expanded item sets the state to null and collapses it. Tapping any other
            // item expands that one, which collapses the previous one.
            items(state.categories) { item ->
                renderMenuCell(
                    modifier = Modifier,
                    theme = listTheme.cell,
                    theme1 = listTheme.separator,
                    menuItem = item,
                    categories = state.categories,
                    category = expandedCategory,
                    onMenuItemClicked = onItemClicked,
                    onChange = { expandedCategory = if (expandedCategory == item) null else item }
                )
            }
        }
    }

}

@Composable
fun renderMenuCell(
    modifier: Modifier,
    theme: ListCellTheme?,
    theme1: ListSeparatorTheme?,
    menuItem: Category,
    categories: List<Category>,
    category: Category?,
    onMenuItemClicked: (Category) -> Unit,
    onChange: () -> Unit
) {
    Column(modifier = modifier) {
        // clickAction is applied before padding, so the padded area is clickable too. The selected
        // background is applied whatever the expansion state.
        val rowModifier = Modifier
            .fillMaxWidth()
            .clickAction(onChange)
            .applyBackgroundColor(theme?.selected?.backgroundColor, RectangleShape)
            .applyPadding(theme?.padding)
        // The row gets the same onChange, but its toggle is disabled, so only the row's click
        // changes expansion.
        renderCategoryRow(rowModifier, theme, menuItem, category, onChange)
        // The top-level overload, not the ColumnScope one
        androidx.compose.animation.AnimatedVisibility(
            visible = category == menuItem && !(category?.children.isNullOrEmpty())
        ) {
            // This shows only when this cell's category is the expanded one and has children. An
            // expanded leaf changes the icon state but reveals nothing.
            expandedContent(
                menuItem,
                theme,
                onMenuItemClicked,
                theme1,
                categories
            )
        }
        // A separator follows every cell, including the last, but only when a separator theme
        // exists.
        theme1?.let {
            listSeparator(theme = it)
        }
    }
}

@Composable
fun renderCategoryRow(
    modifier: Modifier,
    theme: ListCellTheme?,
    category: Category,
    category1: Category?,
    function: () -> Unit
) {
    // The fixed 8-unit horizontal padding adds to the theme padding already on the modifier.
    Row(
        modifier = modifier.applyPadding(Padding(8, 0, 8, 0)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = category.name, theme = theme?.label)
        // This weighted empty Box takes the leftover width and pushes the toggle icon to the row's
        // end.
        Box(Modifier.weight(1f))
        renderToggle(theme?.icon, category == category1, onChange = function)
    }
}

/**
 * The button is built disabled, so onCheckedChange does not fire from it, and dismissOnFalse only
 * drives the icon's checked look.
 */
@Composable
fun renderToggle(
    theme: ListCellIconTheme?,
    dismissOnFalse: Boolean,
    modifier: Modifier = Modifier,
    onChange: () -> Unit
) {
    // Display only; the surrounding row handles the click
    IconToggleButton(
        checked = dismissOnFalse,
        onCheckedChange = { onChange() },
        modifier = modifier,
        enabled = false
    ) {
        ListCellIcon(theme = theme, selected = dismissOnFalse)
    }
}

@Composable
fun renderSplitLayout(
    modifier: Modifier = Modifier,
    state: ShopViewState,
    onItemClicked: (Category) -> Unit,
    onTabClicked: (Category, Int) -> Unit
) {
    // The 0.3 and 0.7 weights split the Row's width; for example, a 1000-unit width gives 300 to
    // the master list and 700 to the list.
    Row(modifier = modifier) {
        renderMasterList(Modifier.weight(.3f).fillMaxHeight(), state, onTabClicked)
        renderList(Modifier.weight(.7f).fillMaxHeight(), state, onItemClicked)

    }
}

@Composable
fun renderMasterList(modifier: Modifier, state: ShopViewState, onMenuItemClicked: (Category, Int) -> Unit) {
    val theme = ThemeLocal.current
    // The background uses the unselected cell colour and falls back to the master list's own
    // background colour.
    theme.masterList?.let { masterListTheme ->
        val bgModifier = modifier.applyBackgroundColor(
            theme.masterList?.cell?.unselected?.backgroundColor ?: theme.masterList?.backgroundColor,
            RectangleShape
        )
        LazyColumn(
            modifier = bgModifier,
            contentPadding = masterListTheme.padding.toPaddingValues(),
        ) {
            // Each cell gets its position i and the whole state, and item itself is not passed.
            itemsIndexed(state.categories) { i, item ->
                renderMasterListCell(i, state, onMenuItemClicked)
            }
        }
    }
}

/**
 * The children of an expanded category, each drawn as a cell of its own one level in; children
 * are matched to [categories] by name, and one missing there is shown as a bare label.
 */
@Composable
fun expandedContent(
    menuItem: Category,
    theme: ListCellTheme?,
    onMenuItemClicked: (Category) -> Unit,
    theme1: ListSeparatorTheme?,
    categories: List<Category>
) {
    Column {
        menuItem.children.forEach { child ->
            categories.find { it.name == child.name }?.let { category ->
                renderMenuCell(
                    modifier = Modifier.padding(start = 16.dp),
                    theme = theme,
                    theme1 = theme1,
                    menuItem = category,
                    categories = categories,
                    category = menuItem,
                    onMenuItemClicked = onMenuItemClicked,
                    onChange = { onMenuItemClicked(category) }
                )
            } ?: Text(text = child.name, theme = theme?.label)
        }
    }
}

/**
 * The toggle icon of a cell: the resource provider's painter for the theme's icon name and state,
 * 32 dp with 4 dp after it, tinted with the theme colour and mirrored for right-to-left layouts.
 */
@Composable
fun ListCellIcon(theme: ListCellIconTheme?, selected: Boolean) {
    val painter = LocalResourceProvider.current.chevronPainter(theme?.name, selected)
    val rotation = if (LocalLayoutDirection.current != LayoutDirection.Ltr) 180f else 0f
    Icon(
        painter = painter,
        contentDescription = null,
        modifier = Modifier.rotate(rotation).size(32.dp).padding(end = 4.dp),
        tint = theme?.color?.let { Color(UiHelpers.parseColorOrDefault(-16777216, it)) } ?: Color.Unspecified
    )
}

/**
 * One cell of the master list: the category at [index] in the selected or unselected cell theme;
 * a tap reports the category with its index.
 */
@Composable
fun renderMasterListCell(index: Int, state: ShopViewState, onMenuItemClicked: (Category, Int) -> Unit) {
    val category = state.categories[index]
    val cellTheme = ThemeLocal.current.masterList?.cell
    val theme = if (index == state.selectedTabIndex) cellTheme?.selected else cellTheme?.unselected
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickAction { onMenuItemClicked(category, index) }
            .applyBackgroundColor(theme?.backgroundColor, RectangleShape)
            .applyPadding(theme?.padding)
    ) {
        Text(text = category.name, theme = theme?.label ?: cellTheme?.label)
    }
}

