/*
 * The combined basket and wishlist screen as BasketWishlistFragment's content calls it (with the
 * composer and its change flags): it takes the screen's view model and pager state (or makes
 * them), follows the selected tab, and lays the screen out with BasketScreenContent.
 */
package basket

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewmodel.compose.viewModel
import app.basket5.BasketScreenContent
import app.basket5.BasketTab
import app.basket5.BasketWishlistViewModel
import app.basket5.TabSelectionCollector
import app.rules.CartResultHandler
import basketcallbacks.BasketItemAction

object BasketScreens {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun BasketScreen(
        viewModel: BasketWishlistViewModel?,
        pagerState: PagerState?,
        addToBasketViewUtil: CartResultHandler?,
        selectedTab: BasketTab,
        buttonLinker: (Any?) -> Unit,
        fragmentManager: FragmentManager,
        showNavBar: Boolean,
        showTabBar: Boolean,
        goToCheckout: (Any?) -> Unit,
        goToQuickAdd: BasketItemAction,
        goToChooseProductBundle: (Any?) -> Unit,
        onProductClicked: BasketItemAction,
        onSubscribeToRestockNotification: (Any?) -> Unit,
        onNumberPickerClicked: (Any?) -> Unit,
        onDismissClicked: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            val screenViewModel = viewModel ?: viewModel<BasketWishlistViewModel>()
            // The pager opens on the tab the fragment was asked for; later tab changes come from
            // the view model's state.
            val screenPagerState = pagerState
                ?: rememberPagerState(initialPage = selectedTab.ordinal) { BasketTab.entries.size }
            val viewState = screenViewModel.uiState.collectAsState()
            LaunchedEffect(viewState.value.selectedTab) {
                TabSelectionCollector(viewState, screenPagerState).run(this)
            }
            // BasketScreenContent hands its second flag to the tab header and its isWishlistEnabled
            // slot on as the wishlist page's nav bar flag.
            BasketSnackbarHost { BasketScreenContent(
                screenViewModel,
                showTabBar,
                screenPagerState,
                viewState,
                buttonLinker,
                goToCheckout,
                goToQuickAdd,
                onProductClicked,
                onSubscribeToRestockNotification,
                onNumberPickerClicked,
                goToChooseProductBundle,
                onDismissClicked,
                fragmentManager,
                showNavBar,
                addToBasketViewUtil,
                PaddingValues()
            ) }
        }
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
