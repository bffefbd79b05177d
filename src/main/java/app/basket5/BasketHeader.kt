/*
 * The tab row above the basket and wishlist pager, drawn when the screen is tabbed (the route's or
 * the config's tab bar flag): one tab per BasketTab, titled from the theme or
 * the bundled texts, with the view state's counter unless the theme turns counters off. The tab
 * of the pager's current page is selected, and a tap reports the tab's index.
 */
package app.basket5

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.config.VennConfig
import com.dorravex.android.R
import com.dorravex.model.theme.basket.BasketWishlistThemeConfig
import com.dorravex.model.theme.basket.CounterSetting

@Composable
fun BasketHeader(
    theme: BasketWishlistThemeConfig?,
    vennConfig: VennConfig,
    showTabBar: Boolean,
    viewState: ViewState,
    pagerState: PagerState,
    onTabSelected: (Int) -> Unit,
) {
    if (!showTabBar) return
    val showCounters = (theme?.tabTitleCounterBehaviour ?: CounterSetting.Always) == CounterSetting.Always
    TabRow(selectedTabIndex = pagerState.currentPage) {
        BasketTab.entries.forEach { tab ->
            val title = when (tab) {
                BasketTab.Basket -> theme?.basketTabTitle ?: stringResource(R.string.basket_tab_title)
                BasketTab.Wishlist -> theme?.wishlistTabTitle ?: stringResource(R.string.wishlist_tab_title)
            }
            val counter = if (tab == BasketTab.Basket) viewState.basketCounter else viewState.wishlistCounter
            Tab(
                selected = pagerState.currentPage == tab.ordinal,
                onClick = { onTabSelected(tab.ordinal) },
                text = { Text(if (showCounters && counter.isNotEmpty()) "$title ($counter)" else title) },
            )
        }
    }
}
