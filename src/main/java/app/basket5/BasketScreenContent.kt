/*
 * Lays out the basket and wishlist screen as a header above a pager of tab pages. The header shows
 * the current ViewState and reports tab taps to viewModel.setSelectedTab. The pager draws each
 * page through TabPagerContent, which gets all the action callbacks passed in here. Only the pager
 * state decides which page is visible, so tab changes flow from the view model into the pager
 * state.
 */
package app.basket5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.RectangleShape
import androidx.fragment.app.FragmentManager
import app.ui.locals.LocalConfig as LocalVennConfig
import app.rules.CartResultHandler
import app.ui.modifiers.applyBackgroundColor as backgroundColor

@Composable
fun BasketScreenContent(
    viewModel: BasketWishlistViewModel,
    showNavBar: Boolean,
    pagerState: PagerState,
    viewState: State<ViewState>,
    onBasketAction: (String) -> Unit,
    onWishlistAction: (String?) -> Unit,
    onProductAction: (String, Any?, List<*>) -> Unit,
    onWishlistProductAction: (String, Any?, List<*>) -> Unit,
    onRemoveAction: (Any) -> Unit,
    onAddAction: (Any) -> Unit,
    onSelectAction: (Any) -> Unit,
    onBackAction: () -> Unit,
    fragmentManager: FragmentManager,
    isWishlistEnabled: Boolean,
    tracker: CartResultHandler?,
    paddingValues: PaddingValues
) {
    // The theme can be null, and then the background color passed on is null too.
    val theme = LocalVennConfig.current.themeConfig.basketWishlistTheme
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .backgroundColor(theme?.backgroundColor?.color, RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header gets a snapshot of viewState.value, so it recomposes when that State changes.
        BasketHeader(
            theme,
            viewModel.vennConfig,
            showNavBar,
            viewState.value,
            pagerState,
            viewModel::setSelectedTab
        )
        // Tabs are switched through the header only, not by swiping
        HorizontalPager(
            state = pagerState,
            userScrollEnabled = false
        ) { page ->
            TabPagerContent(
                viewModel,
                onBasketAction,
                onProductAction,
                onWishlistProductAction,
                onWishlistAction,
                onRemoveAction,
                onAddAction,
                onSelectAction,
                onBackAction,
                fragmentManager,
                isWishlistEnabled,
                tracker,
                page
            )
        }
    }
}
