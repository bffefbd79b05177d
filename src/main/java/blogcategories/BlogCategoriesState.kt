/*
 * The blog categories list's state: the configured categories and the selected one, with the
 * selection callback.
 */
package blogcategories

import com.dorravex.model.config.BlogCategoryTags

data class BlogCategoriesState(
    val categories: List<BlogCategoryTags> = emptyList(),
    val selectedCategory: BlogCategoryTags? = null,
    val onCategorySelected: (BlogCategoryTags) -> Unit = {},
)
