/*
 * What a category picker of the blog list shows (BlogListContent kind 2): its categories, one row
 * each, and the one picked, if any.
 */
package categories

import com.dorravex.model.config.BlogCategoryTags

data class CategoryState(
    val items: List<BlogCategoryTags> = emptyList(),
    val selected: BlogCategoryTags? = null,
)
