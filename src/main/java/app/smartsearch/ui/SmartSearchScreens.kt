/*
 * Builds the Compose UI for smart search from a ShopViewState and theme settings read from
 * composition locals. smartSearchPage uses the query text to choose the searching or not-searching
 * page state, paints the list background and hands a remembered SmartSearchLazyColumn, which
 * carries every callback, to AppUtils.TextFieldImpl. collectionsSection, searchesSection and
 * productsSection each check their SmartSearchOptionDetail and the current results before drawing
 * a title label and their content. smartSearchResults shows either a full-size tap target for a
 * blank query or the product grid.
 */
@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)

package app.smartsearch.ui

import android.os.Build
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.bundle.ComposeLambda2
import app.bundle.DispatchedLambda
import app.compose.lambdas.ComposeLambda
import app.compose.screens.VennStylesResolver
import app.config.InfoConfigProvider
import app.config.VennConfig
import app.helpers2.AppUtils
import app.helpers2.ProductCarousels
import app.links.AppNavigator
import androidx.compose.foundation.clickable
import app.shop.ShopViewState
import app.startup2.ProductListContent
import app.theme.ThemeDefaults
import com.dorravex.model.shared.product.ProductState
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.layout.imePadding
import androidx.compose.runtime.currentComposer
import app.compose.bridge.backgroundFromHex
import com.dorravex.android.R
import app.ui.locals.LocalConfig as ConfigLocal
import app.ui.snackbar.ThemeLocal
import app.ui.helpers2.UiHelpers
import com.dorravex.model.config.Customer
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.theme.plp.SmartSearchOptionDetail
import com.dorravex.model.theme.plp.SmartSearchPageState
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import com.dorravex.model.theme.shop.ShopTheme
import labels.LabelRenderer
import androidx.compose.foundation.layout.imeNestedScroll
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime

/**
 * Top-level vals are created once when the file is loaded and shared by every composition, so they
 * need no remember.
 */
val emptyStateLambda = ComposeLambda(21)

val titleLambda = ComposeLambda(22)

val searchesLambda = DispatchedLambda(13)

val resultsLambda = DispatchedLambda(14)

@Composable
fun smartSearchPage(
  modifier: Modifier,
  router: AppNavigator,
  state: ShopViewState,
  customer: Customer?,
  onItemClicked: (InternalSearchResponse) -> Unit,
  onProductCardClicked: (SearchedProductUiModel, Int) -> Unit,
  onAddToWishlistClicked: (SearchedProductUiModel) -> Unit,
  onAddToBasketClicked: (SearchedProductUiModel) -> Unit,
  onQuantityUpdated: (SearchedProductUiModel, String) -> Unit,
  onOpenButtonLinkerClicked: (Products) -> Unit,
  onNumberPickerClicked: (String) -> Unit,
  goToChooseProductBundle: (String) -> Unit,
  goToQuickAdd: (String) -> Unit
) {
  // The cast throws ClassCastException if the provided config is not an InfoConfigProvider.
  val vennConfig = ConfigLocal.current as InfoConfigProvider
  val scTheme = vennConfig.getThemeConfig().smartSearchTheme
  // An empty query selects notSearching and any other text selects searching; both give null when
  // no smartSearchTheme is configured.
  val searchPageState = when {
    state.searchQuery.text.isEmpty() -> scTheme?.notSearching
    else -> scTheme?.searching
  }
  // The background colour comes from the shop theme's list settings and is null when list is null;
  // it is drawn with a rectangular shape over the full-size modifier.
  val kitchenSink2 = ThemeLocal.current as ShopTheme
  val listTheme = kitchenSink2.list
  val kitchenSink = listTheme?.backgroundColor
  val kitchenSink3 = RectangleShape
  val p2 = modifier.fillMaxSize()
  val modifier0 = backgroundFromHex(
    p2,
    kitchenSink,
    kitchenSink3
  )
  val p3 = WindowInsets.ime
  // The composed modifier is only applied from API 30 on
  val modifier = modifier0.imeNestedScroll().imePadding()
  // Every value the column reads is a key, so a new query, theme or callback instance rebuilds
  // SmartSearchLazyColumn instead of reusing one that captured stale values.
  val tmp4_lazyColumn = remember(searchPageState, state, router, scTheme, vennConfig, customer, onItemClicked, onProductCardClicked, onAddToWishlistClicked, onAddToBasketClicked, onQuantityUpdated, onOpenButtonLinkerClicked, onNumberPickerClicked, goToChooseProductBundle, goToQuickAdd) {
    SmartSearchLazyColumn(searchPageState, state, router, scTheme, onItemClicked, vennConfig, customer, onProductCardClicked, onAddToWishlistClicked, onAddToBasketClicked, onQuantityUpdated, onOpenButtonLinkerClicked, onNumberPickerClicked, goToChooseProductBundle, goToQuickAdd)
  }
  LazyColumn(modifier, content = tmp4_lazyColumn)
}

