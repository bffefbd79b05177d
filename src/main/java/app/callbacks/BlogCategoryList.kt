/*
 * The blog categories list that ScreenContentLambda case 11 (the blog category grid view) and the
 * blog screens' case 9 draw: one row per entry, a grid item's title (a tap hands the hosting view to
 * the item's click listener, as ColoredSquareGrid does) or the entry's own text.
 */
package app.callbacks

import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.blog.menu.ColoredSquareGridItem
import com.dorravex.model.theme.blog.BlogThemeCategories

object BlogCategoryList {

    /**
     * Null entries are skipped. [theme] holds no setting yet. A composable lambda compiles to a
     * Function2 of the Composer and the change flags, and flags 1 make its group run.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun render(entries: List<Any?>?, theme: BlogThemeCategories?, view: View, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                entries.orEmpty().filterNotNull().forEach { entry ->
                    val item = entry as? ColoredSquareGridItem
                    Text(
                        text = item?.title ?: entry.toString(),
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(enabled = item?.onClickListener != null) { item?.onClickListener?.onClick(view) }
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                    )
                }
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
