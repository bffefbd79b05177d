/*
 * Makes one Function2 type do many jobs: the kind number chosen at construction picks the body
 * that runs, and the two captured values, target and arg, carry what that body needs. Most kinds
 * are composable bodies called with a Composer and an Int of changed flags. Such a body either
 * builds layout nodes itself, passes the captured values to a screen-level composable, or skips
 * when the composer allows it. The other kinds are plain callbacks: routing product actions,
 * forwarding a product selection, collecting coroutine context elements into an array, measuring
 * content against another view's width, and looking up cached product data. Every caller must pair
 * a kind with a target and arg of exactly the types that body casts to, or the cast throws
 * ClassCastException.
 */
@file:OptIn(InternalComposeApi::class)

package app.concierge

import androidx.compose.runtime.InternalComposeApi

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import app.compose.bridge.ComposeUiNodes.ColumnScopeInstance
import app.compose.bridge.ComposeUiNodes.RowScopeInstance
import app.compose.bridge.ContentComposeCalls.Spacer
import runtime.ComposeUtils.columnPolicy as columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import runtime.ComposeUtils.rowPolicy as rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import app.compose.bridge.ContentComposeCalls.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import runtime.ComposeUtils.rememberLambda as rememberComposableLambda
import runtime.ComposeUtils.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.SubcomposeMeasureScope
import app.compose.bridge.materializeModifier
import app.compose.bridge.ComposeUiNodes as ComposeUiNode
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.screens.AccountBodyLambda
import app.account.AccountFragment
import app.addresses.AddressesFragment
import app.address.AddressTitles as AddressesSingletons
import app.attributes.AttributesSheet
import app.compose.bridge.applyBorder
import app.buttons.ThemedButton
import app.cache.ProductCache
import app.cache.ProductCacheEntry
import app.callbacks.ProductClickHandler
import app.tracking.ChangeTracker as ProductEventHandler
import app.compose.bridge.clipToShape
import app.ui.helpers2.UiHelpers.parseColorOrDefault as colorFromHex
import app.common.FilterChangeLambda
import app.common.LinkClickLambda
import app.common.TitleContentLambda
import app.compose.bridge.ContentComposeCalls.navigationBarLayout as NavigationBar
import app.compose.bridge.ContentComposeCalls.TitledNavigationBar
import app.compose.screens.ImageComposablesKt.UrlImage
import app.compose.screens.ImageComposablesKt.ThemedImage as VennImage
import app.config.InfoConfigProvider as VennConfigImpl
import app.home.HomeFragment as ContentFragment
import app.home.HomeDeferredAction as ContentFragmentAction
import app.home.HomeNavigationCallback as ContentFragmentCallback
import app.home.HomeActionAdapter as ContentFragmentProductHandler
import app.contentui.ContentScreen
import app.checkout.screens.ComposeLambdaSwitch as ContentViewCallback
import app.compose.bridge.ContentComposeCalls.FilterSheetContent
import app.compose.bridge.ContentComposeCalls.FilterSheetHeader
import labels.LabelRenderer.TextLabel as ButtonLabel
import labels.LabelRenderer.LabelWithDefaults as TextLabel
import app.navigation2.LinkHandler as ButtonLinkerImpl
import app.lists.ItemsList
import app.compose.bridge.ContentComposeCalls.LoadingView
import app.ui.locals.LocalInfoConfig
import app.theme.ThemeLocals.LocalThemeConfig
import app.ui.locals.LocalConfig as LocalVennConfig
import app.measure.MeasuredContentLambda
import app.compose.bridge.backgroundFromHex
import app.navbar.MainNavigationBar
import app.navigation2.AppRouter as Router
import app.navigation.ScreenMode
import app.compose.bridge.applyPadding
import app.panel.FilterPanelState
import app.panel.OptionsPanelState
import app.panelui.FilterPanel
import app.panelui.OptionsPanel
import app.locale.sync.SettingsViewModel
import app.customer.PreferencesStorage as VennSharedPreferencesImpl
import app.product.ui2.VariationSelectorFragment as ProductFragment
import app.product.ui2.ViewState as ProductUiState
import app.product.WishlistUpdateTask
import app.product.ui2.linkBuilder
import app.product.ui2.setInWishlist
import app.productlist.ProductListUiState
import app.productlist.ProductListViewModel
import app.screenhost.ScreenHost
import app.screens.AccountContentLambda
import app.screens.ScreenContentLambda
import app.screens.StockCheckerSingletons
import stock.StoreStockCheckerFragment
import app.screenstate.ScreenState
import app.sections.SectionContent
import app.sectionstate.SectionState
import app.settings.SettingsFragment
import app.settings.SettingsSingletons
import app.settingsui.SettingsScreen
import app.compose.bridge.roundedCornerShape
import app.shared.SharedCallback
import app.stores.StoreLocationsFragment
import app.compose.bridge.ContentComposeCalls.ProductRatingsView
import app.compose.bridge.ContentComposeCalls.ProductTagCarouselView
import app.compose.bridge.ProductComposeCalls.reviewCards as ReviewCardsView
import linking.ProductCta as ButtonLinkAdditionalData
import com.dorravex.model.api.category.Category
import com.dorravex.model.api.product.JudgeMeReview
import com.dorravex.model.api.product.Product
import com.dorravex.model.config.AddressesTheme
import com.dorravex.model.config.AttributesConfigTheme
import com.dorravex.model.config.CategoryStyle
import com.dorravex.model.config.Customer
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.config.ThemeConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.account.AccountTheme
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType
import com.dorravex.model.theme.base.ListCellTheme
import com.dorravex.model.theme.homepage.ConciergeTheme
import com.dorravex.model.theme.navbar.NavigationBarTheme
import com.dorravex.model.theme.plp.BottomSheetStyle
import com.dorravex.model.theme.settings.SettingsTheme
import com.dorravex.model.theme.storeAvailability.StoreStockCheckerTheme
import com.dorravex.model.theme.storelocation.StoreLocationsTheme
import com.dorravex.model.vlayout.OverlayConfig
import com.dorravex.model.vlayout.VProductRatings
import com.dorravex.model.vlayout.VProductTagCarousel
import com.dorravex.model.vlayout.VReviewCards
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.callbacks.goToRestockNotificationBottomSheet
import app.callbacks.goToProductWithHandle
import app.callbacks.goToSearch
import app.callbacks.goToInstagramPost
import app.callbacks.goToProductList
import app.callbacks.goToBlogPostFragment
import app.callbacks.goToNumberPickerBottomSheetFragment
import app.callbacks.goToChooseProductBundle
import app.analytics.ScreenLocation

