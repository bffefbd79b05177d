/* A category cell (app.ui2.StyledCategoryCell) in the call form of the decompiled list content (the Composer, the change flags). */
package app.category.list

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.screens.composeIn
import app.ui2.StyledCategoryCell
import com.dorravex.model.api.category.Category
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListSeparatorTheme
import com.dorravex.model.theme.base.ListTheme

@Suppress("UNCHECKED_CAST")
fun CategoryItem(
    modifier: Modifier,
    item: Category,
    labelTheme: LabelTheme?,
    listTheme: ListTheme?,
    separatorTheme: ListSeparatorTheme?,
    onClick: Function0<*>,
    composer: Composer,
    changed: Int,
) = composeIn(composer) {
    StyledCategoryCell.renderStyledCategoryCell(modifier, item, labelTheme, listTheme, separatorTheme, onClick as () -> Unit)
}
