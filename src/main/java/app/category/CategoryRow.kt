/*
 * A category cell in the call form of app.checkout.screens.ScreenComposable kind 3 (the Composer and
 * its change flags): the same arguments as app.category.list.CategoryItem, which draws it.
 */
package app.category

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.category.list.CategoryItem
import com.dorravex.model.api.category.Category
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListSeparatorTheme
import com.dorravex.model.theme.base.ListTheme

object CategoryRow {
    @JvmStatic
    @Suppress("USELESS_CAST")
    fun Content(
        modifier: Modifier, item: Category, labelTheme: LabelTheme?, listTheme: ListTheme?,
        separatorTheme: ListSeparatorTheme?, onClick: kotlin.jvm.functions.Function0<Unit>, composer: Composer, changed: Int,
    ) = CategoryItem(modifier, item, labelTheme, listTheme, separatorTheme, onClick as Function0<*>, composer, changed)
}
