/*
 * The cells of one category grid row: each category is drawn in the configured category-cell
 * style and reports its tap, followed by the list separator where the row asks for one.
 */
package app.category.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.ui.Modifier
import app.compose.screens.listSeparator
import app.ui2.StyledCategoryCell
import com.dorravex.model.api.category.Category
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListSeparatorTheme
import com.dorravex.model.theme.base.ListTheme

/** One grid item per category of [rowItems]; [showSeparator] decides, by position, which get a separator below. */
fun LazyGridScope.categoryGridItems(
    rowItems: List<Category>,
    labelTheme: LabelTheme?,
    theme: ListTheme?,
    separatorTheme: ListSeparatorTheme?,
    onItemClicked: (Category) -> Unit,
    showSeparator: (Int) -> Boolean,
) {
    itemsIndexed(rowItems) { index, category ->
        Column {
            StyledCategoryCell.renderStyledCategoryCell(Modifier, category, labelTheme, theme, separatorTheme) {
                onItemClicked(category)
            }
            if (showSeparator(index)) {
                listSeparator(theme = separatorTheme)
            }
        }
    }
}
