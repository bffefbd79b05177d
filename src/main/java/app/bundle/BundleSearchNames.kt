/*
 * The forms the bundle builder's search layout (app.compose.ComposableLambda key 1) reads
 * ProductBundleFragment and its ViewState by: whether the search is open, the page state, the
 * sticky button's mode, the view model that filters the colour list, and the screen's content and
 * search bar in the call form of the decompiled lambdas, which hold the Composer and the change flags.
 */
package app.bundle

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import app.concierge.composeInto
import app.productpage.PdpState
import com.dorravex.model.config.BundleTheme
import com.dorravex.model.theme.base.SearchBarTheme

/** Whether the search layout is shown (the search is open). */
val ViewState.isSearching: Boolean get() = searchIsActive

/** The product page state the bundle content draws from. */
val ViewState.selection: PdpState get() = pdpState

/** The sticky button's mode. */
val ViewState.ctaState: ButtonBehavior get() = buttonBehavior

/** The view model whose colour list the search filters. */
fun ProductBundleFragment.searchViewModel(): ProductDetailViewModel = viewModel

/** The bundle builder's content (renderContent); onSearch runs when the search bar is tapped. */
fun ProductBundleFragment.Content(
    theme: BundleTheme?,
    state: ViewState,
    selection: PdpState,
    onSearch: () -> Unit,
    composer: Composer,
    changed: Int,
) = composeInto(composer, changed) { renderContent(theme, state, selection, onSearch) }

/** The fragment's search bar; bit 3 of defaults leaves the focus requester out. */
fun ProductBundleFragment.SearchBar(
    modifier: Modifier,
    theme: SearchBarTheme?,
    enable: Boolean,
    focusRequester: FocusRequester?,
    searchText: String,
    onSearch: (String) -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = composeInto(composer, changed) {
    SearchBar(modifier, theme, enable, if (defaults and 8 != 0) null else focusRequester, searchText, onSearch)
}
