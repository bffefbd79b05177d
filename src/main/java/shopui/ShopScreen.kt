/*
 * The shop screen's content that product.cell's ProductListContent (variant 1) renders: the themed
 * search header (app.plp.ui.SearchBar), collapsed. Written from that caller, whose arguments are the
 * search bar's without the expanded flag (guess).
 */
package shopui

import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusRequester
import app.links.AppNavigator
import app.plp.ui.SearchBar
import app.shop.ShopViewState
import linking.ButtonLinker

object ShopScreen {
    @JvmStatic
    @Composable
    fun ShopContent(
        state: ShopViewState,
        buttonLinker: ButtonLinker,
        router: AppNavigator,
        onSearchBarClick: (Boolean) -> Unit,
        onValueChanged: (String) -> Unit,
        focusRequester: FocusRequester,
        onSearchClicked: () -> Unit,
    ) {
        SearchBar(state, buttonLinker, router, false, onSearchBarClick, onValueChanged, focusRequester, onSearchClicked)
    }
}