@Composable
fun smartSearchResults(
  router: AppNavigator,
  state: ShopViewState,
  customer: Customer?,
  onSearchBarClick: (String) -> Unit,
  onProductClicked: (SearchedProductUiModel, Int) -> Unit,
  onAddToWishlistClicked: (SearchedProductUiModel) -> Unit,
  onAddToBasketClicked: (SearchedProductUiModel) -> Unit,
  onQuantityUpdated: (SearchedProductUiModel, String) -> Unit,
  onOpenButtonLinkerClicked: (Products) -> Unit,
  onNumberPickerClicked: (String) -> Unit,
  goToChooseProductBundle: (String) -> Unit,
  goToQuickAdd: (String) -> Unit
) {
  val vennConfig = ConfigLocal.current as VennConfig
  // isBlank treats a query of only spaces as no query here, while smartSearchPage checks isEmpty,
  // so "  " selects the searching theme there but shows the tap target here.
  if (state.searchQuery.text.isBlank()) {
    val modifier0 = Modifier.fillMaxSize()
    // Keyed on the callback so the wrapper rebuilds only when a different onSearchBarClick
    // arrives.
    val tmp1_onClick = remember(onSearchBarClick) {
      { onSearchBarClick(state.searchQuery.text) }
    }
    // A Spacer that fills the screen turns the whole empty area into one tap target.
    Spacer(modifier0.clickable(onClick = tmp1_onClick))
  } else {
    // With a non-blank query and no mapped products, nothing is drawn.
    if (!(state.searchMappedProducts).isEmpty()) {
      val isLoading = state.isLoading
      val productCardOrientation = ProductCardOrientation.VERTICAL
      val styles = VennStylesResolver.resolveStyles(vennConfig, ScreenConfigurations.ProductGridCell)
      val screenOrigin = ScreenOrigin.SMART_SEARCH
      val searchMappedProducts = state.searchMappedProducts
      val chosenColumnSize = state.chosenCustomColumnSize
      // Keyed on router so the handler is rebuilt only when navigation changes.
      val tmp7_onRewardsPointsApplied = remember(router) {
        { product: ProductState -> router.showRestockNotification(product.id) }
      }
      val tmp8_onRewardsPointsRemoved = resultsLambda
      // Results are shown as vertical cards, styled as ProductGridCell, marked with the
      // SMART_SEARCH origin and laid out with the user's chosen column size.
      ProductListContent(isLoading = isLoading, screenOrigin = screenOrigin, pagingItems = null, products = searchMappedProducts, cardOrientation = productCardOrientation, style = styles, columnSizeTheme = chosenColumnSize, userScrollEnabled = false, customer = customer, onProductCardClicked = onProductClicked, onAddToWishlistClicked = onAddToWishlistClicked, onAddToBasketClicked = onAddToBasketClicked, onSubscribeToRestockNotification = tmp7_onRewardsPointsApplied, onQuantityUpdated = { product, quantity -> onQuantityUpdated(product, quantity.toString()) }, topContent = { tmp8_onRewardsPointsRemoved(currentComposer, 0) }, onOpenButtonLinkerClicked = onOpenButtonLinkerClicked, onNumberPickerClicked = { onNumberPickerClicked(it.id) }, goToQuickAdd = { goToQuickAdd(it.id) }, goToChooseProductBundle = { goToChooseProductBundle(it.id) })
    }
  }
}

@Composable
fun collectionsSection(
  state1: SmartSearchPageState?,
  state: ShopViewState,
  onItemClicked: (InternalSearchResponse) -> Unit,
  collectionsSectionState: SmartSearchOptionDetail?
) {
  // A null option detail means the section is always shown; only an explicit enabled = false hides
  // it.
  if (collectionsSectionState != null && !collectionsSectionState.enabled) return
  // When displayEmptyResult is false the section hides only if the category list exists and is
  // empty; a null response or a null list still shows it. For example, enabled = true,
  // displayEmptyResult = false and an empty category list returns before the title is drawn.
  if (collectionsSectionState != null && !collectionsSectionState.displayEmptyResult) {
    val response = state.searchSuggestionsResponse
    if (response != null) {
      val list = response.returnCategoryList()
      if (list != null && list.isEmpty()) return
    }
  }
  // A configured collectionsTitle wins; otherwise an empty query gives the most-popular text and
  // any other query gives the results-for text.
  val text = state1?.buttonCarousel?.collectionsTitle
    ?: (if (state.searchQuery.text.isEmpty()) {
      stringResource(R.string.text_most_popular)
    } else stringResource(R.string.text_results_for))
  // The theme label is copied with the default cell padding so the title lines up with the cells
  // below.
  val themed3 = state1?.buttonCarousel?.titleLabel?.copy(padding = ThemeDefaults.cellPadding)
  LabelRenderer.LabelWithDefaults(Modifier.fillMaxWidth(1.0f), text = text, theme = themed3)
  val tmp18_borderStroke = Modifier.fillMaxWidth(1.0f).padding(start = 8.dp, end = 8.dp)
  // Keyed on state, state1 and onItemClicked, so each new ShopViewState rebuilds the content with
  // the current suggestions.
  val tmp21_onClick = remember(state, state1, onItemClicked) { ComposeLambda2(state, state1, onItemClicked, 5) }
  LazyRow(tmp18_borderStroke) { tmp21_onClick(this) }
}

