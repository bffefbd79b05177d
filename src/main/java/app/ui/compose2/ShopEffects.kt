/*
 * The effects of the shop screen's content (ShopNavigationContent kind 0): the search field's focus
 * when the screen opens from a search bar, the prefilled search and smart-search state, and the
 * reset of the search focus when the screen leaves the composition.
 */
package app.ui.compose2

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.focus.FocusRequester
import app.shop.ShopViewModel
import com.dorravex.model.api.category.Category
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

/**
 * LaunchedEffect(focusRequester) block: a screen opened from a search bar (isEnabled) puts the focus
 * in its search field. completion is the compiled lambda's continuation (null when built).
 */
@Suppress("UNUSED_PARAMETER")
fun FocusSearchEffect(
    isEnabled: Boolean,
    focusRequester: FocusRequester,
    completion: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = {
    if (isEnabled) {
        focusRequester.requestFocus()
    }
}

/**
 * LaunchedEffect(Unit) block: the screen shows what its fragment was opened on. A nested screen
 * (a sub-category tapped in the shop, [categoryName] being its id, ShopFragment's
 * BUNDLE_SELECTED_CATEGORY) shows that category of the menu without the tabs; the shop itself
 * shows the menu's tab [categoryId] (BUNDLE_SELECTED_TAB_INDEX). A screen opened with showSearch or
 * from a search bar starts with smart search on.
 */
@Suppress("UNUSED_PARAMETER")
fun ShopLoadEffect(
    viewModel: ShopViewModel,
    isEnabled: Boolean,
    showSearch: Boolean,
    categoryName: String?,
    categoryId: Int?,
    completion: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = {
    viewModel.mutableState.update { state ->
        val tab = categoryId ?: 0
        val nested = categoryName?.let { id -> state.categories.findCategory(id) }
        when {
            nested != null -> state.copy(selectedCategory = nested, selectedTabIndex = tab, nested = true)
            else -> state.copy(selectedCategory = state.categories.getOrNull(tab), selectedTabIndex = tab, nested = false)
        }
    }
    if (showSearch || isEnabled) {
        viewModel.setSmartSearchState(true)
    }
}

/** The category with [id] in these categories or their children. */
private fun List<Category>.findCategory(id: String): Category? =
    firstOrNull { it.id == id } ?: firstNotNullOfOrNull { it.children.findCategory(id) }

/** DisposableEffect(Unit) effect: leaving the screen ends the search focus (kind 4 of its group). */
class ShopDisposeEffect(val viewModel: ShopViewModel, val kind: Int) :
    Function1<DisposableEffectScope, DisposableEffectResult> {

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult =
        scope.onDispose { viewModel.setSmartSearchState(false) }
}
