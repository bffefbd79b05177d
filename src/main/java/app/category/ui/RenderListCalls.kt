/*
 * CategoryGrid in the call form the decompiled expandable category content uses (renderList: the
 * Composer, the change flags, the default mask): the child categories of an expanded cell in the
 * expandable list's theme.
 */
package app.category.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.screens.composeIn
import com.dorravex.model.api.category.Category
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListSeparatorTheme
import com.dorravex.model.theme.base.ListTheme

@Suppress("UNCHECKED_CAST")
fun renderList(
    modifier: Modifier,
    listTheme: ListTheme?,
    labelTheme: LabelTheme?,
    categories: List<*>,
    onItemClicked: Function1<*, *>,
    separatorTheme: ListSeparatorTheme?,
    category: Category?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = composeIn(composer) {
    CategoryGrid(
        modifier = modifier,
        listTheme = listTheme,
        labelTheme = labelTheme,
        categories = categories as List<Category>,
        onItemClicked = onItemClicked as (Category) -> Unit,
        separatorTheme = separatorTheme,
        category = category,
    )
}
