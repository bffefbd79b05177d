/*
 * The home screen's content (ComposeLambda kind 16, built for HomeFragment): the homepage scaffold
 * of app.home (HomepageContent: the homepage top bar, the chat button and HomeScreenContent, which
 * pages through the configured homepages and draws their modules), over the HomeViewModel of the
 * fragment. The fragment's router calls are handed to the scaffold in the places its own lambdas
 * call them: the top bar's settings, search, account/login (ActionDispatcher kind 8 picks by the
 * stored customer), basket and link actions; the modules' product, link, category, blog,
 * Instagram, share, web view, gallery and bundle actions.
 */
package app.contentui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import app.concierge.composeInto
import app.home.HomeInitialState
import app.home.HomeViewModel
import app.home.HomepageContent
import app.home.HomepageUiState
import app.rules.CartResultHandler
import app.tracking.ChangeTracker
import com.dorravex.model.api.product.Product
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.homepage.HomepageSwitcherTheme
import com.dorravex.model.theme.homepage.HomepageThemeNavLogo

/** Draws the home content with the caller's composer. */
@Suppress("UNUSED_PARAMETER")
fun ContentScreen(
    modifier: Modifier?,
    homepagePayload: String?,
    cartResultHandler: CartResultHandler,
    routeLink: (LinkConfig) -> Unit,
    isSecondaryHomepage: Boolean,
    setFullBleedMode: (Boolean?, Boolean?) -> Unit,
    goToSettings: () -> Unit,
    onTabSelected: (Any?) -> Unit,
    goToAccount: () -> Unit,
    goToLogin: () -> Unit,
    openBasket: () -> Unit,
    goToDigitalGeniusChat: () -> Unit,
    goToRestockNotification: (String) -> Unit,
    goToShareIntent: (String) -> Unit,
    onCategorySelected: (Any?) -> Unit,
    goToProductWithHandle: (String) -> Unit,
    goToProduct: (String, Product?) -> Unit,
    galleryHandler: ChangeTracker,
    webViewHandler: ChangeTracker,
    goToSearch: (String) -> Unit,
    onBannerLink: (Any?) -> Unit,
    goToInstagramPost: (String) -> Unit,
    goToProductList: (String) -> Unit,
    goToBlogPost: (String) -> Unit,
    goToNumberPicker: (ProductState) -> Unit,
    goToChooseProductBundle: (String) -> Unit,
    composer: Composer,
    changed: Int,
) = composeInto(composer, changed) {
    val viewModel: HomeViewModel = viewModel()
    val activity = LocalContext.current.activity()
    LaunchedEffect(viewModel) { viewModel.runWithCallback { fullBleed -> setFullBleedMode(fullBleed as Boolean?, true) } }
    // The scaffold reads the page state through a MutableState (its Java constructor's type).
    val uiState = remember { mutableStateOf<HomepageUiState>(HomeInitialState) }
    LaunchedEffect(viewModel) { viewModel.pageState.collect { uiState.value = it } }
    val hidden = remember { mutableStateOf<Any?>(false) }
    val navLogo = remember { mutableStateOf<HomepageThemeNavLogo?>(null) }
    val switcher = remember { mutableStateOf<HomepageSwitcherTheme?>(null) }
    val link: (Any?) -> Unit = { value -> (value as? LinkConfig)?.let(routeLink) }
    val scaffold = remember(viewModel) {
        HomepageContent(
            uiState, goToSettings, { goToSearch("") }, viewModel, goToAccount, goToLogin, openBasket, link,
            hidden, navLogo, switcher, false, goToDigitalGeniusChat, activity, homepagePayload ?: "home",
            cartResultHandler,
            { handle -> goToProductWithHandle(handle as String) },
            { term -> goToSearch(term as String) },
            link,
            { category -> goToProductList(category as String) },
            { _: Any?, productId: Any? -> goToProduct(productId as String, null) },
            galleryHandler, webViewHandler,
            { _ -> },
            { productId -> goToChooseProductBundle(productId as String) },
            { _ -> },
            { post -> goToBlogPost(post as String) },
            { url -> onBannerLink(url) },
            { post -> goToInstagramPost(post as String) },
            { url -> goToShareIntent(url as String) },
        )
    }
    scaffold.invoke(currentComposer, 0)
}

private tailrec fun Context.activity(): Activity = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.activity()
    else -> error("no activity")
}
