/*
 * Turns a category tap into one one-time navigation event stored in the view state, checked in
 * order: subcategories first, then a non-category link, else the product list.
 */
package app.shop

import com.dorravex.model.api.category.Category
import com.dorravex.model.theme.base.LinkConfigType
import app.action.SingleUseHolder
import kotlinx.coroutines.flow.update

suspend fun ShopViewModel.navigateToCategory(selectedCategory: Category) {
    when {
        selectedCategory.children.isNotEmpty() ->
            mutableState.update { it.copy(navigateToSubCategory = SingleUseHolder(selectedCategory)) }
        // A link of type Category falls through to navigateToPLP, as does a missing link; for
        // example, a category with no children and no link opens the product list.
        selectedCategory.link?.type != LinkConfigType.Category && selectedCategory.link != null ->
            mutableState.update { it.copy(navigateToButtonLinker = SingleUseHolder(selectedCategory.link!!)) }
        else ->
            mutableState.update { it.copy(navigateToPLP = SingleUseHolder(selectedCategory)) }
    }
}
