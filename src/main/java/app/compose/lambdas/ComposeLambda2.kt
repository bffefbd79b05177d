/*
 * Bundles many small Compose content bodies and callbacks into one two-argument function object.
 * Each instance holds up to three captured values and a caseIndex, and invoke uses that index to
 * pick a body, cast the captured values to the types that body needs, and read p1 and p2 as that
 * body expects. Most cases pass their values straight to a screen or component function. Cases 1,
 * 6, 13, 19, 21, 27 and the final else branch build their content inline, and they keep each
 * callback across calls by comparing it with the empty value read in invoke. Only case 26 returns
 * something other than Unit. Because the captured types must match the case, a wrong value fails
 * at its cast inside invoke, not when the object is built.
 */
@file:OptIn(InternalComposeApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.compose.lambdas

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import app.compose.bridge.UiKitComposeCalls
import coil.ImageLoader
import androidx.paging.compose.LazyPagingItems
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.compose.bridge.ModulesComposeCalls
import runtime.ComposeUtils
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import account.AccountBackButtonLambda
import account.AccountContentLambda
import app.account.AccountFragment
import account.AccountState
import app.ui.compose.ScreenComposeCalls as AccountDetailsScreens
import app.account2.AccountDetailsViewModel as AccountDetailsState
import accountui.AccountComposables
import addresses.AddressesFragment
import addresses.AddressesViewModel
import addressesui.ThemedFragmentLambda
import android.app.TaskStackBuilder
import android.content.Context
import android.graphics.Bitmap
import androidx.compose.ui.platform.ComposeView
import basket.BasketFragmentAction
import basket.BasketScreens
import app.basket5.BasketTab
import app.basket5.BasketWishlistFragment
import basketcallbacks.BasketItemAction
import basketnav.BasketNavigatorReference
import basketui.BasketComposables
import cart.CartState
import cartui.CartButtons
import app.chat.ui.ChatButtons
import app.ui.helpers2.UiHelpers as ColorParsing
import com.dorravex.model.api.category.Category
import com.dorravex.model.api.loyalty.LoyaltyRewardSummary
import com.dorravex.model.config.AddressesTheme
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.config.InternationalPricingOption
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.config.ModuleType
import com.dorravex.model.config.OverrideStringKey
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.config.ThemeConfig
import com.dorravex.model.shared.OptionsSelectorItem
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.account.AccountTheme
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.VennTextStyle
import com.dorravex.model.theme.basket.BasketTheme
import com.dorravex.model.theme.login.ToolbarStyle
import com.dorravex.model.theme.loyalty.TransactionsTheme
import com.dorravex.model.theme.plp.BottomSheetStyle
import com.dorravex.model.theme.plp.ProductListTheme
import com.dorravex.model.theme.shop.ShopTheme
import com.dorravex.model.theme.storeAvailability.StoreStockCheckerTheme
import com.dorravex.model.theme.story.StoryTheme
import com.dorravex.model.vlayout.OptionDisplayType
import com.dorravex.model.vlayout.VLoyaltyPointsSummary
import com.dorravex.model.vlayout.VOptionsSelector
import com.dorravex.model.vlayout.VQuantitySelectorOption
import app.compose.bridge.ContentComposeCalls as Components
import linking.ButtonLinker
import app.config.VennConfig
import filters.FilterGroupState
import filtersui.FilterSheets
import intercomlambdas.IntercomNotificationLambdas as IntercomNotificationHandler
import io.intercom.android.sdk.m5.push.IntercomPushData
import app.compose.bridge.UiKitComposeCalls as Labels
import androidx.compose.runtime.internal.ComposableLambda
import app.ui.locals.LocalInfoConfig
import app.theme.ThemeLocals
import app.lock.LockScreenViewModel as LockScreenState
import app.ui.compose.ScreenComposeCalls as LockScreens
import app.loyalty.LoyaltyComposables
import loyalty.LoyaltyLambdas
import loyalty.LoyaltyState
import modifiers.ModifierExtensions
import app.links.AppNavigator
import pdp.CollectionProductsLoader
import pdp.DetailContentLambda
import pdp.ProductDetailBiCallback
import pdp.ProductDetailCallback
import pdp.ProductDetailFragment
import pdp.ProductDetailStateCallback
import pdp.ProductStateMapping
import pdp.RouteLinkReference
import pdpextras.FragmentValueSupplier
import pdpextras.NavigatorMethodReference
import pdpextras.RestockSelectionLambda
import pdpmodel.ProductDetailState
import plp.ProductListViewState
import plpui.ProductListContents
import plpui.ProductListTopBars
import preferences.VennSharedPreferences
import pricing.PricingOptionRenderer
import app.basket.formatter.CurrencyUtils as PriceFormatter
import productmapping.ProductListActions
import productui.FragmentActionLambda
import productui.ProductComponents
import productui.QuantitySelectors
import resources.ComposeResources
import restock.RestockFragment
import restock.RestockState
import restock.RestockViewModel
import restockactions.RemoveAllNotificationsAction
import sheets.SheetFragment
import sheets.SheetTopBarLambda
import slots.SlotLayouts
import sorting.TagComparator
import app.helpers2.AppUtils.Companion as OverrideStrings
import app.config.InfoConfigProvider as DefaultVennConfig
import app.wishlist.WishlistRepository as WishlistRepositoryImpl
import app.compose.lambdas.ProductScreenState as ProductViewState

/**
 * Lambda body dispatched by caseIndex. Captured values are stored in the three captured fields.
 */
@Suppress("UNCHECKED_CAST")
class ComposeLambda2(
    @JvmField val capturedFirst: Any?,
    @JvmField val capturedSecond: Any?,
    @JvmField val capturedThird: Any?,
    @JvmField val caseIndex: Int
) : (Any?, Any?) -> Any? {

    /**
     * Takes the index before the captured values and ignores its first Int. For example,
     * ComposeLambda2(0, 5, a, b, c) builds the same object as the primary ComposeLambda2(a, b, c,
     * 5).
     */
    constructor(unused: Int, caseIndex: Int, capturedFirst: Any?, capturedSecond: Any?, capturedThird: Any?) :
        this(capturedFirst, capturedSecond, capturedThird, caseIndex)

    /**
     * Stores items as capturedSecond and content as capturedThird, which reverses the parameter
     * order. Case 14 reads the List from capturedSecond and the content function from
     * capturedThird, so this order matters. The trailing Int is ignored and the index is fixed at
     * 14.
     */
    constructor(style: BottomSheetStyle, content: Function2<*, *, *>, items: List<*>, unused: Int) :
        this(style, items, content, 14)

    /**
     * Fixes the index at 9 and stores expandedCategory second and onCategoryClick third, matching
     * the casts in case 9. Swapping the two would make that case fail its casts on the first
     * click.
     */
    constructor(theme: ShopTheme, onCategoryClick: Function2<*, *, *>, expandedCategory: MutableState<*>) :
        this(theme, expandedCategory, onCategoryClick, 9)

    /**
     * Case 22. It expects a SheetFragment, a Z3.c_2 and an n0.a0_2 as captured values, with p1 as
     * the composer and p2 as an Int of change bits. It calls e0.t1_2.a with a top-bar slot built
     * from SheetTopBarLambda on the sheet and a content slot built from DetailContentLambda
     * carrying all three captured values. Every other parameter of that call is passed as null,
     * zero or false.
     */
    private fun scaffoldContent(p1: Any?, p2: Any?): Any? {
        val sheet = capturedFirst as SheetFragment
        val navState = capturedSecond as LazyPagingItems<*>
        val sheetState = capturedThird as MutableState<*>
        val composer = p1 as Composer
        val changed = p2 as Int
        // The body runs only when P returns true for two values taken from changed: its lowest
        // bit, and whether its low two bits differ from 2. For changed = 2 these are 0 and false;
        // for changed = 3 they are 1 and true. When P returns false, S is called and nothing else
        // is emitted. The same guard opens every inline body in this class.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            Components.Scaffold(
                null, null, ComposeUtils.rememberLambda(1425428797, SheetTopBarLambda(sheet, 0), composer), null, null, null, 0, false,
                null, 0.0f, 0L, 0L, 0L, 0L, 0L,
                ComposeUtils.rememberLambda(437724260, DetailContentLambda(sheet, navState, sheetState, 15), composer),
                composer, 384, 12582912, 131067
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Case 24. It passes the captured lock-screen state and two no-argument callbacks to
     * LockScreens.LockScreen, with p1 as the n0.l argument and the result of E(1). As in every
     * forwarding case here, p2 is ignored.
     */
    private fun lockScreenContent(p1: Any?, p2: Any?): Any? {
        LockScreens.LockScreen(
            capturedFirst as LockScreenState, capturedSecond as () -> Unit, capturedThird as () -> Unit,
            p1 as Composer, ComposeUtils.updateChangedFlags(1)
        )
        return Unit
    }

    /**
     * Case 25. It passes the basket theme, a one-argument callback and a no-argument callback to
     * BasketComposables.BasketHeader in the order they were captured.
     */
    private fun basketContent(p1: Any?, p2: Any?): Any? {
        BasketComposables.BasketHeader(
            capturedFirst as BasketTheme, capturedSecond as (Any?) -> Unit, capturedThird as () -> Unit,
            p1 as Composer, ComposeUtils.updateChangedFlags(1)
        )
        return Unit
    }

    /**
     * Case 26, the only case that returns a result. It hands the captured Context, deep-link push
     * data and TaskStackBuilder, plus p1 and p2 cast to nullable Bitmaps, to
     * IntercomNotificationHandler.a and returns that call's value unchanged. A null p1 or p2 is
     * passed on as null rather than rejected.
     */
    private fun buildIntercomNotification(p1: Any?, p2: Any?): Any? {
        return IntercomNotificationHandler.a(
            capturedFirst as Context, capturedSecond as IntercomPushData.DeepLinkPushData,
            capturedThird as TaskStackBuilder, p1 as Bitmap?, p2 as Bitmap?
        )
    }

    /**
     * Case 27. Builds the basket and wishlist screen from the captured BasketWishlistFragment,
     * optional BasketTab and ComposeView. Every callback is kept the same way: the stored value is
     * read, and a new one is built and passed to j0 only when i reports its dependency as changed
     * or when the read value equals empty. The callbacks and several fragment fields then go into
     * BasketScreens.BasketScreen.
     */
    private fun basketWishlistContent(p1: Any?, p2: Any?): Any? {
        val fragment = capturedFirst as BasketWishlistFragment
        val selectedTab = capturedSecond as BasketTab?
        val composeView = capturedThird as ComposeView
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            val addToBasketViewUtil = fragment.addToBasketViewUtil
            // A null captured tab opens the Basket tab.
            val tab = selectedTab ?: BasketTab.Basket
            val childFragmentManager = fragment.childFragmentManager
            val buttonLinker = fragment.buttonLinker
            val empty = Composer.Empty
            // routeLink wraps ButtonLinker.routeLink bound to the buttonLinker of this pass. It is
            // rebuilt whenever i reports that buttonLinker has changed, and the signature string
            // names the bound method's parameter types.
            val buttonLinkerChanged = composer.changedInstance(buttonLinker)
            var routeLink = composer.rememberedValue()
            if (buttonLinkerChanged || routeLink == empty) {
                routeLink = RouteLinkReference(
                    1, buttonLinker, ButtonLinker::class.java, "routeLink",
                    "routeLink(Lcom/dorravex/model/theme/base/LinkConfig;Lcom/dorravex/domain/ButtonLinkAdditionalData;)V",
                    0, 16
                )
                composer.updateRememberedValue(routeLink)
            }
            val onRouteLink = routeLink as (Any?) -> Unit
            // Bundle.getBoolean returns false for a missing key, so the true default applies only
            // when arguments itself is null. If arguments exists but has no SHOW_NAV_BAR key, the
            // flag is false.
            val showNavBar = fragment.arguments?.getBoolean("SHOW_NAV_BAR") ?: true
            // SHOW_TAB_BAR comes out false both when arguments is null and when the key is absent.
            val showTabBar = fragment.arguments?.getBoolean("SHOW_TAB_BAR") ?: false
            // navigator() is called separately for each of the three navigation callbacks, and
            // each result gets its own change check. Each reference therefore binds the instance
            // returned when it was built.
            val bundleNavigator = fragment.navigator()
            val bundleNavigatorChanged = composer.changedInstance(bundleNavigator)
            var chooseBundle = composer.rememberedValue()
            if (bundleNavigatorChanged || chooseBundle == empty) {
                // The three BasketNavigatorReference objects share the AppNavigator class. They
                // differ only in method name, signature string and trailing number: 19 here, then
                // 20 and 21 below.
                chooseBundle = BasketNavigatorReference(
                    1, bundleNavigator, AppNavigator::class.java, "goToChooseProductBundle",
                    "goToChooseProductBundle(Ljava/lang/String;)V", 0, 19
                )
                composer.updateRememberedValue(chooseBundle)
            }
            val restockNavigator = fragment.navigator()
            val restockNavigatorChanged = composer.changedInstance(restockNavigator)
            var restockNotification = composer.rememberedValue()
            if (restockNavigatorChanged || restockNotification == empty) {
                restockNotification = BasketNavigatorReference(
                    1, restockNavigator, AppNavigator::class.java, "goToRestockNotificationBottomSheet",
                    "goToRestockNotificationBottomSheet(Ljava/lang/String;)V", 0, 20
                )
                composer.updateRememberedValue(restockNotification)
            }
            val pickerNavigator = fragment.navigator()
            val pickerNavigatorChanged = composer.changedInstance(pickerNavigator)
            var numberPicker = composer.rememberedValue()
            if (pickerNavigatorChanged || numberPicker == empty) {
                numberPicker = BasketNavigatorReference(
                    1, pickerNavigator, AppNavigator::class.java, "goToNumberPickerBottomSheetFragment",
                    "goToNumberPickerBottomSheetFragment(Lcom/dorravex/model/shared/product/ProductState;)V", 0, 21
                )
                composer.updateRememberedValue(numberPicker)
            }
            // The view action depends on both the fragment and the ComposeView, so a change in
            // either one rebuilds it. The non-short-circuit or makes both i calls run on every
            // pass.
            val viewChanged = composer.changedInstance(fragment) or composer.changedInstance(composeView)
            var onViewAction = composer.rememberedValue()
            if (viewChanged || onViewAction == empty) {
                onViewAction = FragmentActionLambda(12, fragment, composeView)
                composer.updateRememberedValue(onViewAction)
            }
            val onFragmentAction = onViewAction as (Any?) -> Unit
            // Both BasketFragmentAction objects depend only on the fragment and differ only by
            // their index, 0 and 1. They reach BasketScreen as its first and second
            // BasketItemAction arguments, with goToChooseBundle placed between them.
            val firstActionChanged = composer.changedInstance(fragment)
            var firstAction = composer.rememberedValue()
            if (firstActionChanged || firstAction == empty) {
                firstAction = BasketFragmentAction(fragment, 0)
                composer.updateRememberedValue(firstAction)
            }
            val firstItemAction = firstAction as BasketItemAction
            val goToChooseBundle = chooseBundle as (Any?) -> Unit
            val secondActionChanged = composer.changedInstance(fragment)
            var secondAction = composer.rememberedValue()
            if (secondActionChanged || secondAction == empty) {
                secondAction = BasketFragmentAction(fragment, 1)
                composer.updateRememberedValue(secondAction)
            }
            val secondItemAction = secondAction as BasketItemAction
            val goToRestockNotification = restockNotification as (Any?) -> Unit
            val goToNumberPicker = numberPicker as (Any?) -> Unit
            // onDismiss has no dependency check. It is built as a no-op the first time the read
            // value equals empty and reused on every later pass.
            var onDismiss = composer.rememberedValue()
            if (onDismiss == empty) {
                onDismiss = {}
                composer.updateRememberedValue(onDismiss)
            }
            // BasketScreen receives null for its first two parameters and 0 as its final Int. The
            // argument order must follow its parameter list exactly because several callbacks
            // share the same function type.
            BasketScreens.BasketScreen(
                null, null, addToBasketViewUtil, tab, onRouteLink, childFragmentManager, showNavBar, showTabBar,
                onFragmentAction, firstItemAction, goToChooseBundle, secondItemAction, goToRestockNotification,
                goToNumberPicker, onDismiss as () -> Unit, composer, 0
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Case 28. It passes the loyalty state, a one-argument callback and a no-argument callback to
     * LoyaltyComposables.LoyaltyScreen, with p2 unused.
     */
    private fun loyaltyContent(p1: Any?, p2: Any?): Any? {
        LoyaltyComposables.LoyaltyScreen(
            capturedFirst as LoyaltyState, capturedSecond as (Any?) -> Unit, capturedThird as () -> Unit,
            p1 as Composer, ComposeUtils.updateChangedFlags(1)
        )
        return Unit
    }

    /**
     * Reads empty and the modifier companion once, so every inline case compares against the same
     * empty value and starts its modifiers from the same base. Dispatch depends on caseIndex
     * alone. Cases 22 and 24 to 28 go to the private methods above. Any index not listed, such as
     * 29 or -1, falls to the transactions navigation bar in else.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val empty = Composer.Empty
        val modifierCompanion = Modifier
        when (caseIndex) {
            0 -> {
                // Case 0. The third captured value must be a two-argument callback, unlike the
                // one-argument callbacks in most other cases.
                StoreAvailability.StoreAvailabilityModal(
                    capturedFirst as ProductViewState, capturedSecond as StoreStockCheckerTheme,
                    capturedThird as (Any?, Any?) -> Unit, p1 as Composer, ComposeUtils.updateChangedFlags(1)
                )
                return Unit
            }
            1 -> {
                // Case 1, the product detail page. While the state is loading, only a loading
                // indicator is shown. Otherwise the related products for the product's collection
                // tags are loaded. If the product also carries a story tag and a Hypatia story
                // theme exists, one of the fragment's two story layouts is drawn. Without a story
                // tag or theme, nothing is emitted in this group.
                val fragment = capturedFirst as ProductDetailFragment
                val screenTheme = capturedSecond as MutableState<*>
                val uiState = capturedThird as State<*>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // uiState.value is read again at each use in this case rather than kept in a
                    // local, so every use sees the value current at that moment.
                    if ((uiState.value as ProductDetailState).isLoading) {
                        composer.startReplaceGroup(-1280117123)
                        // Node setup follows a fixed sequence, also used in cases 13 and 19. First
                        // c0 runs. Then l is called with the constructor when O is true, or m0
                        // otherwise. Next the measure policy, local map, key hash and modifier
                        // pass through A with their matching Y0.j_2 members. The sequence ends
                        // with p(true) after the children.
                        val measurePolicy = ComposeUtils.boxPolicy(Alignment.Center, false)
                        val compositeKeyHash = composer.compoundKeyHash
                        val localMap = composer.currentCompositionLocalMap
                        val modifier = ComposeUtils.materialize(composer, modifierCompanion)
                        val constructor = ComposeUtils.nodeConstructor()
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        ComposeUtils.set(measurePolicy, ComposeUtils.setMeasurePolicy(), composer)
                        ComposeUtils.set(localMap, ComposeUtils.setLocals(), composer)
                        val setCompositeKeyHash = ComposeUtils.setKeyHash()
                        // A0.a_2.v runs when O is true or when the read value differs from
                        // compositeKeyHash, and is skipped otherwise.
                        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                            ComposeUtils.updateKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                        }
                        ComposeUtils.set(modifier, ComposeUtils.setModifier(), composer)
                        UiKitComposeCalls.loadingIndicator(null, null, composer, 0, 3)
                        composer.endNode()
                        composer.endReplaceGroup()
                    } else {
                        // Worked example for the tag list below. Tags collection_summer_sale, red
                        // and collection give just summer. red fails the prefix filter, and
                        // collection has no part after an underscore, so getOrNull(1) is null and
                        // filterNotNull drops it. A null productState, product or tag list gives
                        // an empty list.
                        composer.startReplaceGroup(-1279684673)
                        // Part after the first "_" of each tag starting with "collection"
                        val collectionTags: List<String> = (uiState.value as ProductDetailState).content.productState
                            ?.product
                            ?.tagsSeparated
                            ?.filter { it.startsWith("collection") }
                            ?.sortedWith(TagComparator(3))
                            ?.map { it.split("_").getOrNull(1) }
                            ?.filterNotNull()
                            ?: emptyList()
                        // The related-products flow has no change check. It is built once, the
                        // first time the read value equals empty, from that pass's collectionTags,
                        // and is reused on later passes even if the tags differ.
                        var relatedProducts = composer.rememberedValue()
                        if (relatedProducts == empty) {
                            val wishlistRepository = fragment.wishlistRepository
                            val productsEndpoint = fragment.productsEndpoint
                            val productStateMapper = fragment.productStateMapper
                            val loadedProducts = ArrayList<Any?>()
                            // The loader receives the tags, the fragment's products endpoint and a
                            // fresh loadedProducts list that this code never reads again.
                            val loader = CollectionProductsLoader(collectionTags, productsEndpoint, loadedProducts, null)
                            val productsFlow = flow(loader).flowOn(Dispatchers.IO)
                            val wishlistFlow = relayAsFlow(
                                (wishlistRepository as WishlistRepositoryImpl).wishlistItems
                            )
                            val mapping = ProductStateMapping(productStateMapper, null, 0)
                            // The products flow and the wishlist items flow are given to Mp.i0,
                            // together with a ProductStateMapping built from the fragment's
                            // productStateMapper. Mp.B_2.h is then applied to that result, and the
                            // final value is what gets stored.
                            relatedProducts = combine(productsFlow, wishlistFlow, mapping).distinctUntilChanged()
                            composer.updateRememberedValue(relatedProducts)
                        }
                        // An empty list is passed alongside the flow as the initial value. The
                        // result is handed to both story layouts as their related-products
                        // argument.
                        val relatedProductsState =
                            ModulesComposeCalls.collectAsState(relatedProducts as Flow<Any?>, emptyList<Any?>(), null, composer, 48, 2)
                        val tags = (uiState.value as ProductDetailState).content.productState?.product?.tagsSeparated
                        // venn-product-story is checked before venn-story, so a product tagged
                        // with both gets ProductStoryContent. Each tag must equal a whole entry of
                        // tagsSeparated, so no prefix or substring matching applies.
                        if (tags != null && tags.contains("venn-product-story")) {
                            composer.startReplaceGroup(-1279045949)
                            // Only the theme stored under VennStyles.Hypatia is used. If none is
                            // configured, this branch enters its group but draws nothing.
                            val storyTheme = (fragment.vennConfig() as DefaultVennConfig).appConfig().theme
                                .storyTheme[VennStyles.Hypatia] as StoryTheme?
                            if (storyTheme != null) {
                                composer.startReplaceGroup(-1278904527)
                                // tags came through productState?.product on the same state, so a
                                // non-null tags list here goes with a non-null productState.
                                val productState = (uiState.value as ProductDetailState).content.productState!!
                                val productActionChanged = composer.changedInstance(fragment)
                                var onProductAction = composer.rememberedValue()
                                if (productActionChanged || onProductAction == empty) {
                                    // This branch uses callback indexes 0, 1, 3, 2 and 4,
                                    // navigator references 7 and 8, and final state index 2. The
                                    // venn-story branch uses 5, 3, 1, 0 and 2, then 5 and 6, then
                                    // 0. Keep each set with its own layout when editing either
                                    // branch.
                                    onProductAction = ProductDetailCallback(fragment, 0)
                                    composer.updateRememberedValue(onProductAction)
                                }
                                // Callbacks that capture uiState are also rebuilt when g reports
                                // uiState as changed, not only when the fragment changes.
                                val stateActionChanged = composer.changedInstance(fragment) or composer.changed(uiState)
                                var onStateAction = composer.rememberedValue()
                                if (stateActionChanged || onStateAction == empty) {
                                    onStateAction = ProductDetailStateCallback(fragment, uiState, 1)
                                    composer.updateRememberedValue(onStateAction)
                                }
                                val secondActionChanged = composer.changedInstance(fragment)
                                var onSecondProductAction = composer.rememberedValue()
                                if (secondActionChanged || onSecondProductAction == empty) {
                                    onSecondProductAction = ProductDetailCallback(fragment, 3)
                                    composer.updateRememberedValue(onSecondProductAction)
                                }
                                val pairActionChanged = composer.changedInstance(fragment)
                                var onProductPairAction = composer.rememberedValue()
                                if (pairActionChanged || onProductPairAction == empty) {
                                    onProductPairAction = ProductDetailBiCallback(fragment, 2)
                                    composer.updateRememberedValue(onProductPairAction)
                                }
                                val thirdActionChanged = composer.changedInstance(fragment)
                                var onThirdProductAction = composer.rememberedValue()
                                if (thirdActionChanged || onThirdProductAction == empty) {
                                    onThirdProductAction = ProductDetailCallback(fragment, 4)
                                    composer.updateRememberedValue(onThirdProductAction)
                                }
                                val pickerNavigator = fragment.navigator()
                                val pickerNavigatorChanged = composer.changedInstance(pickerNavigator)
                                var goToNumberPicker = composer.rememberedValue()
                                if (pickerNavigatorChanged || goToNumberPicker == empty) {
                                    goToNumberPicker = NavigatorMethodReference(
                                        1, pickerNavigator, AppNavigator::class.java,
                                        "goToNumberPickerBottomSheetFragment",
                                        "goToNumberPickerBottomSheetFragment(Lcom/dorravex/model/shared/product/ProductState;)V",
                                        0, 7
                                    )
                                    composer.updateRememberedValue(goToNumberPicker)
                                }
                                val bundleNavigator = fragment.navigator()
                                val bundleNavigatorChanged = composer.changedInstance(bundleNavigator)
                                var goToChooseBundle = composer.rememberedValue()
                                if (bundleNavigatorChanged || goToChooseBundle == empty) {
                                    goToChooseBundle = NavigatorMethodReference(
                                        1, bundleNavigator, AppNavigator::class.java, "goToChooseProductBundle",
                                        "goToChooseProductBundle(Ljava/lang/String;)V", 0, 8
                                    )
                                    composer.updateRememberedValue(goToChooseBundle)
                                }
                                val finalActionChanged = composer.changedInstance(fragment) or composer.changed(uiState)
                                var onFinalStateAction = composer.rememberedValue()
                                if (finalActionChanged || onFinalStateAction == empty) {
                                    onFinalStateAction = ProductDetailStateCallback(fragment, uiState, 2)
                                    composer.updateRememberedValue(onFinalStateAction)
                                }
                                // Both story layouts take the same twelve arguments in the same
                                // order, ending with the composer and 3072.
                                fragment.ProductStoryContent(
                                    productState, storyTheme, relatedProductsState, screenTheme,
                                    onProductAction as (Any?) -> Unit, onStateAction as (Any?) -> Unit,
                                    onSecondProductAction as (Any?) -> Unit,
                                    onProductPairAction as (Any?, Any?) -> Unit,
                                    onThirdProductAction as (Any?) -> Unit, goToNumberPicker as (Any?) -> Unit,
                                    goToChooseBundle as (Any?) -> Unit, onFinalStateAction as (Any?) -> Unit,
                                    composer, 3072
                                )
                            } else {
                                // Reached when the product-story tag is present but no Hypatia
                                // theme exists. Like every path in this case, it pairs each Y call
                                // with one of the p(false) calls below.
                                composer.startReplaceGroup(-1284609829)
                            }
                            composer.endReplaceGroup()
                            composer.endReplaceGroup()
                        } else {
                            // Checked only when the venn-product-story tag is absent.
                            val storyTags =
                                (uiState.value as ProductDetailState).content.productState?.product?.tagsSeparated
                            if (storyTags != null && storyTags.contains("venn-story")) {
                                composer.startReplaceGroup(-1276008569)
                                val storyTheme = (fragment.vennConfig() as DefaultVennConfig).appConfig().theme
                                    .storyTheme[VennStyles.Hypatia] as StoryTheme?
                                if (storyTheme != null) {
                                    composer.startReplaceGroup(-1275867147)
                                    // Unlike the product-story branch, productState is passed to
                                    // StoryContent exactly as read, possibly null.
                                    val productState = (uiState.value as ProductDetailState).content.productState
                                    val productActionChanged = composer.changedInstance(fragment)
                                    var onProductAction = composer.rememberedValue()
                                    if (productActionChanged || onProductAction == empty) {
                                        onProductAction = ProductDetailCallback(fragment, 5)
                                        composer.updateRememberedValue(onProductAction)
                                    }
                                    val stateActionChanged = composer.changedInstance(fragment) or composer.changed(uiState)
                                    var onStateAction = composer.rememberedValue()
                                    if (stateActionChanged || onStateAction == empty) {
                                        onStateAction = ProductDetailStateCallback(fragment, uiState, 3)
                                        composer.updateRememberedValue(onStateAction)
                                    }
                                    val secondActionChanged = composer.changedInstance(fragment)
                                    var onSecondProductAction = composer.rememberedValue()
                                    if (secondActionChanged || onSecondProductAction == empty) {
                                        onSecondProductAction = ProductDetailCallback(fragment, 1)
                                        composer.updateRememberedValue(onSecondProductAction)
                                    }
                                    val pairActionChanged = composer.changedInstance(fragment)
                                    var onProductPairAction = composer.rememberedValue()
                                    if (pairActionChanged || onProductPairAction == empty) {
                                        onProductPairAction = ProductDetailBiCallback(fragment, 0)
                                        composer.updateRememberedValue(onProductPairAction)
                                    }
                                    val thirdActionChanged = composer.changedInstance(fragment)
                                    var onThirdProductAction = composer.rememberedValue()
                                    if (thirdActionChanged || onThirdProductAction == empty) {
                                        onThirdProductAction = ProductDetailCallback(fragment, 2)
                                        composer.updateRememberedValue(onThirdProductAction)
                                    }
                                    val pickerNavigator = fragment.navigator()
                                    val pickerNavigatorChanged = composer.changedInstance(pickerNavigator)
                                    var goToNumberPicker = composer.rememberedValue()
                                    if (pickerNavigatorChanged || goToNumberPicker == empty) {
                                        goToNumberPicker = NavigatorMethodReference(
                                            1, pickerNavigator, AppNavigator::class.java,
                                            "goToNumberPickerBottomSheetFragment",
                                            "goToNumberPickerBottomSheetFragment(Lcom/dorravex/model/shared/product/ProductState;)V",
                                            0, 5
                                        )
                                        composer.updateRememberedValue(goToNumberPicker)
                                    }
                                    val bundleNavigator = fragment.navigator()
                                    val bundleNavigatorChanged = composer.changedInstance(bundleNavigator)
                                    var goToChooseBundle = composer.rememberedValue()
                                    if (bundleNavigatorChanged || goToChooseBundle == empty) {
                                        goToChooseBundle = NavigatorMethodReference(
                                            1, bundleNavigator, AppNavigator::class.java, "goToChooseProductBundle",
                                            "goToChooseProductBundle(Ljava/lang/String;)V", 0, 6
                                        )
                                        composer.updateRememberedValue(goToChooseBundle)
                                    }
                                    val finalActionChanged = composer.changedInstance(fragment) or composer.changed(uiState)
                                    var onFinalStateAction = composer.rememberedValue()
                                    if (finalActionChanged || onFinalStateAction == empty) {
                                        onFinalStateAction = ProductDetailStateCallback(fragment, uiState, 0)
                                        composer.updateRememberedValue(onFinalStateAction)
                                    }
                                    fragment.StoryContent(
                                        productState, storyTheme, relatedProductsState, screenTheme,
                                        onProductAction as (Any?) -> Unit, onStateAction as (Any?) -> Unit,
                                        onSecondProductAction as (Any?) -> Unit,
                                        onProductPairAction as (Any?, Any?) -> Unit,
                                        onThirdProductAction as (Any?) -> Unit, goToNumberPicker as (Any?) -> Unit,
                                        goToChooseBundle as (Any?) -> Unit, onFinalStateAction as (Any?) -> Unit,
                                        composer, 3072
                                    )
                                } else {
                                    composer.startReplaceGroup(-1284609829)
                                }
                                composer.endReplaceGroup()
                            } else {
                                // Neither story tag is present, so only this Y call and the
                                // p(false) below run and no story content appears.
                                composer.startReplaceGroup(-1284609829)
                            }
                            composer.endReplaceGroup()
                        }
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Case 2. Calls PricingOptionRow on the captured renderer itself, passing the pricing
            // option and price formatter.
            2 -> {
                (capturedFirst as PricingOptionRenderer).PricingOptionRow(
                    capturedSecond as InternationalPricingOption, capturedThird as PriceFormatter,
                    p1 as Composer, ComposeUtils.updateChangedFlags(1)
                )
                return Unit
            }
            3 -> {
                // Case 3. The third captured value is a T2.f_2 passed unchanged as the top bar's
                // last argument.
                ProductListTopBars.ProductListTopBar(
                    capturedFirst as ProductListViewState, capturedSecond as (Any?) -> Unit,
                    capturedThird as ImageLoader, p1 as Composer, ComposeUtils.updateChangedFlags(1)
                )
                return Unit
            }
            4 -> {
                // Case 4. Passes the list state, list actions and list theme to ProductListContent
                // in captured order.
                ProductListContents.ProductListContent(
                    capturedFirst as ProductListViewState, capturedSecond as ProductListActions,
                    capturedThird as ProductListTheme, p1 as Composer, ComposeUtils.updateChangedFlags(1)
                )
                return Unit
            }
            5 -> {
                // Case 5. The second captured value must be the AppNavigator itself, not a
                // callback built from it.
                CartButtons.CartListButtons(
                    capturedFirst as CartState, capturedSecond as AppNavigator, capturedThird as () -> Unit,
                    p1 as Composer, ComposeUtils.updateChangedFlags(1)
                )
                return Unit
            }
            6 -> {
                // Case 6, the account screen. The account content is passed only as the navigation
                // bar's content slot. So when theme is null, has no navigationBar, or the bar is
                // marked hidden, nothing at all is drawn in this group, content included.
                val theme = capturedFirst as AccountTheme?
                val fragment = capturedSecond as AccountFragment
                val screenTheme = capturedThird as MutableState<*>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val navigationBar = theme?.navigationBar
                    if (theme != null && navigationBar != null && !navigationBar.hidden) {
                        composer.startReplaceGroup(-1547580519)
                        val navigationBarTheme = theme.navigationBar
                        val buttonLinker = fragment.buttonLinker
                        val backButton: ComposableLambda?
                        if (ToolbarStyle.valueOf(lazy(FragmentValueSupplier(fragment, 12)).value as String)
                            == ToolbarStyle.BackButton
                        ) {
                            composer.startReplaceGroup(-1547396162)
                            val leading = theme.navigationBar?.options?.leading
                            // A back button is built only for the BackButton style, and only when
                            // the leading options are null or empty. Non-empty leading options
                            // leave backButton null.
                            if (leading != null && !leading.isEmpty()) {
                                composer.startReplaceGroup(-1546248945)
                                composer.endReplaceGroup()
                                backButton = null
                            } else {
                                composer.startReplaceGroup(-1547303317)
                                backButton = ComposeUtils.rememberLambda(-1273663490, AccountBackButtonLambda(fragment, 1), composer)
                                composer.endReplaceGroup()
                            }
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(-1546114281)
                            composer.endReplaceGroup()
                            backButton = null
                        }
                        // NavigationBar receives the theme's bar, the fragment's buttonLinker, the
                        // optional back button and the account content slot. 100663296 and 185 are
                        // passed as given.
                        Components.navigationBarLayout(
                            null, navigationBarTheme, buttonLinker, null, false, null, backButton, null,
                            ComposeUtils.rememberLambda(560365554, AccountContentLambda(theme, fragment, screenTheme), composer),
                            composer, 100663296, 185
                        )
                    } else {
                        composer.startReplaceGroup(-1552032181)
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                // Case 7. Passes the account theme, account state and a one-argument callback to
                // AccountScreen.
                AccountComposables.AccountScreen(
                    capturedFirst as AccountTheme, capturedSecond as AccountState, capturedThird as (Any?) -> Unit,
                    p1 as Composer, ComposeUtils.updateChangedFlags(1)
                )
                return Unit
            }
            8 -> {
                // Case 8. Passes the details state, a one-argument callback and a no-argument
                // callback to AccountDetailsScreen.
                AccountDetailsScreens.AccountDetailsScreen(
                    capturedFirst as AccountDetailsState, capturedSecond as (Any?) -> Unit,
                    capturedThird as () -> Unit, p1 as Composer, ComposeUtils.updateChangedFlags(1)
                )
                return Unit
            }
            9 -> {
                // Case 9 is a category-click handler, not content: p1 is the clicked Category and
                // p2 its Int index.
                val theme = capturedFirst as ShopTheme
                val onCategoryClick = capturedThird as (Any?, Any?) -> Any?
                val expandedCategory = capturedSecond as MutableState<Any?>
                val category = p1 as Category
                val index = p2 as Int
                val firstExpanded = theme.expandedMasterLists.firstOrNull()
                if (firstExpanded != null) {
                    // Only the first expanded index is used, to pick a child of the clicked
                    // category. With expandedMasterLists [1, 4] and children A, B, C,
                    // expandedCategory becomes B. With [5] it becomes null, because getOrNull is
                    // out of range. An empty list leaves expandedCategory unchanged.
                    // onCategoryClick then runs in every case, after this update, and its result
                    // is dropped.
                    expandedCategory.value = category.children.getOrNull(firstExpanded)
                }
                onCategoryClick(category, index)
                return Unit
            }
            10 -> {
                // Case 10. The first captured value must be an ArrayList, and the second a z0.r_2
                // passed on as is.
                BasketComposables.ItemGrid(
                    capturedFirst as ArrayList<*>, capturedSecond as Modifier, capturedThird as (Any?) -> Unit,
                    p1 as Composer, ComposeUtils.updateChangedFlags(1)
                )
                return Unit
            }
            11 -> {
                // Case 11. The only forwarding case that passes E(385) to its callee instead of
                // E(1).
                UiKitComposeCalls.LocalOwnersProvider(
                    capturedFirst as NavBackStackEntry, capturedSecond as SaveableStateHolder, capturedThird as ComposableLambda,
                    p1 as Composer, ComposeUtils.updateChangedFlags(385)
                )
                return Unit
            }
            12 -> {
                // Case 12. p1 is a Float and p2 is ignored. The progress, transition state and
                // back stack entry go into V3.v_2 with a null, and its result is passed to
                // Jp.F_2.B with the captured scope, two nulls and 3.
                val scope = capturedFirst as CoroutineScope
                val transitionState = capturedSecond as SeekableTransitionState<NavBackStackEntry>
                val backStackEntry = capturedThird as NavBackStackEntry
                val progress = p1 as Float
                scope.launch { transitionState.seekTo(progress, backStackEntry) }
                return Unit
            }
            13 -> {
                // Case 13, the restock tray. It shows a title, the option selectors and a
                // remove-all label in one node. It takes its theme from the current locals and its
                // selectors from the view model's config.
                val fragment = capturedFirst as RestockFragment
                val restockState = capturedSecond as State<*>
                val context = capturedThird as Context
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The tray is read from LocalThemeConfig on each pass. A null
                    // restockModalTrayTheme or tray falls back to a default at each use below.
                    val tray = (composer.consume(ThemeLocals.LocalThemeConfig) as ThemeConfig).restockModalTrayTheme?.tray
                    // A missing tray or tray colour gives the hex string #FFFFFF for the
                    // background.
                    val backgroundColor = tray?.backgroundColor ?: "#FFFFFF"
                    val background = ModifierExtensions.backgroundHex(modifierCompanion, backgroundColor, RectangleShape)
                    val measurePolicy = ComposeUtils.columnPolicy(Arrangement.spacedBy(16.dp), Alignment.Start, composer, 6)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val modifier = ComposeUtils.materialize(composer, background)
                    val constructor = ComposeUtils.nodeConstructor()
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    ComposeUtils.set(measurePolicy, ComposeUtils.setMeasurePolicy(), composer)
                    ComposeUtils.set(localMap, ComposeUtils.setLocals(), composer)
                    val setCompositeKeyHash = ComposeUtils.setKeyHash()
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        ComposeUtils.updateKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    ComposeUtils.set(modifier, ComposeUtils.setModifier(), composer)
                    val titleModifier = modifierCompanion.fillMaxWidth(1.0f)
                    // The title is chosen in this order: an override string for
                    // SelectYourNotification from LocalInfoConfig, then the tray title label's
                    // text, then a string resource. Only the last path calls stringResourceGroup.
                    // The other path runs its own Y and p(false) pair.
                    var title = OverrideStrings.getOverrideString(
                        composer.consume(LocalInfoConfig) as InfoConfig,
                        OverrideStringKey.SelectYourNotification
                    ) ?: tray?.titleLabel?.text
                    if (title == null) {
                        title = ComposeResources.stringResourceGroup(composer, -484756944, 2131953647, composer, false)
                    } else {
                        composer.startReplaceGroup(-484761594)
                        composer.endReplaceGroup()
                    }
                    // With no tray title label, a default LabelTheme is built: centred,
                    // VennTextStyle with bold and 14, and Padding(16, 0, 16). Text and style are
                    // chosen separately, so an override title can still be drawn in the tray's own
                    // label style.
                    val titleLabel = tray?.titleLabel ?: LabelTheme(
                        null, LabelAlignment.Center,
                        VennTextStyle("bold", 14, null, true),
                        Padding(16, 0, 16)
                    )
                    Labels.LabelWithDefaults(
                        titleModifier, null, 0, 0, null, title, titleLabel, null, null, null, null, 0, null, false,
                        null, null, composer, 6, 0, 65438
                    )
                    // productState comes from the restock state, while the page modules come from
                    // the view model's config rather than the fragment's.
                    val productState = (restockState.value as RestockState).productState
                    val productPage = ((fragment.viewModelLazy.value as RestockViewModel).vennConfig as DefaultVennConfig)
                        .appConfig().productPage
                    // Keeps only the product-page modules whose type is one of the three
                    // variation-selector types, in their configured order. For example, a page
                    // with another type, then VOptionsSelector, then VDropdownVariationSelector
                    // yields those last two, in that order. A module that is not a ModuleConfig
                    // fails the cast.
                    val selectors = productPage.filterTo(ArrayList()) {
                        val config = it as ModuleConfig
                        config.moduleType == ModuleType.VSingleVariationSelector ||
                            config.moduleType == ModuleType.VOptionsSelector ||
                            config.moduleType == ModuleType.VDropdownVariationSelector
                    }
                    // onSelect depends on the fragment, restockState and context together, so a
                    // change in any one rebuilds it. The non-short-circuit or evaluates all three
                    // checks.
                    val selectionChanged = composer.changedInstance(fragment) or composer.changed(restockState) or composer.changedInstance(context)
                    var onSelect = composer.rememberedValue()
                    if (selectionChanged || onSelect == empty) {
                        onSelect = RestockSelectionLambda(fragment, restockState, context, 10)
                        composer.updateRememberedValue(onSelect)
                    }
                    fragment.RestockOptions(tray, productState, selectors, onSelect as (Any?) -> Unit, composer, 0)
                    val removeModifier = modifierCompanion.fillMaxWidth(1.0f)
                    // The remove text follows the same three-step order, using the
                    // RemoveAllNotification key and the tray's removeNotificationLabel text.
                    var removeText = OverrideStrings.getOverrideString(
                        composer.consume(LocalInfoConfig) as InfoConfig,
                        OverrideStringKey.RemoveAllNotification
                    ) ?: tray?.removeNotificationLabel?.text
                    if (removeText == null) {
                        removeText = ComposeResources.stringResourceGroup(composer, -484720971, 2131953562, composer, false)
                    } else {
                        composer.startReplaceGroup(-484725993)
                        composer.endReplaceGroup()
                    }
                    // The default remove label is centred and bold like the title, but uses size
                    // 10 and Padding(16, 0, 32).
                    val removeNotificationLabel = tray?.removeNotificationLabel ?: LabelTheme(
                        null, LabelAlignment.Center,
                        VennTextStyle("bold", 10, null, true),
                        Padding(16, 0, 32)
                    )
                    // The remove-all action uses the same three dependencies as onSelect.
                    val removeChanged = composer.changedInstance(fragment) or composer.changed(restockState) or composer.changedInstance(context)
                    var onRemoveAll = composer.rememberedValue()
                    if (removeChanged || onRemoveAll == empty) {
                        onRemoveAll = RemoveAllNotificationsAction(fragment, restockState, context)
                        composer.updateRememberedValue(onRemoveAll)
                    }
                    // This Label is the only one here given a no-argument callback, onRemoveAll,
                    // in the tenth position. The title label passes null there.
                    Labels.LabelWithDefaults(
                        removeModifier, null, 0, 0, null, removeText, removeNotificationLabel, null, null,
                        onRemoveAll as () -> Unit, null, 0, null, false, null, null, composer, 6, 0, 64926
                    )
                    // This p(true) ends the node opened with c0 above, after the title, options
                    // and remove label.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            14 -> {
                // Case 14. The content function is read from capturedThird and the List from
                // capturedSecond, matching the BottomSheetStyle constructor.
                FilterSheets.FilterSheet(
                    capturedFirst as BottomSheetStyle, capturedThird as (Any?, Any?) -> Unit,
                    capturedSecond as List<*>, p1 as Composer, ComposeUtils.updateChangedFlags(1)
                )
                return Unit
            }
            15 -> {
                // Case 15. Passes the filter group state, sheet style and a one-argument callback
                // to FilterGroupSheet.
                FilterSheets.FilterGroupSheet(
                    capturedFirst as FilterGroupState, capturedSecond as BottomSheetStyle,
                    capturedThird as (Any?) -> Unit, p1 as Composer, ComposeUtils.updateChangedFlags(1)
                )
                return Unit
            }
            16 -> {
                // Case 16. Passes E(391) rather than E(1), with an n0.a0_2 as the first captured
                // value.
                ChatButtons.ChatButtonsRow(
                    capturedFirst as MutableState<*>, capturedSecond as VennConfig, capturedThird as (Any?) -> Unit,
                    p1 as Composer, ComposeUtils.updateChangedFlags(391)
                )
                return Unit
            }
            17 -> {
                // Case 17. Passes the config, shared preferences and a one-argument callback to
                // ChatButton.
                ChatButtons.ChatButton(
                    capturedFirst as VennConfig, capturedSecond as VennSharedPreferences,
                    capturedThird as (Any?) -> Unit, p1 as Composer, ComposeUtils.updateChangedFlags(1)
                )
                return Unit
            }
            18 -> {
                // Case 18. Passes a z0.r_2, the loyalty summary module and the reward summary to
                // LoyaltyPointsSummary in captured order.
                ProductComponents.LoyaltyPointsSummary(
                    capturedFirst as Modifier, capturedSecond as VLoyaltyPointsSummary,
                    capturedThird as LoyaltyRewardSummary, p1 as Composer, ComposeUtils.updateChangedFlags(1)
                )
                return Unit
            }
            19 -> {
                // Case 19. Draws a single option value. maxByOrNull keeps the first of any equal
                // lengths, so S, XL, XXL picks XXL, and XL, XS picks XL. An empty optionValues
                // list draws nothing.
                val item = capturedFirst as OptionsSelectorItem
                val selector = capturedSecond as VOptionsSelector
                val onSelect = capturedThird as (Any?) -> Unit
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The option value with the longest name sizes the selector
                    val longestValue = item.optionValues.maxByOrNull { it.valueName.length }
                    if (longestValue != null) {
                        composer.startReplaceGroup(-1532935177)
                        val measurePolicy = ComposeUtils.columnPolicy(Arrangement.Top, Alignment.Start, composer, 0)
                        val compositeKeyHash = composer.compoundKeyHash
                        val localMap = composer.currentCompositionLocalMap
                        val itemModifier = Modifier
                        val modifier = ComposeUtils.materialize(composer, itemModifier)
                        val constructor = ComposeUtils.nodeConstructor()
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        ComposeUtils.set(measurePolicy, ComposeUtils.setMeasurePolicy(), composer)
                        ComposeUtils.set(localMap, ComposeUtils.setLocals(), composer)
                        val setCompositeKeyHash = ComposeUtils.setKeyHash()
                        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                            ComposeUtils.updateKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                        }
                        ComposeUtils.set(modifier, ComposeUtils.setModifier(), composer)
                        val valueName = longestValue.valueName
                        val optionHexCode = item.optionHexCode
                        // getValue throws NoSuchElementException when optionDisplayDetails has no
                        // entry for the chosen name, so every option value needs a display entry.
                        val state = item.optionDisplayDetails.getValue(longestValue.valueName) as ProductVariationState
                        // A selector type that is not found falls back to OptionDisplayType.Text,
                        // and both boolean flags are passed as false.
                        val type = selector.findOptionsSelectorType(item.optionIdentifier)
                        ProductComponents.OptionValueItem(
                            itemModifier, selector, valueName, optionHexCode, false, false,
                            type ?: OptionDisplayType.Text, state, onSelect, composer, 221190
                        )
                        composer.endNode()
                    } else {
                        composer.startReplaceGroup(-1537651765)
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            20 -> {
                // Case 20. Passes the quantity option, label theme and a one-argument callback to
                // QuantitySelectorOptionItem.
                QuantitySelectors.QuantitySelectorOptionItem(
                    capturedFirst as VQuantitySelectorOption, capturedSecond as LabelTheme,
                    capturedThird as (Any?) -> Unit, p1 as Composer, ComposeUtils.updateChangedFlags(1)
                )
                return Unit
            }
            21 -> {
                // Case 21, the addresses scaffold. It resolves an AddressesTheme, builds a themed
                // top bar, parses a background colour and passes a content slot carrying the
                // theme, view model, screen state and fragment.
                val fragment = capturedFirst as AddressesFragment
                val addressesViewModel = capturedSecond as AddressesViewModel
                val screenState = capturedThird as MutableState<*>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val companion = VennStyles.Companion
                    // VennStyles.getTheme combines the addresses theme, the app config and the
                    // Addresses screen configuration. A null result is allowed, while a
                    // non-AddressesTheme result fails the cast.
                    val addressesTheme = (fragment.vennConfig as DefaultVennConfig).themeConfig().addressesTheme
                    val theme = companion.getTheme(
                        addressesTheme, (fragment.vennConfig as DefaultVennConfig).appConfig(),
                        ScreenConfigurations.Addresses
                    ).theme as AddressesTheme?
                    val topBar = ComposeUtils.rememberLambda(-2001098901, ThemedFragmentLambda(26, theme, fragment), composer)
                    // When theme, backgroundColor or its color is null, the hex string #FFFFFF is
                    // parsed instead. Both paths pass the same first argument to parseColor.
                    val color = theme?.backgroundColor?.color
                    val background = if (color != null) {
                        ColorParsing.parseColorOrDefault(-16777216, color)
                    } else {
                        ColorParsing.parseColorOrDefault(-16777216, "#FFFFFF")
                    }
                    // The parsed colour passes through G0.L_2.c into the scaffold call. The top
                    // bar and the content lambda both capture the same theme, so both see null
                    // when none is configured.
                    Components.Scaffold(
                        null, null, topBar, null, null, null, 0, false, null, 0.0f, 0L, 0L, 0L, Color(background), 0L,
                        ComposeUtils.rememberLambda(
                            157327058,
                            ScreenContentLambda(theme, addressesViewModel, screenState, fragment, 9),
                            composer
                        ),
                        composer, 384, 12582912, 98299
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Cases 22 and 24 to 28 run in the private methods above, each returning Unit except
            // case 26.
            22 -> return scaffoldContent(p1, p2)
            23 -> {
                // Case 23. TwoSlotRow takes E(433) and the n0.l argument first and the modifier
                // last, unlike the other forwarding calls.
                val modifier = capturedFirst as Modifier
                val firstSlot = capturedSecond as ComposableLambda
                val secondSlot = capturedThird as ComposableLambda
                SlotLayouts.TwoSlotRow(ComposeUtils.updateChangedFlags(433), p1 as Composer, firstSlot, secondSlot, modifier)
                return Unit
            }
            24 -> return lockScreenContent(p1, p2)
            25 -> return basketContent(p1, p2)
            26 -> return buildIntercomNotification(p1, p2)
            27 -> return basketWishlistContent(p1, p2)
            28 -> return loyaltyContent(p1, p2)
            else -> {
                // Transactions navigation bar, used for caseIndex 29 and for every index not
                // matched above. A null theme gives a null bar theme and null leading options, so
                // a back button is still built.
                val theme = capturedFirst as TransactionsTheme?
                val onAction = capturedSecond as (Any?) -> Unit
                val onBack = capturedThird as () -> Unit
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val navigationBarTheme = theme?.navigationBar
                    val leading = theme?.navigationBar?.options?.leading
                    var backButton: ComposableLambda? = null
                    // Non-empty leading options leave backButton null. Otherwise
                    // NavigationIconLambda(28, onBack, theme) fills it.
                    if (leading != null && !leading.isEmpty()) {
                        composer.startReplaceGroup(-1254928789)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1255562925)
                        backButton = ComposeUtils.rememberLambda(-1723382394, NavigationIconLambda(28, onBack, theme), composer)
                        composer.endReplaceGroup()
                    }
                    // onAction goes in the fourth position, where case 6 passes null, and
                    // LoyaltyLambdas.title serves as the content slot. The final Int is 181 here,
                    // against 185 in case 6.
                    Components.navigationBarLayout(
                        null, navigationBarTheme, null, onAction, false, null, backButton, null,
                        LoyaltyLambdas.title, composer, 100663296, 181
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