@Composable
fun searchesSection(
  state1: SmartSearchPageState?,
  state: ShopViewState,
  router: AppNavigator,
  searchesSectionState: SmartSearchOptionDetail?
) {
  // Follows the same enabled and displayEmptyResult rules as collectionsSection, but checks the
  // search list instead of the category list.
  if (searchesSectionState != null && !searchesSectionState.enabled) return
  if (searchesSectionState != null && !searchesSectionState.displayEmptyResult) {
    val response = state.searchSuggestionsResponse
    if (response != null) {
      val list = response.returnSearchList()
      if (list != null && list.isEmpty()) return
    }
  }
  // A configured searchesTitle wins; otherwise an empty query gives the suggestions text and any
  // other query gives the what-we-found text.
  val text = state1?.buttonCarousel?.searchesTitle
    ?: (if (state.searchQuery.text.isEmpty()) {
      stringResource(R.string.text_suggestions)
    } else stringResource(R.string.general_what_we_found_txt))
  val themed11 = state1?.buttonCarousel?.titleLabel?.copy(padding = ThemeDefaults.cellPadding)
  LabelRenderer.LabelWithDefaults(Modifier.fillMaxWidth(1.0f), text = text, theme = themed11)
  val tmp17_borderStroke = Modifier.fillMaxWidth(1.0f).padding(start = 8.dp, end = 8.dp)
  // Keyed on state, state1 and router, so the content rebuilds when any of them changes.
  val tmp20_onClick = remember(state, state1, router) { ComposeLambda2(state, state1, router, 4) }
  LazyRow(tmp17_borderStroke) { tmp20_onClick(this) }
}

@Composable
fun productsSection(
  state1: SmartSearchPageState?,
  state: ShopViewState,
  vennConfig: VennConfig,
  router: AppNavigator,
  productSectionState: SmartSearchOptionDetail?,
  customer: Customer?,
  onProductCardClicked: (SearchedProductUiModel, Int) -> Unit,
  onAddToWishlistClicked: (SearchedProductUiModel) -> Unit,
  onAddToBasketClicked: (SearchedProductUiModel) -> Unit,
  onQuantityUpdated: (SearchedProductUiModel, String) -> Unit,
  onOpenButtonLinkerClicked: (Products) -> Unit,
  onNumberPickerClicked: (String) -> Unit,
  goToChooseProductBundle: (String) -> Unit,
  goToQuickAdd: (String) -> Unit
) {
  // A null option detail keeps the section visible; enabled = false hides it, including its title.
  if (productSectionState != null && !productSectionState.enabled) return
  // Unlike the other sections, this test reads searchMappedProducts directly, so with
  // displayEmptyResult false an empty product list hides the whole section whether or not a
  // response exists.
  if (productSectionState != null && !productSectionState.displayEmptyResult && (state.searchMappedProducts).isEmpty()) return
  val text = state1?.productCarousel?.titleLabel?.text ?: ""
  val themed = state1?.productCarousel?.titleLabel?.copy(padding = ThemeDefaults.cellPadding)
  LabelRenderer.LabelWithDefaults(Modifier.fillMaxWidth(1.0f), text = text, theme = themed)
  // With no products, an empty query shows the hint text and any other query shows the not-found
  // text with the query filled in, for example "shoes". Both are centred and use the hint theme.
  if ((state.searchMappedProducts).isEmpty()) {
    if (state.searchQuery.text.isEmpty()) {
      LabelRenderer.LabelWithDefaults(Modifier.fillMaxWidth(1.0f), text = stringResource(R.string.text_hint_products), theme = ThemeDefaults.hintTheme, textAlign = TextAlign.Center)
    } else LabelRenderer.LabelWithDefaults(Modifier.fillMaxWidth(1.0f), text = stringResource(R.string.search_data_not_found_text, state.searchQuery.text), theme = ThemeDefaults.hintTheme, textAlign = TextAlign.Center)
  } else ProductCarousels.ProductListPreview(180, state.searchMappedProducts, VennStylesResolver.resolveStyles(ConfigLocal.current as VennConfig, ScreenConfigurations.ProductGridCell), ProductCardOrientation.VERTICAL, ProductCellOptions(), ScreenOrigin.SMART_SEARCH, customer, SmartSearchCellContent(state, vennConfig, customer, onProductCardClicked, onAddToWishlistClicked, onAddToBasketClicked, router, onQuantityUpdated, onOpenButtonLinkerClicked, onNumberPickerClicked, goToQuickAdd, goToChooseProductBundle))
}
