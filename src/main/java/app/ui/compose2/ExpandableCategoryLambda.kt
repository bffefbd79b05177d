/*
 * Renders the child list of an expanded category cell inside an animated visibility scope, calling
 * renderList with the cell theme's expandableList theme, the items, the click callback, the
 * separator theme and the category. The two kinds differ only in the outer padding modifier and in
 * the integer passed after the composer, 384 for kind 0 and 390 otherwise.
 */
package app.ui.compose2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.category.ui.renderList
import app.ui.modifiers.padding as themePadding
import com.dorravex.model.api.category.Category
import com.dorravex.model.theme.base.ListCellTheme
import com.dorravex.model.theme.base.ListSeparatorTheme

/**
 * Content of an expanded category cell; [kind] 0 pads by the cell theme, otherwise by a fixed vertical padding.
 */
class ExpandableCategoryLambda(
    val theme: ListCellTheme?,
    val items: List<*>,
    val onItemClicked: Function1<*, *>,
    val separatorTheme: ListSeparatorTheme?,
    val category: Category?,
    val kind: Int,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    /**
     * A null theme is tolerated in both branches, so the padding and list theme passed on are then
     * null; any kind other than 0 takes the fixed-padding branch.
     */
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val padding = theme?.padding
                renderList(
                    Modifier.themePadding(padding),
                    theme?.expandableList,
                    null,
                    items,
                    onItemClicked,
                    separatorTheme,
                    category,
                    composer,
                    384,
                    0,
                )
            }
            else -> {
                val listTheme = theme?.expandableList
                renderList(
                    Modifier.padding(vertical = 16.dp),
                    listTheme,
                    null,
                    items,
                    onItemClicked,
                    separatorTheme,
                    category,
                    composer,
                    390,
                    0,
                )
            }
        }
    }
}
