/*
 * The body of the home screen: a horizontal pager with one page per configured homepage, each page
 * showing its modules (HomePagerContent). The home screen's callbacks are passed on to the modules
 * of the pages, and the page that is showing is reported through onSectionClick.
 */
@file:JvmName("HomepageScreens")

package app.util2

import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.media3.datasource.cache.Cache
import app.basket.formatter.CurrencyUtils
import app.config.VennConfig
import app.home.HomePagerContent
import app.home.HomeStateData
import app.pricing.PriceCurrencyHandler
import com.dorravex.model.config.Customer

@Composable
fun HomepageScreen(
    homeState: HomeStateData,
    config: VennConfig,
    cartState: Cache,
    screenId: String,
    onEntryClick: (Any?) -> Unit,
    priceHandler: PriceCurrencyHandler,
    currencyUtils: CurrencyUtils,
    customer: Customer?,
    onSectionClick: (Any?) -> Unit,
    onBannerClick: (Any?) -> Unit,
    onProductClick: (Any?) -> Unit,
    onLinkClick: (Any?) -> Unit,
    onCollectionClick: (Any?) -> Unit,
    onRefresh: (Any?) -> Unit,
    onRetry: (Any?) -> Unit,
    onModuleSelected: (Any?) -> Unit,
    productActions: (Any?, Any?) -> Unit,
    // Any? results: the decompiled Java caller (HomepageComposeContent) passes ChangeTrackers.
    sectionTracker: (Any?, Any?, Any?, Any?) -> Any?,
    bannerTracker: (Any?, Any?, Any?, Any?) -> Any?,
    onWishlist: () -> Unit,
    onLogin: (Any?) -> Unit,
    onSignOut: (Any?) -> Unit,
    onAccount: (Any?) -> Unit,
    onSettings: (Any?) -> Unit,
    onCart: (Any?) -> Unit,
    onFooterLink: (Any?) -> Unit,
    onShare: (Any?) -> Unit,
) {
    val pagerState = rememberPagerState { homeState.items.size }
    LaunchedEffect(pagerState.currentPage) { onSectionClick(pagerState.currentPage) }
    val pageContent = HomePagerContent(
        homeState, pagerState, cartState, priceHandler, currencyUtils, customer,
        onCollectionClick, productActions, onLinkClick, onProductClick, onBannerClick, onLogin,
        { a, b, c, d -> sectionTracker(a, b, c, d) }, null, onRetry, { a, b, c, d -> bannerTracker(a, b, c, d) }, onShare, onWishlist, onRefresh, onCart,
        onFooterLink, onModuleSelected, onSettings, onAccount, onSignOut,
    )
    HorizontalPager(state = pagerState) { page ->
        pageContent.invoke(this, page, currentComposer, 0)
    }
}
