/*
 * The row content of the blog lists (BlogListContent kinds 0 to 2), one composable row per index of
 * a lazy list: kind 8 a post of a plain post list, kind 9 a post of a paged post list (a placeholder
 * that has not loaded yet draws nothing), kind 10 a category of a category picker, drawn as the
 * blog category sheet's row and picked through its controller.
 */
package lists

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.paging.compose.LazyPagingItems
import app.blog.ui.BlogCategoryFragment
import app.blog2.renderCategoryItem
import app.concierge.composeInto
import categories.CategoryController
import categories.CategoryState
import com.dorravex.model.api.blog.BlogPost
import com.dorravex.model.config.BlogCategoryTags
import com.dorravex.model.theme.blog.BlogTheme

/**
 * Kinds 8 and 9 take the posts (a List or LazyPagingItems) in [items] and the fragment that draws a
 * post in [owner]; kind 10 takes the CategoryController in [items] and the State of its
 * CategoryState in [owner].
 */
class ItemContentLambdas(
    @JvmField val theme: BlogTheme?,
    @JvmField val items: Any?,
    @JvmField val owner: Any?,
    @JvmField val kind: Int,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        composeInto(composer, 0) {
            when (kind) {
                8 -> {
                    val post = (items as List<*>)[index] as BlogPost
                    (owner as BlogCategoryFragment).BlogPostItem(post, theme ?: BlogTheme())
                }
                9 -> {
                    // Reading the item lets the pager load the next page as the row is reached.
                    val post = (items as LazyPagingItems<*>)[index] as BlogPost?
                    if (post != null) {
                        (owner as BlogCategoryFragment).BlogPostItem(post, theme ?: BlogTheme())
                    }
                }
                else -> {
                    val controller = items as CategoryController
                    val state = (owner as androidx.compose.runtime.State<*>).value as CategoryState
                    val category = state.items[index]
                    val style = theme?.bottomSheetStyle
                    // Without a sheet style the row draws nothing, as the category sheet does.
                    if (style != null) {
                        renderCategoryItem(style, category, state.selected) { picked: BlogCategoryTags ->
                            controller.select(picked)
                        }
                    }
                }
            }
        }
    }
}