/**
 * Each instance stands for one behavior, fixed by kind when it is built. target and arg are vals,
 * so every call on the same instance works on the same captured pair and only p1 and p2 change.
 * Kinds 0 to 28 each have their own branch, and any other value goes to the product click handler
 * at the end of invoke.
 */
class ComposeLambda(
    val kind: Int,
    val target: Any?,
    val arg: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Reorders call-site arguments into the primary (kind, target, arg) order; the Int in second
     * position is not kept in any field.
     */
    constructor(target: Any?, unusedFlag: Int, kind: Int, arg: Any?) : this(kind, target, arg)

    /**
     * Builds the content screen for the ContentFragment in target, with the ComposeView in arg.
     * Most of the work wraps fragment and router methods into function values kept in the
     * composer's slot table. That way ContentScreen receives the same objects on every
     * recomposition and can skip when nothing changed. Each kept value is rebuilt only when its
     * key instance changed or its slot is still empty.
     */
    @Suppress("UNCHECKED_CAST")
    private fun invokeContentScreen(p1: Any?, p2: Any?): Any? {
        val fragment = target as ContentFragment
        val composeView = arg as ComposeView
        val composer = p1 as Composer
        val changed = p2 as Int
        // shouldExecute gets false as its first argument only when the two low bits of changed
        // equal 2; the composer may then skip this body if it is currently skipping. For example,
        // changed = 2 can skip, while changed = 0 or changed = 3 always runs the body.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // The homepage payload from the fragment's arguments, read once through its lazy; it
            // is null when the router opened the home screen without one.
            val text = fragment.lazyFooter.value as String?
            val buttonLinker = fragment.buttonLinker
            // Every changedInstance and rememberedValue call consumes the next slot in order, so
            // the sequence of these blocks must be the same on every composition. Adding, removing
            // or reordering one block shifts every later slot and hands the wrong cached object to
            // the later casts.
            val linkerChanged = composer.changedInstance(buttonLinker)
            var routeLinkValue = composer.rememberedValue()
            // Composer.Empty marks a slot that was never written, so on the first composition
            // every block takes this path and stores a fresh reference.
            if (linkerChanged || routeLinkValue === Composer.Empty) {
                val reference: (LinkConfig) -> Unit = buttonLinker::handleLink
                composer.updateRememberedValue(reference)
                routeLinkValue = reference
            }
            val routeLink = routeLinkValue as Function1<LinkConfig, Unit>
            // The secondary-homepage flag from the arguments; the router always sets it, so the
            // cast to a non-null Boolean holds.
            val flag = fragment.lazyHeader.value as Boolean
            val addToBasketViewUtil = fragment.commonDialogs
            // The fragment instance is the key for the setFullBleedMode reference. The value is
            // stored here but cast only where it is passed on, further down.
            val fragmentChanged = composer.changedInstance(fragment)
            var fullBleedValue = composer.rememberedValue()
            if (fragmentChanged || fullBleedValue === Composer.Empty) {
                val reference: (Boolean?, Boolean?) -> Unit = fragment::updateAppBars
                composer.updateRememberedValue(reference)
                fullBleedValue = reference
            }
            // fragment.router is read again for each route, and each route has its own
            // changedInstance check and slot. If the fragment starts returning a different router,
            // every one of these references is rebuilt on the next composition.
            val settingsRouter: Router = fragment.router
            val settingsRouterChanged = composer.changedInstance(settingsRouter)
            var settingsValue = composer.rememberedValue()
            if (settingsRouterChanged || settingsValue === Composer.Empty) {
                val reference: () -> Unit = settingsRouter::goToSettingsFragment
                settingsValue = reference
                composer.updateRememberedValue(settingsValue)
            }
            val goToSettings = settingsValue as Function0<Unit>
            val accountRouter: Router = fragment.router
            val accountRouterChanged = composer.changedInstance(accountRouter)
            var accountValue = composer.rememberedValue()
            if (accountRouterChanged || accountValue === Composer.Empty) {
                val reference: () -> Unit = accountRouter::goToAccountFragment
                accountValue = reference
                composer.updateRememberedValue(accountValue)
            }
            val goToAccount = accountValue as Function0<Unit>
            val loginRouter: Router = fragment.router
            val loginRouterChanged = composer.changedInstance(loginRouter)
            var loginValue = composer.rememberedValue()
            if (loginRouterChanged || loginValue === Composer.Empty) {
                val reference: () -> Unit = loginRouter::goToLoginFragment
                loginValue = reference
                composer.updateRememberedValue(loginValue)
            }
            val goToLogin = loginValue as Function0<Unit>
            val chatRouter: Router = fragment.router
            val chatRouterChanged = composer.changedInstance(chatRouter)
            var chatValue = composer.rememberedValue()
            if (chatRouterChanged || chatValue === Composer.Empty) {
                val reference: () -> Unit = chatRouter::goToDigitalGeniusChatFragment
                chatValue = reference
                composer.updateRememberedValue(chatValue)
            }
            val restockRouter: Router = fragment.router
            val restockRouterChanged = composer.changedInstance(restockRouter)
            var restockValue = composer.rememberedValue()
            if (restockRouterChanged || restockValue === Composer.Empty) {
                val reference: (String) -> Unit = restockRouter::goToRestockNotificationBottomSheet
                restockValue = reference
                composer.updateRememberedValue(restockValue)
            }
            val shareRouter: Router = fragment.router
            val shareRouterChanged = composer.changedInstance(shareRouter)
            var shareValue = composer.rememberedValue()
            if (shareRouterChanged || shareValue === Composer.Empty) {
                val reference: (String) -> Unit = shareRouter::goToShareIntentAction
                shareValue = reference
                composer.updateRememberedValue(shareValue)
            }
            val handleRouter: Router = fragment.router
            val handleRouterChanged = composer.changedInstance(handleRouter)
            var handleValue = composer.rememberedValue()
            if (handleRouterChanged || handleValue === Composer.Empty) {
                val reference: (String) -> Unit = handleRouter::goToProductWithHandle
                handleValue = reference
                composer.updateRememberedValue(handleValue)
            }
            val productRouter: Router = fragment.router
            val productRouterChanged = composer.changedInstance(productRouter)
            var productValue = composer.rememberedValue()
            if (productRouterChanged || productValue === Composer.Empty) {
                // goToProduct is the only router reference here with two parameters: an id string
                // and an optional Product.
                val reference: (String, Product?) -> Unit = productRouter::goToProduct
                productValue = reference
                composer.updateRememberedValue(productValue)
            }
            val goToProduct = productValue as Function2<String, Product?, Unit>
            val searchRouter: Router = fragment.router
            val searchRouterChanged = composer.changedInstance(searchRouter)
            var searchValue = composer.rememberedValue()
            if (searchRouterChanged || searchValue === Composer.Empty) {
                val reference: (String) -> Unit = searchRouter::goToSearch
                searchValue = reference
                composer.updateRememberedValue(searchValue)
            }
            val goToSearch = searchValue as Function1<String, Unit>
            val instagramRouter: Router = fragment.router
            val instagramRouterChanged = composer.changedInstance(instagramRouter)
            var instagramValue = composer.rememberedValue()
            if (instagramRouterChanged || instagramValue === Composer.Empty) {
                val reference: (String) -> Unit = instagramRouter::goToInstagramPost
                instagramValue = reference
                composer.updateRememberedValue(instagramValue)
            }
            val productListRouter: Router = fragment.router
            val productListRouterChanged = composer.changedInstance(productListRouter)
            var productListValue = composer.rememberedValue()
            if (productListRouterChanged || productListValue === Composer.Empty) {
                val reference: (String) -> Unit = productListRouter::goToProductList
                productListValue = reference
                composer.updateRememberedValue(productListValue)
            }
            val goToProductList = productListValue as Function1<String, Unit>
            val blogRouter: Router = fragment.router
            val blogRouterChanged = composer.changedInstance(blogRouter)
            var blogValue = composer.rememberedValue()
            if (blogRouterChanged || blogValue === Composer.Empty) {
                val reference: (String) -> Unit = blogRouter::goToBlogPostFragment
                blogValue = reference
                composer.updateRememberedValue(blogValue)
            }
            val pickerRouter: Router = fragment.router
            val pickerRouterChanged = composer.changedInstance(pickerRouter)
            var pickerValue = composer.rememberedValue()
            if (pickerRouterChanged || pickerValue === Composer.Empty) {
                val reference: (ProductState) -> Unit = pickerRouter::goToNumberPickerBottomSheetFragment
                pickerValue = reference
                composer.updateRememberedValue(pickerValue)
            }
            val bundleRouter: Router = fragment.router
            val bundleRouterChanged = composer.changedInstance(bundleRouter)
            var bundleValue = composer.rememberedValue()
            if (bundleRouterChanged || bundleValue === Composer.Empty) {
                val reference: (String) -> Unit = bundleRouter::goToChooseProductBundle
                bundleValue = reference
                composer.updateRememberedValue(bundleValue)
            }
            // Only the cast happens here. The remember for this value already ran at its fixed
            // place in the sequence, so where the cast sits does not affect slot order.
            val setFullBleedMode = fullBleedValue as Function2<Boolean?, Boolean?, Unit>
            // Each fragment-keyed callback checks the fragment again in its own slot instead of
            // sharing one check, because every changedInstance call owns a slot.
            val firstCallbackChanged = composer.changedInstance(fragment)
            var firstCallbackValue = composer.rememberedValue()
            if (firstCallbackChanged || firstCallbackValue === Composer.Empty) {
                // Built with 0 here and with 1 for secondCallback below, giving two separate
                // objects over the same fragment, each kept in its own slot.
                firstCallbackValue = ContentFragmentCallback(fragment, 0)
                composer.updateRememberedValue(firstCallbackValue)
            }
            val firstCallback = firstCallbackValue as Function1<Any?, Unit>
            val actionChanged = composer.changedInstance(fragment)
            var actionValue = composer.rememberedValue()
            if (actionChanged || actionValue === Composer.Empty) {
                actionValue = ContentFragmentAction(fragment, 0)
                composer.updateRememberedValue(actionValue)
            }
            val action = actionValue as Function0<Unit>
            val goToDigitalGeniusChat = chatValue as Function0<Unit>
            val goToRestockNotification = restockValue as Function1<String, Unit>
            val goToShareIntent = shareValue as Function1<String, Unit>
            val secondCallbackChanged = composer.changedInstance(fragment)
            var secondCallbackValue = composer.rememberedValue()
            if (secondCallbackChanged || secondCallbackValue === Composer.Empty) {
                secondCallbackValue = ContentFragmentCallback(fragment, 1)
                composer.updateRememberedValue(secondCallbackValue)
            }
            val secondCallback = secondCallbackValue as Function1<Any?, Unit>
            val goToProductWithHandle = handleValue as Function1<String, Unit>
            val firstHandlerChanged = composer.changedInstance(fragment)
            var firstHandlerValue = composer.rememberedValue()
            if (firstHandlerChanged || firstHandlerValue === Composer.Empty) {
                firstHandlerValue = ContentFragmentProductHandler(fragment, 0)
                composer.updateRememberedValue(firstHandlerValue)
            }
            val firstHandler = firstHandlerValue as ProductEventHandler
            val secondHandlerChanged = composer.changedInstance(fragment)
            var secondHandlerValue = composer.rememberedValue()
            if (secondHandlerChanged || secondHandlerValue === Composer.Empty) {
                secondHandlerValue = ContentFragmentProductHandler(fragment, 1)
                composer.updateRememberedValue(secondHandlerValue)
            }
            val secondHandler = secondHandlerValue as ProductEventHandler
            // Uses or rather than || so both changedInstance calls always run. A short-circuit
            // would skip the second call whenever the fragment changed and would shift every later
            // slot.
            val viewChanged = composer.changedInstance(fragment) or composer.changedInstance(composeView)
            var viewCallbackValue = composer.rememberedValue()
            if (viewChanged || viewCallbackValue === Composer.Empty) {
                // Rebuilt when either the fragment or the ComposeView changes, since the callback
                // captures both.
                viewCallbackValue = ContentViewCallback(20, fragment, composeView)
                composer.updateRememberedValue(viewCallbackValue)
            }
            // Passes 0 as the changed flags, so ContentScreen compares each argument itself. The
            // stable remembered references are what let that comparison find no change.
            ContentScreen(
                null, text, addToBasketViewUtil, routeLink, flag, setFullBleedMode, goToSettings, firstCallback,
                goToAccount, goToLogin, action, goToDigitalGeniusChat, goToRestockNotification, goToShareIntent,
                secondCallback, goToProductWithHandle, goToProduct, firstHandler, secondHandler, goToSearch,
                viewCallbackValue as Function1<Any?, Unit>, instagramValue as Function1<String, Unit>,
                goToProductList, blogValue as Function1<String, Unit>,
                pickerValue as Function1<ProductState, Unit>, bundleValue as Function1<String, Unit>, composer, 0
            )
        } else {
            // Skipping keeps the previous output and every stored reference exactly as they were.
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Navigation bar for the addresses screen, with the nullable theme in target and the fragment
     * in arg; it follows the same execute-or-skip test as the other composable bodies.
     */
    private fun invokeAddressesNavigationBar(p1: Any?, p2: Any?): Any? {
        val theme = target as AddressesTheme?
        val fragment = arg as AddressesFragment
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            var leadingContent: ComposableLambda? = null
            val navigationBarTheme: NavigationBarTheme? = theme?.navigationBar
            val buttonLinker = fragment.buttonLinker
            val leading: Collection<*>? = theme?.navigationBar?.options?.leading
            // The screen's own leading composable is built only when the theme's leading options
            // are null or empty. A non-empty list leaves leadingContent null.
            if (leading != null && !leading.isEmpty()) {
                // The empty group still opens and closes, so the two branches sit in groups with
                // different keys and the composer can tell which branch ran last time.
                composer.startReplaceGroup(-590177813)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-590983751)
                // rememberComposableLambda keeps one lambda object under this key and refreshes
                // its captured block, so the object stays the same across recompositions.
                leadingContent = rememberComposableLambda(154511912, ScreenContentLambda(20, fragment, theme), composer)
                composer.endReplaceGroup()
            }
            // The title lambda is remembered on every path and after the branch group has closed,
            // so its slot position does not depend on which branch ran.
            val titleContent = rememberComposableLambda(-1960885791, TitleContentLambda(theme, 22), composer)
            // The trailing Ints are flag masks that NavigationBar reads by parameter position.
            // They must stay in step with that signature.
            NavigationBar(
                null, navigationBarTheme, buttonLinker, null, false, null, leadingContent,
                AddressesSingletons.cachedContent, titleContent, composer, 113246208, 57
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Forwards a selection of product id and optional Product to the function in target, then runs
     * the function in arg. onDone runs only after onProductSelected returns, and not at all if it
     * throws.
     */
    @Suppress("UNCHECKED_CAST")
    private fun invokeProductSelected(p1: Any?, p2: Any?): Any? {
        val onProductSelected = target as Function2<String, Product?, Unit>
        val onDone = arg as Function0<Unit>
        val productId = p1 as String
        val product = p2 as Product?
        onProductSelected.invoke(productId, product)
        onDone.invoke()
        return Unit
    }

    /**
     * Measure step of a subcomposing layout: p1 is the measure scope and p2 the incoming
     * constraints. The slot ids "viewToMeasure" and "content" must stay distinct and fixed,
     * because subcompose keys its compositions by them.
     */
    private fun invokeMeasure(p1: Any?, p2: Any?): Any? {
        val viewToMeasure = target as ComposableLambda
        val content = arg as ComposableLambda
        val scope = p1 as SubcomposeMeasureScope
        val constraints = p2 as Constraints
        // measure the reference view unconstrained, then hand its width to the real content
        val measuredWidth = with(scope) { scope.subcompose("viewToMeasure", viewToMeasure as @Composable () -> Unit)[0].measure(Constraints()).width.toDp() }
        val measuredContent = MeasuredContentLambda(content, measuredWidth, 0)
        // The content is measured against the parent's constraints, not the reference's, so only
        // the width value passes from one to the other.
        val placeable = scope.subcompose("content", composableLambdaInstance(1230680349, true, measuredContent) as @Composable () -> Unit)[0]
            .measure(constraints)
        // The layout takes exactly the content's size and places it at the top-left. The reference
        // is measured but never placed, so it draws nothing and only feeds the width calculation.
        return scope.layout(placeable.width, placeable.height) { placeable.place(0, 0) }
    }

    /**
     * Dispatches on kind. Composable kinds read p1 as the Composer and p2 as the changed flags.
     * Kinds 17, 21, 27 and 28 and the fallback take other argument types, described at their
     * branches.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            // Full-screen concierge panel built as a column. It holds the theme background with 32
            // dp padding, an optional header image, the customer's visible links centred between
            // two equal spacers, and an optional close button.
            0 -> {
                val theme = target as ConciergeTheme?
                val fragment = arg as ConciergeFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The background comes before the padding, so it fills the whole screen and
                    // the 32 dp only insets the children.
                    val modifier = backgroundFromHex(Modifier.fillMaxSize(), theme?.backgroundColor, RectangleShape)
                        .padding(32.dp)
                    val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.CenterHorizontally, composer, 54)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(modifier)
                    val factory = ComposeUiNode.Constructor
                    // Emits the column's layout node: it is created on first insert or the
                    // existing one is reused, then the measure policy, composition locals, key
                    // hash and modifier are set. The matching endNode near the end of this branch
                    // closes it, so everything emitted in between lies inside this column.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    // The key hash is remembered, so SetCompositeKeyHash is applied only on insert
                    // or when the hash differs from the stored one, not on every recomposition.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        composer.updateRememberedValue(keyHash)
                        composer.apply(keyHash, ComposeUiNode.SetCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    val headerImage: ImageTheme? = theme?.headerImage
                    // Both branches open a group with a different key and share the
                    // endReplaceGroup below, so the nesting balances whether or not a header
                    // exists.
                    if (headerImage == null) {
                        composer.startReplaceGroup(1879726030)
                    } else {
                        composer.startReplaceGroup(1879726031)
                        val url = headerImage.url
                        // A null image URL becomes an empty string before it reaches UrlImage.
                        UrlImage(null, url ?: "", headerImage, false, null, false, null, composer, 0, 249)
                    }
                    composer.endReplaceGroup()
                    // Two spacers of weight 0.5, one above and one below the links, split the
                    // leftover height evenly, keeping the links midway between the header and the
                    // close button. Example: 400 dp of free height gives 200 dp to each spacer.
                    Spacer(with(ColumnScopeInstance) { Modifier.weight(0.5f) }, composer)
                    // The inner column spaces its link buttons 24 dp apart and aligns them to its
                    // start edge, while the outer column centres the block as a whole.
                    val linksPolicy = columnMeasurePolicy(Arrangement.spacedBy(24.dp), Alignment.Start, composer, 6)
                    val linksKeyHash = composer.compoundKeyHash
                    val linksLocalMap = composer.currentCompositionLocalMap
                    val linksModifier = composer.materializeModifier(Modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(linksPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(linksLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                    if (composer.inserting || composer.rememberedValue() != linksKeyHash) {
                        composer.updateRememberedValue(linksKeyHash)
                        composer.apply(linksKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(linksModifier, ComposeUiNode.SetModifier)
                    // The loop below emits a varying number of buttons, so one group wraps them
                    // all.
                    composer.startReplaceGroup(-217461955)
                    val vennConfig = fragment.vennConfig
                    // fragment.vennConfig must be a VennConfigImpl, or this cast throws.
                    val conciergeLinks = (vennConfig as VennConfigImpl).infoConfig.conciergeLinks
                    // links with a required tag are shown only to customers carrying that tag
                    val visibleLinks = ArrayList<LinkConfig>()
                    for (config in conciergeLinks) {
                        // The customer is read again from preferences on every iteration, and a
                        // null customer has null tags. Example: a link with requiredTag "gold" is
                        // kept for tags ["gold"] and skipped for tags ["silver"] or a null
                        // customer. A link whose requiredTag is null or empty is always kept.
                        val customer: Customer? =
                            (fragment.vennSharedPreferences as VennSharedPreferencesImpl).customer
                        val tags = customer?.tags
                        if (tags == null || !tags.contains(config.requiredTag)) {
                            val requiredTag = config.requiredTag
                            if (requiredTag != null && requiredTag.length != 0) {
                                continue
                            }
                        }
                        visibleLinks.add(config)
                    }
                    // Visible links keep the order they have in the config.
                    for (config in visibleLinks) {
                        val title = config.title
                        // A null title is shown as empty text.
                        val text = title ?: ""
                        val buttonsTheme: LabelTheme? = theme?.buttons
                        // The click handler is keyed on both the fragment and the link config,
                        // using or so both checks always run. Slots are matched to links by
                        // position, so when the visible list changes, the link now at a given
                        // position differs and its handler is rebuilt.
                        val clickChanged = composer.changedInstance(fragment) or composer.changedInstance(config)
                        var onClick = composer.rememberedValue()
                        if (clickChanged || onClick === Composer.Empty) {
                            onClick = LinkClickLambda(2, fragment, config)
                            composer.updateRememberedValue(onClick)
                        }
                        ButtonLabel(
                            Modifier.clickable(onClick = onClick as Function0<Unit>), null, 0, 0, text, buttonsTheme,
                            null, null, null, null, false, 0, null, composer, 0, 0, 32718
                        )
                    }
                    composer.endReplaceGroup()
                    // Closes the links column; the second spacer and the close button belong to
                    // the outer column.
                    composer.endNode()
                    Spacer(with(ColumnScopeInstance) { Modifier.weight(0.5f) }, composer)
                    // The close button is shown only when the theme defines closeButton. The same
                    // LabelTheme gives both the text, "Close" when unset, and the button's style.
                    val closeButton: LabelTheme? = theme?.closeButton
                    if (closeButton == null) {
                        composer.startReplaceGroup(1880981282)
                    } else {
                        composer.startReplaceGroup(1880981283)
                        val closeText = closeButton.text
                        val text = closeText ?: "Close"
                        val closeChanged = composer.changedInstance(fragment)
                        var onClose = composer.rememberedValue()
                        if (closeChanged || onClose === Composer.Empty) {
                            // The close handler is rebuilt only when the fragment instance
                            // changes.
                            onClose = ConciergeCloseAction(fragment, 0)
                            composer.updateRememberedValue(onClose)
                        }
                        ButtonLabel(
                            Modifier.clickable(onClick = onClose as Function0<Unit>), null, 0, 0, text, closeButton,
                            null, null, null, null, false, 0, null, composer, 0, 6, 31694
                        )
                    }
                    composer.endReplaceGroup()
                    // Closes the outer column node opened at the top of this branch.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Navigation bar for the store stock checker. Leading content is built only when the
            // leading list exists and is empty. A null list, like a non-empty one, leaves
            // leadingContent null. This differs from the addresses bar, where a null list also
            // gets the custom leading.
            1 -> {
                val theme = target as StoreStockCheckerTheme?
                val fragment = arg as StoreStockCheckerFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val navigationBarTheme = theme?.navigationBar
                    var leadingContent: ComposableLambda? = null
                    val leading = theme?.navigationBar?.options?.leading
                    if (leading != null && leading.isEmpty()) {
                        composer.startReplaceGroup(1892311951)
                        leadingContent = rememberComposableLambda(594775289, ScreenContentLambda(0, fragment, theme), composer)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1893111162)
                        composer.endReplaceGroup()
                    }
                    val titleContent = rememberComposableLambda(151007794, TitleContentLambda(theme, 3), composer)
                    // The buttonLinker argument is null here, while the addresses and settings
                    // bars pass the fragment's linker.
                    NavigationBar(
                        null, navigationBarTheme, null, null, false, null, leadingContent,
                        StockCheckerSingletons.actions, titleContent, composer, 113246208, 61
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Kinds 2, 3, 4, 8, 9, 12, 13, 14, 19, 22, 23, 24 and 25 share one shape: they call a
            // single composable with target and arg. p2 is checked to be an Int and then ignored.
            // updateChangedFlags(1) sets the lowest changed bit, which Compose uses to force the
            // callee to run rather than skip.
            2 -> {
                val panelState = target as FilterPanelState
                val function = arg as Function0<Unit>
                val composer = p1 as Composer
                p2 as Int
                FilterPanel(panelState, function, composer, updateChangedFlags(1))
                Unit
            }

            3 -> {
                val panelState = target as OptionsPanelState
                val function = arg as Function0<Unit>
                val composer = p1 as Composer
                p2 as Int
                OptionsPanel(panelState, function, composer, updateChangedFlags(1))
                Unit
            }

            4 -> {
                val theme = target as NavigationBarTheme?
                val router = arg as Router
                val composer = p1 as Composer
                p2 as Int
                MainNavigationBar(theme, router, composer, updateChangedFlags(1))
                Unit
            }

            // Account screen. The theme is looked up for the profile screen from the theme and
            // info configs in composition locals, and the info local must hold an InfoConfig for
            // the cast to work.
            5 -> {
                val fragment = target as AccountFragment
                val state = arg as MutableState<*>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val accountTheme = VennStyles.getTheme(
                        composer.consume(LocalThemeConfig).profileTheme,
                        composer.consume(LocalInfoConfig) as InfoConfig,
                        ScreenConfigurations.Profile
                    ).theme as AccountTheme?
                    fragment.updateAppBars(accountTheme?.fullBleed, true)
                    // The top bar and the body both capture the fragment and the MutableState from
                    // arg, so they share one state object.
                    val topBar = rememberComposableLambda(1324293303, AccountContentLambda(accountTheme, fragment, state, 6), composer)
                    val backgroundColor = accountTheme?.list?.backgroundColor
                    Scaffold(
                        null, null, topBar, null, null, null, 0, false, null, 0.0f, 0L, 0L, 0L,
                        Color(colorFromHex(-16777216, backgroundColor)), 0L,
                        rememberComposableLambda(-967456418, AccountBodyLambda(fragment, accountTheme, state), composer),
                        composer, 384, 12582912, 98299
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Category row: full width, with the theme's background and its children centred
            // vertically. It shows either a banner image filling the row, or the name label with
            // an optional thumbnail at the end.
            6 -> {
                val theme = target as ListCellTheme?
                val category = arg as Category
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val backgroundColor = theme?.backgroundColor
                    val modifier = Modifier
                    val rowModifier = backgroundFromHex(modifier, backgroundColor, RectangleShape).fillMaxWidth(1.0f)
                    val measurePolicy = rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 48)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(rowModifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        composer.updateRememberedValue(keyHash)
                        composer.apply(keyHash, ComposeUiNode.SetCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // The banner layout needs both the app-wide BannerImage category style and an
                    // image on this category. If either is missing, the row uses the label layout.
                    if ((composer.consume(LocalVennConfig) as VennConfigImpl).infoConfig.categoryStyle == CategoryStyle.BannerImage &&
                        category.image != null
                    ) {
                        composer.startReplaceGroup(1564298491)
                        // The banner fills the row, and FillWidth scales the image so its width
                        // matches the row's width.
                        val bannerModifier = modifier.fillMaxSize(1.0f)
                        val bannerUrl = category.image?.url
                        VennImage(
                            bannerModifier, bannerUrl, null, null, false, false, ContentScale.FillWidth, null, false,
                            null, null, null, composer, 1575942, 0, 4020
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1564650930)
                        val name = category.name
                        val label = theme?.label
                        // The label's border is replaced with BorderStyle.empty, so a border set
                        // on the cell label never draws around the name. A null label stays null.
                        val labelTheme = if (label != null) label.copy(borderStyle = BorderStyle.empty) else null
                        TextLabel(
                            modifier, null, 0, 0, null, name, labelTheme, null, null, null, null, 0, null, false,
                            null, null, composer, 6, 0, 65438
                        )
                        // A filling spacer of weight 1 takes all the remaining row width, pushing
                        // the thumbnail to the end edge.
                        Spacer(with(RowScopeInstance) { Modifier.weight(1.0f, true) }, composer)
                        // The thumbnail needs three things: theme.image set, an image on the
                        // category, and a non-empty URL. Each check opens its own keyed group, so
                        // the groups close in the same order on every path.
                        if (theme?.image != null) {
                            composer.startReplaceGroup(1574505154)
                            val image = category.image
                            if (image == null) {
                                composer.startReplaceGroup(1565063167)
                            } else {
                                composer.startReplaceGroup(1565063168)
                                if (image.url.length > 0) {
                                    composer.startReplaceGroup(1804860323)
                                    val width = theme.image?.width
                                    // A configured width makes the image square: width 48 gives 48
                                    // dp by 48 dp. Without a width the image gets the plain
                                    // modifier and keeps its own size.
                                    val imageModifier = if (width != null) {
                                        val size = width.toFloat()
                                        modifier.width(size.dp).height(size.dp)
                                    } else {
                                        modifier
                                    }
                                    val url = image.url
                                    val imageTheme: ImageTheme? = theme.image?.toImageTheme()
                                    VennImage(
                                        imageModifier, url, null, imageTheme, false, false, ContentScale.FillHeight,
                                        null, false, null, null, null, composer, 1572864, 0, 4020
                                    )
                                } else {
                                    composer.startReplaceGroup(1801964582)
                                }
                                composer.endReplaceGroup()
                            }
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(1562262845)
                        }
                        // These two closings end the thumbnail group and the label-layout group
                        // opened at the start of this branch.
                        composer.endReplaceGroup()
                        composer.endReplaceGroup()
                    }
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Settings navigation bar, shown only while screenModeState holds ScreenMode.NORMAL.
            // Reading that state subscribes this scope, and any other mode emits an empty group
            // with no bar. Leading content follows the same rule as the stock checker bar.
            7 -> {
                val fragment = target as SettingsFragment
                val theme = arg as SettingsTheme
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (fragment.screenModeState.value == ScreenMode.NORMAL) {
                        composer.startReplaceGroup(-1272544894)
                        val navigationBar = theme.navigationBar
                        val buttonLinker = fragment.buttonLinker
                        var leadingContent: ComposableLambda? = null
                        val leading = theme.navigationBar?.options?.leading
                        if (leading != null && leading.isEmpty()) {
                            composer.startReplaceGroup(-1272263786)
                            leadingContent = rememberComposableLambda(-669677177, ScreenContentLambda(13, fragment, theme), composer)
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(-1271422043)
                            composer.endReplaceGroup()
                        }
                        val titleContent = rememberComposableLambda(1931991982, TitleContentLambda(theme, 10), composer)
                        NavigationBar(
                            null, navigationBar, buttonLinker, null, false, null, leadingContent,
                            SettingsSingletons.actions, titleContent, composer, 113246208, 57
                        )
                    } else {
                        composer.startReplaceGroup(-1276675303)
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            8 -> {
                val theme = target as SettingsTheme
                val viewModel = arg as SettingsViewModel
                val composer = p1 as Composer
                p2 as Int
                SettingsScreen(theme, viewModel, composer, updateChangedFlags(1))
                Unit
            }

            9 -> {
                val screenState = target as ScreenState
                val lifecycleOwner = arg as LifecycleOwner
                val composer = p1 as Composer
                p2 as Int
                ScreenHost(screenState, lifecycleOwner, composer, updateChangedFlags(1))
                Unit
            }

            // Product list screen inside a Scaffold. Only the body is filled, with a lambda that
            // captures the view model and the function from arg.
            10 -> {
                val viewModel = target as ProductListViewModel
                val function = arg as Function0<Unit>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    Scaffold(
                        null, null, null, null, null, null, 0, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
                        rememberComposableLambda(-2068367123, ScreenContentLambda(14, viewModel, function), composer),
                        composer, 0, 12582912, 131071
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Store locations bar: one remembered lambda captures the fragment and the other the
            // theme, and each fills its own slot of TitledNavigationBar.
            11 -> {
                val theme = target as StoreLocationsTheme?
                val fragment = arg as StoreLocationsFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val navigationBarTheme = theme?.navigationBar
                    val buttonLinker = fragment.buttonLinker
                    TitledNavigationBar(
                        null, navigationBarTheme, buttonLinker,
                        rememberComposableLambda(983908092, TitleContentLambda(fragment, 12), composer), null,
                        rememberComposableLambda(-1278618950, TitleContentLambda(theme, 13), composer),
                        composer, 199680
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            12 -> {
                val list = target as List<*>
                val collection = arg as Collection<*>
                val composer = p1 as Composer
                p2 as Int
                ItemsList(list, collection, composer, updateChangedFlags(1))
                Unit
            }

            13 -> {
                val sectionState = target as SectionState
                val content = arg as ComposableLambda
                val composer = p1 as Composer
                p2 as Int
                SectionContent(sectionState, content, composer, updateChangedFlags(1))
                Unit
            }

            14 -> {
                val style = target as BottomSheetStyle
                val function = arg as Function0<Unit>
                val composer = p1 as Composer
                p2 as Int
                FilterSheetHeader(style, function, composer, updateChangedFlags(1))
                Unit
            }

            // Filter bottom sheet for the product list. Nothing is shown unless the product list
            // theme defines bottomSheetStyle. While uiState reports loading, a centred LoadingView
            // fills the space; otherwise the sheet header and filter content appear in a styled
            // column.
            15 -> {
                val uiState: State<ProductListUiState> = target as MutableState<ProductListUiState>
                val viewModel = arg as ProductListViewModel
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val themeLocal = LocalThemeConfig
                    val productListTheme = composer.consume(themeLocal).productListTheme
                    val bottomSheetStyle = productListTheme?.bottomSheetStyle
                    if (bottomSheetStyle != null) {
                        composer.startReplaceGroup(-1734497066)
                        // Reading uiState.value here makes this scope recompose when the loading
                        // flag changes.
                        if (uiState.value.isLoading) {
                            composer.startReplaceGroup(-1734498802)
                            val fillModifier = Modifier.fillMaxSize()
                            val measurePolicy = columnMeasurePolicy(Arrangement.Center, Alignment.CenterHorizontally, composer, 54)
                            val keyHash = composer.compoundKeyHash
                            val localMap = composer.currentCompositionLocalMap
                            val materialized = composer.materializeModifier(fillModifier)
                            val factory = ComposeUiNode.Constructor
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(factory)
                            } else {
                                composer.useNode()
                            }
                            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                            if (composer.inserting || composer.rememberedValue() != keyHash) {
                                composer.updateRememberedValue(keyHash)
                                composer.apply(keyHash, ComposeUiNode.SetCompositeKeyHash)
                            }
                            Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                            // The theme local is cast to ThemeConfig, which assumes a non-null
                            // value there.
                            LoadingView(composer.consume(themeLocal) as ThemeConfig, null, composer, 0, 1)
                            composer.endNode()
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(-1734103366)
                            val border = bottomSheetStyle.border
                            // A missing border or radius gives 0, so the corners stay square. Both
                            // radius arguments come from the same cornerRadius: 16 gives
                            // roundedCornerShape(16, 16).
                            val cornerRadius = border?.cornerRadius ?: 0f
                            val border1 = bottomSheetStyle.border
                            // The clip comes first so the border and background follow the rounded
                            // outline. The padding comes last, so it insets the children while the
                            // background still covers the padded area.
                            val sheetModifier = applyBorder(
                                clipToShape(Modifier, roundedCornerShape(border1?.cornerRadius ?: 0f, cornerRadius)),
                                bottomSheetStyle.border
                            )
                            val backgroundColor = bottomSheetStyle.backgroundColor?.color
                            val contentModifier = applyPadding(
                                sheetModifier.background(Color(colorFromHex(-1, backgroundColor)), RectangleShape),
                                bottomSheetStyle.padding
                            )
                            val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                            val keyHash = composer.compoundKeyHash
                            val localMap = composer.currentCompositionLocalMap
                            val materialized = composer.materializeModifier(contentModifier)
                            val factory = ComposeUiNode.Constructor
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(factory)
                            } else {
                                composer.useNode()
                            }
                            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                            if (composer.inserting || composer.rememberedValue() != keyHash) {
                                composer.updateRememberedValue(keyHash)
                                composer.apply(keyHash, ComposeUiNode.SetCompositeKeyHash)
                            }
                            Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                            // The dismiss reference and the filter-change lambda are each kept
                            // keyed on viewModel. FilterSheetHeader and FilterSheetContent
                            // therefore get the same objects until the view model instance
                            // changes.
                            val dismissChanged = composer.changedInstance(viewModel)
                            var onDismiss = composer.rememberedValue()
                            if (dismissChanged || onDismiss === Composer.Empty) {
                                val reference: () -> Unit = viewModel::onFiltersDismiss
                                onDismiss = reference
                                composer.updateRememberedValue(onDismiss)
                            }
                            FilterSheetHeader(bottomSheetStyle, onDismiss as Function0<Unit>, composer, 0)
                            val filterChanged = composer.changedInstance(viewModel)
                            var onFilterChange = composer.rememberedValue()
                            if (filterChanged || onFilterChange === Composer.Empty) {
                                onFilterChange = FilterChangeLambda(viewModel, 18)
                                composer.updateRememberedValue(onFilterChange)
                            }
                            FilterSheetContent(
                                bottomSheetStyle, onFilterChange as Function2<Any?, Any?, Any?>,
                                viewModel.filterState(true), composer, 0
                            )
                            composer.endNode()
                            composer.endReplaceGroup()
                        }
                    } else {
                        // Without a bottom sheet style this group is empty and nothing is drawn.
                        composer.startReplaceGroup(-1736880129)
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            16 -> invokeContentScreen(p1, p2)

            // Product action callback, not composable: p1 is an optional variation state and p2 an
            // optional link config. The product state is read from uiState when the call happens,
            // and if none is loaded every action is ignored.
            17 -> {
                val uiState: State<ProductUiState> = target as MutableState<ProductUiState>
                val fragment = arg as ProductFragment
                val variationState = p1 as ProductVariationState?
                val linkConfig = p2 as LinkConfig?
                val productState = uiState.value.productState
                if (productState != null) {
                    // Add-to-basket and buy-now both go to the else branch below, which adds the
                    // given variation with the fragment's screen location (for analytics).
                    if (linkConfig?.type != LinkConfigType.AddToBasket && linkConfig?.type != LinkConfigType.BuyNow) {
                        if (linkConfig?.type == LinkConfigType.AddToWishlist) {
                            val viewModel = fragment.viewModel
                            // The wishlist toggle applies when the product is in stock or
                            // restockable; an out-of-stock product that cannot be restocked is
                            // ignored. The update task is launched on the IO dispatcher, and
                            // setInWishlist flips the flag without waiting for it. Example:
                            // isInWishlist false leads to setInWishlist(true, ...).
                            if (!productState.isOutOfStock || productState.isRestockable) {
                                viewModel.viewModelScope.launch(Dispatchers.IO, block = WishlistUpdateTask(viewModel, productState))
                                viewModel.setInWishlist(!productState.isInWishlist, false, SharedCallback(28))
                            }
                        } else if (linkConfig?.type == LinkConfigType.ShareProduct) {
                            val buttonLinker = fragment.buttonLinker
                            val viewModel = fragment.viewModel
                            // Sharing replaces the link's payload with one built from the product URL
                            // by the view model's link builder; copy keeps every other field of
                            // the config.
                            val shareConfig = linkConfig.copy(payload = viewModel.linkBuilder.build(productState.productUrl))
                            // Both routing paths pass the product state and the quantity from
                            // the view model's current view state.
                            val data = ButtonLinkAdditionalData(productState, fragment.viewModel.viewState.value.quantity, null)
                            (buttonLinker as ButtonLinkerImpl).handleLink(shareConfig, data)
                        } else {
                            val buttonLinker = fragment.buttonLinker
                            val data = ButtonLinkAdditionalData(productState, fragment.viewModel.viewState.value.quantity, null)
                            (buttonLinker as ButtonLinkerImpl).handleLink(linkConfig, data)
                        }
                    } else {
                        fragment.viewModel.addToCart(variationState, fragment.screenLocation.value as ScreenLocation)
                    }
                }
                Unit
            }

            // Concierge toggle icon. Collapsed, it shows a 40 dp image from the homepage theme's
            // unselected concierge button URL together with a resource id. Expanded, it shows a 24
            // dp image from a resource id only. Reading expandedState.value subscribes this scope
            // to the toggle.
            18 -> {
                val expandedState: State<Boolean> = target as MutableState<Boolean>
                val vennConfig = arg as VennConfigImpl
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (!expandedState.value) {
                        composer.startReplaceGroup(-322337148)
                        val iconModifier = Modifier.size(40.dp)
                        val url = vennConfig.themeConfig.homepageTheme?.conciergeButton?.unselected?.image?.url
                        VennImage(
                            iconModifier, url, 2131231764, null, false, false, null, null, false, null, null, null,
                            composer, 390, 0, 4088
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-322073400)
                        VennImage(
                            Modifier.size(24.dp), null, 2131231709, null, false, false, null, null, false, null, null,
                            null, composer, 390, 0, 4090
                        )
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            19 -> {
                val theme = target as LabelTheme
                val function = arg as Function0<Unit>
                val composer = p1 as Composer
                p2 as Int
                ThemedButton(theme, function, composer, updateChangedFlags(1))
                Unit
            }

            // Overlay text, drawn with the overlay config's label theme.
            20 -> {
                val text = target as String
                val overlayConfig = arg as OverlayConfig
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    TextLabel(
                        null, null, 0, 0, null, text, overlayConfig.theme, null, null, null, null, 0, null, false,
                        null, null, composer, 0, 0, 65439
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Element step for a fold over a CoroutineContext with Unit as the accumulator: each
            // element is stored at the shared index, then the index advances. Example: with index
            // 0 the element goes into contexts[0] and the index becomes 1. The array must have
            // room for every element folded, and every call must share the same IntRef.
            21 -> {
                val contexts = target as Array<CoroutineContext>
                val index = arg as Ref.IntRef
                p1 as Unit
                val element = p2 as CoroutineContext.Element
                contexts[index.element++] = element
                Unit
            }

            22 -> {
                val theme = target as AttributesConfigTheme
                val function = arg as Function0<Unit>
                val composer = p1 as Composer
                p2 as Int
                AttributesSheet(theme, function, composer, updateChangedFlags(1))
                Unit
            }

            23 -> {
                val ratings = target as VProductRatings
                val state = arg as ProductState
                val composer = p1 as Composer
                p2 as Int
                ProductRatingsView(ratings, state, composer, updateChangedFlags(1))
                Unit
            }

            24 -> {
                val carousel = target as VProductTagCarousel
                val list = arg as ArrayList<*>
                val composer = p1 as Composer
                p2 as Int
                // Passes 7 rather than 1, so besides the lowest bit it sets further changed bits
                // for ProductTagCarouselView's first parameter.
                ProductTagCarouselView(carousel, list, composer, updateChangedFlags(7))
                Unit
            }

            25 -> {
                val cards = target as VReviewCards
                val review = arg as JudgeMeReview
                val composer = p1 as Composer
                p2 as Int
                ReviewCardsView(cards, review, composer, updateChangedFlags(1))
                Unit
            }

            // Kinds 16, 26, 27 and 28 hand the same p1 and p2 to the private methods above.
            26 -> invokeAddressesNavigationBar(p1, p2)

            27 -> invokeProductSelected(p1, p2)

            28 -> invokeMeasure(p1, p2)

            else -> {
                // Fallback for every kind outside 0 to 28: a product click that looks up extra
                // data for the id in the cache. Example: if entries maps "p1" to an entry, that
                // entry's data becomes the third argument. With no entries map or no entry, extra
                // stays null. The handler is called in every case, with or without extra.
                val handler = target as ProductClickHandler
                val cache = arg as ProductCache
                val productId = p1 as String
                val product = p2 as Product?
                var extra: Any? = null
                val entries = cache.entries
                if (entries != null) {
                    // The map's values must be ProductCacheEntry or null for this cast to work.
                    val entry = entries[productId] as ProductCacheEntry?
                    if (entry != null) {
                        extra = entry.data
                    }
                }
                handler.invoke(productId, product, extra)
                Unit
            }
        }
    }
}
