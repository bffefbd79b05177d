/*
 * State of the categories screen: the top-level categories of the store's category menu, the
 * children of the category that is open, and one expanded flag per top-level category. The menu is
 * loaded once, on creation; isLoading stays true until that load ends, whether it succeeded or not.
 */
package categories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiSuccess
import app.categories.CategoriesApi
import app.categories.CategoryRepository
import app.shop.toCategory
import com.dorravex.model.api.category.Category
import com.dorravex.model.config.ShopMenu
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

data class CategoryScreenState(
    val isLoading: Boolean = true,
    val categories: List<Category> = emptyList(),
    val children: List<Category> = emptyList(),
    val expanded: List<Boolean> = emptyList(),
    val openCategory: Category? = null,
)

class CategoryViewModel(
    private val categoriesApi: CategoriesApi,
    private val categoryRepository: CategoryRepository,
) : ViewModel() {

    val state = MutableStateFlow(CategoryScreenState())

    init {
        viewModelScope.launch {
            val result = runCatching { categoriesApi.getCategoryMenu() }.getOrNull()
            if (result is ApiSuccess) {
                updateCategories(result.value.parents, emptyList(), result.value.parents.map { false })
            }
            state.update { it.copy(isLoading = false) }
        }
    }

    fun updateCategories(parents: List<Category>, children: List<Category>, flags: List<Boolean>) {
        state.update { it.copy(categories = parents, children = children, expanded = flags) }
    }

    /**
     * Opens a category: its children come from the category itself when present, else from the
     * config's shop menu entry that links to it (as the shop tab's menu shows them; a fetched
     * category carries none). Returns false when it has none, so the caller shows its products
     * instead.
     */
    suspend fun openCategory(category: Category): Boolean {
        val children = category.children.ifEmpty {
            categoryRepository.vennConfig.getInfoConfig().shopMenu.entryFor(category)?.toCategory()?.children.orEmpty()
        }
        if (children.isEmpty()) return false
        state.update { it.copy(children = children, openCategory = category) }
        return true
    }

    /** Back from an open category to the top level; false when none is open. */
    fun closeCategory(): Boolean {
        if (state.value.openCategory == null) return false
        state.update { it.copy(children = emptyList(), openCategory = null) }
        return true
    }

    /** The menu entry, at any depth, whose link names the category (by handle or id). */
    private fun List<ShopMenu>.entryFor(category: Category): ShopMenu? = firstNotNullOfOrNull {
        if (it.link?.payload.let { payload -> payload == category.handle || payload == category.id }) it else it.children.entryFor(category)
    }
}
