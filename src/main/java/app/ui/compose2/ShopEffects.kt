/*
 * The effects of the shop screen's content (ShopNavigationContent kind 0): the search field's focus
 * when the screen opens from a search bar, the prefilled search and smart-search state, and the
 * reset of the search focus when the screen leaves the composition.
 */
package app.ui.compose2

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import app.shop.ShopViewModel
import kotlinx.coroutines.CoroutineScope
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
 * LaunchedEffect(Unit) block: a prefilled search term is searched (cursor at its end), and a screen
 * opened with showSearch or from a search bar starts with smart search on.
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
    if (categoryName != null) {
        viewModel.search(TextFieldValue(categoryName, TextRange(categoryName.length)))
    }
    if (showSearch || isEnabled) {
        viewModel.setSmartSearchState(true)
    }
}

/** DisposableEffect(Unit) effect: leaving the screen ends the search focus (kind 4 of its group). */
class ShopDisposeEffect(val viewModel: ShopViewModel, val kind: Int) :
    Function1<DisposableEffectScope, DisposableEffectResult> {

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult =
        scope.onDispose { viewModel.setSmartSearchState(false) }
}
