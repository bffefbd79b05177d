/*
 * Bridge (an R8-merged static helper class under a minified name): j is Sentry's
 * ClassLoaderUtils.classLoaderOrDefault (the given loader, else the system loader). Other parts
 * call more members of d_2; add them here.
 */
package io.channel.com.bumptech.glide

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.screens.composeIn
import app.ui2.CategoryCellStyles
import com.dorravex.model.api.category.Category
import com.dorravex.model.theme.base.ListCellTheme
import com.dorravex.model.theme.base.ListSeparatorTheme
import com.dorravex.model.theme.base.ListTheme

object d_2 {
    @JvmStatic
    fun j(classLoader: ClassLoader?): ClassLoader = io.sentry.util.ClassLoaderUtils.classLoaderOrDefault(classLoader)

    /**
     * c = the Pythagoras category cell (CategoryCellStyles.renderPythagorasCell), the one cell that
     * takes the list and separator themes (app.ui2.ComposableLambdaWrapper kind 0).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(
        modifier: Modifier, category: Category, theme: ListCellTheme?, listTheme: ListTheme?,
        separatorTheme: ListSeparatorTheme?, onClick: Function0<*>, composer: Composer, changed: Int,
    ) = composeIn(composer) {
        CategoryCellStyles.renderPythagorasCell(modifier, category, theme, listTheme, separatorTheme, onClick as () -> Unit)
    }
}
