/*
 * Picks a category of a category picker of the blog list (BlogListContent kind 2): a tapped row's
 * category goes to the screen's onSelect.
 */
package categories

import com.dorravex.model.config.BlogCategoryTags

class CategoryController(private val onSelect: (BlogCategoryTags) -> Unit) {

    fun select(category: BlogCategoryTags) = onSelect(category)
}
