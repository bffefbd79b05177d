/*
 * Renders one of many screens, cells or bars as a two-argument function. invoke casts p1 to the
 * composer and p2 to an Int of changed bits, switches on key, and casts the four stored slots to
 * the types that branch expects. The constructors only fill the slots, each in its own parameter
 * order, so a caller must pair a constructor with a key whose branch reads the slots that way.
 * Most branches forward the slots to another composable, while keys 1, 9, 12, 14, 16, 19, 24 and
 * 26 build their layout inline and keep lambdas between passes through composer.M() and j0. The
 * object holds no mutable state of its own.
 */
@file:OptIn(InternalComposeApi::class)

package app.compose

import androidx.compose.runtime.InternalComposeApi
import runtime.ComposeUtils
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import runtime.ComposeUtils as unusedGuard
import app.compose.bridge.ComposeUiNodes as D0_2
import androidx.compose.foundation.layout.Arrangement as m
import runtime.ComposeUtils as s
import runtime.ComposeUtils as z0_2
import runtime.ComposeUtils as z_2
import runtime.ComposeUtils as j_2
import android.content.Context
import android.graphics.Color
import uinode.LayoutWeightElement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.lifecycle.ViewModel as l0_2
import addresses.AddressFormState as AddressCallbacks
import addresses.AddressFormView as AddressForm
import addresses.ViewState as AddressState
import app.banner.BannerType
import app.compose.bridge.UiKitScreenCalls as ErrorMessage
import app.compose.bridge.ContentComposeCalls as BlogBottomSheet
import app.booking.BookingState
import app.booking.BookingViewModel
import app.booking.ui.BookingScreen
import app.brands.featured.FeaturedBrands
import app.brands.list.BrandClickLambda
import app.favourites.FavouriteBrandItemView
import app.bundle.BundleCtaAction
import app.bundle.ButtonBehavior as BundleCtaState
import app.bundle.BundleFunctionReference
import app.bundle.BundleGridContent
import app.bundle.BundleHeightCallback
import app.bundle.ProductBundleFragment as BundleScreen
import app.bundle.BundleScreenAction
import app.bundle.ProductDetailViewModel as BundleSearchViewModel
import app.bundle.ViewState as BundleUiState
import app.compose.bridge.UiKitScreenCalls as ComposeComponents
import app.compose.screens.ScreenContentLambda
import app.compose.util.ComposeSupport
import linking.ButtonLinker as NavigationHandler
import app.config.VennConfig as ThemeRepository
import app.compose.bridge.UiKitPasswordCalls as EinsteinStorePassword
import app.compose.bridge.UiKitPasswordCalls as StorePasswordScreen
import app.helpers2.AppHelpers.Companion as StringResources
import app.links.AppNavigator
import app.locale.sync.SettingsViewModel
import app.loyalty.LoyaltyViewModel
import app.loyalty.content.LoyaltyContentLambda
import app.loyalty.ui.LoyaltyTopBarLambda
import app.navigation.RouteHandler
import app.notifications.NotificationsScreen
import app.orders.nav.OrderBackButtonLambda
import app.orders.screen.OrdersContent
import app.orders.viewmodel.OrdersViewModel
import app.orders2.OrderStateLambda
import app.orders2.OrdersScreen
import app.product.cells.ProductCellViews
import app.product.detail.StoryComposables
import app.product.detail.ProductRecommendationsViewModel as StoryModel
import app.product.detail.ViewState as StoryViewState
import app.references.MethodReference
import app.search.SearchScreen
import app.search.SearchViewModel as SearchUiModel
import app.settings.SettingsScreen
import app.sharing.ShareTarget
import app.lock.LockViewState as StorePasswordState
import app.lock.LockScreenViewModel as StorePasswordViewModel
import app.stores.LocationMap
import app.config.InfoConfigProvider as ThemeRepositoryImpl
import app.theme.locals.InfoLocals
import app.theme.ThemeLocals
import background.BackgroundModifiers as BackgroundExtensions
import app.ui.badges.BadgeViews
import app.ui.helpers.CommonViews
import app.ui.image.RemoteImage
import app.ui.lambdas.SimpleLambda
import clicks.ClickableModifier as ModifierExtensions
import app.ui.modules.ActionDispatcher
import app.compose.bridge.UiKitModuleCalls as ExpandingListsKt
import app.ui.modules.MultiActionFunction
import app.compose.bridge.UiKitModuleCalls as ProductComposables
import app.compose.bridge.UiKitScreenCalls as GroupedStrings
import padding.PaddingModifiers as PaddingExtensions
import app.ui.sharing.SharingViews
import app.webview.SwitchFunctionReference
import com.dorravex.model.api.brands.BrandItem
import com.dorravex.model.api.loyalty.LoyaltyTierSummary
import com.dorravex.model.api.product.ProductRelation
import com.dorravex.model.config.AddressesTheme
import com.dorravex.model.config.BlogCategoryTags
import com.dorravex.model.config.BundleTheme
import com.dorravex.model.config.Customer
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.config.StorePasswordTheme
import com.dorravex.model.config.ThemeConfig
import com.dorravex.model.shared.OrderState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.FixedSize
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.VennTextStyle
import com.dorravex.model.theme.basket.TextFieldTheme
import com.dorravex.model.theme.brands.FavouriteBrandsTheme
import com.dorravex.model.theme.brands.FeaturedBrandsTheme
import com.dorravex.model.theme.loyalty.LoyaltyTheme
import com.dorravex.model.theme.navbar.NavigationBarOptionsItem
import com.dorravex.model.theme.navbar.NavigationBarTheme
import com.dorravex.model.theme.notifaction.NotificationsTheme
import com.dorravex.model.theme.orders.OrderTheme
import com.dorravex.model.theme.plp.BottomSheetStyle
import com.dorravex.model.theme.plp.super_cell.BadgeConfig
import com.dorravex.model.theme.settings.SettingsTheme
import com.dorravex.model.theme.story.StoryTheme
import com.dorravex.model.vlayout.VExpandingProductList
import com.dorravex.model.vlayout.VLoyaltyTierTitle
import com.dorravex.model.vlayout.VProductRelations
import app.compose.bridge.UiKitScreenCalls.Scaffold
import app.compose.bridge.AccountComposeCalls
import androidx.compose.foundation.lazy.LazyListState
import addresses.isLoading
import androidx.compose.ui.graphics.painter.Painter
import app.compose.bridge.ModulesComposeCalls
import app.compose.bridge.UiKitScreenCalls
import androidx.compose.runtime.Composer as l
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize
import app.bundle.Content
import app.bundle.SearchBar
import app.bundle.ctaState
import app.bundle.isSearching
import app.bundle.searchViewModel
import app.bundle.selection
import app.compose.bridge.ContentComposeCalls
import app.compose.bridge.ListingComposeCalls
import app.compose.bridge.UiKitComposeCalls
import app.orders.viewmodel.themeRepository
import app.product.detail.Story
import util.UiUtils

/**
 * Composable content lambda that renders one of several screens or cells, selected by [key],
 * from the four captured values.
 */
class ComposableLambda : Function2<Any?, Any?, Any?> {
    /**
     * Chooses the branch in invoke. The values 0 to 27 each select one screen or cell. Any other
     * value, including a negative one, falls through to the featured brands list.
     */
    val key: Int
    /**
     * The slots are typed Any? and are cast only inside invoke, so a value that does not match the
     * cast of the key's branch throws ClassCastException at the first call, not at construction. A
     * non-null cast such as the one for key 13's LocationMap or key 1's BundleScreen also throws
     * when the slot holds null.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?

    constructor(flags: Int, key: Int, first: Any?, second: Any?, third: Any?, fourth: Any?) {
        // The slots are filled in parameter order, first to fourth. This suits branches such as
        // key 0, which read first as the modifier and fourth as the action.
        this.key = key
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Here the parameter order is not the slot order. owner goes to first, router to second,
     * onDismiss to third and callback to fourth, so a branch that reads fourth as a callback
     * receives this constructor's second parameter.
     */
    constructor(
        owner: l0_2?,
        callback: Function1<*, *>?,
        router: RouteHandler?,
        onDismiss: Function0<*>?,
        flags: Int,
        key: Int,
    ) {
        this.key = key
        this.first = owner
        this.fourth = callback
        this.second = router
        this.third = onDismiss
    }

    /**
     * Uses the same slot order as the first constructor, with key as the last parameter instead of
     * following a flags value.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, key: Int) {
        this.key = key
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * The third parameter, callback, is stored in fourth, and the fourth parameter is stored in
     * third. Example: (a, b, cb, c, 0, 2) gives first=a, second=b, third=c, fourth=cb, key=2.
     */
    constructor(first: Any?, second: Any?, callback: Function1<*, *>?, third: Any?, flags: Int, key: Int) {
        this.key = key
        this.first = first
        this.second = second
        this.fourth = callback
        this.third = third
    }

    /**
     * The callback is the second parameter but lands in fourth, and the next two values shift into
     * second and third. Keys 24 and 25 read the slots in exactly this order: first, fourth,
     * second, third.
     */
    constructor(first: Any?, callback: Function1<*, *>?, second: Any?, third: Any?, key: Int) {
        this.key = key
        this.first = first
        this.fourth = callback
        this.second = second
        this.third = third
    }

    /**
     * Key 19 draws a full-width box holding a placeholder label for a text field. first is the
     * field value, second the placeholder text, third an optional label theme and fourth the
     * field's theme. Unlike the forwarding branches, it reads the changed bits from p2.
     */
    private fun searchPlaceholder(p1: Any?, p2: Any?): Any? {
        val fieldValue = first as TextFieldValue
        val placeholder = second as String?
        var labelTheme = third as LabelTheme?
        val textFieldTheme = fourth as TextFieldTheme?
        val changed = p2 as Int
        val composer = p1 as Composer
        // P receives changed and 1, plus whether the two low bits differ from 2. For example,
        // changed = 2 gives (0, false), changed = 3 gives (1, true) and changed = 0 gives (0,
        // true). When P returns false, the only call made is S(), and none of the layout code
        // below runs on that pass.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            val modifierCompanion = Modifier
            val fillWidth = modifierCompanion.fillMaxWidth(1.0f)
            val boxPolicy = ComposeUtils.boxPolicy(Alignment.TopStart, false)
            val compositeKey = composer.compoundKeyHash
            val locals = composer.currentCompositionLocalMap
            val boxModifier = ComposeUtils.materialize(composer, fillWidth)
            val constructor = ComposeUtils.nodeConstructor()
            // Every inline layout in this class repeats one sequence: compute the policy, read
            // composer.P and composer.m(), build the modifier, call c0(), then call l(constructor)
            // when O is true or m0() otherwise, and hand policy, locals and modifier to n0.b_2.A
            // with the matching j_2 setter. Each such c0() is paired with a later p(true), here
            // the last call in the method.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            ComposeUtils.set(boxPolicy, ComposeUtils.setMeasurePolicy(), composer)
            ComposeUtils.set(locals, ComposeUtils.setLocals(), composer)
            val setCompositeKey = ComposeUtils.setKeyHash()
            // A0.a_2.v runs only when O is true or when the value read by M() differs from
            // compositeKey, the P value captured before c0().
            if (composer.inserting || composer.rememberedValue() != compositeKey) {
                ComposeUtils.updateKeyHash(compositeKey, composer, compositeKey, setCompositeKey)
            }
            ComposeUtils.set(boxModifier, ComposeUtils.setModifier(), composer)
            // The placeholder is only shown while the field is empty.
            if (fieldValue.text.length == 0) {
                composer.startReplaceGroup(-2088480734)
                val textModifier = modifierCompanion.fillMaxWidth(1.0f)
                val text = placeholder ?: ""
                // The label theme falls back in three steps: the explicit third slot, then
                // textFieldTheme.placeholder, then a fixed regular size-14 style aligned to the
                // start. Example: third is null and the field theme has a placeholder theme, so
                // that theme is used. If both are null, the fixed style is built on every pass.
                if (labelTheme == null) {
                    labelTheme = textFieldTheme?.placeholder
                    if (labelTheme == null) {
                        labelTheme = LabelTheme(
                            null,
                            LabelAlignment.Start,
                            VennTextStyle("regular", 14, "#999999", false),
                        )
                    }
                }
                ComposeSupport.ThemedLabel(
                    textModifier, null, 0, 0, null, text, labelTheme, null, null, null, null, 0, null, false,
                    null, null, composer, 6, 0, 65438,
                )
            } else {
                // The non-empty branch passes its own constant to Y. Both branches then reach the
                // same p(false) below, which pairs with whichever Y call ran.
                composer.startReplaceGroup(-2094387567)
            }
            composer.endReplaceGroup()
            // This p(true) pairs with the c0() that began the box. Removing either call would
            // break the pairing that every inline block here keeps.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Key 22 forwards type, title, message and click action to CommonViews.Banner. Like every
     * forwarding branch, it ignores p2 and passes n0.b_2.E(1) as the last argument.
     */
    private fun bannerContent(p1: Any?, p2: Any?): Any? {
        val type = first as BannerType?
        val title = second as String?
        val message = third as String?
        val onClick = fourth as (() -> Unit)?
        val composer = p1 as Composer
        CommonViews.Banner(type, title, message, onClick, composer, ComposeUtils.updateChangedFlags(1))
        return Unit
    }

    /**
     * Key 23 passes the story model, view state, theme and event callback unchanged to
     * StoryComposables.Story.
     */
    private fun storyContent(p1: Any?, p2: Any?): Any? {
        val story = first as StoryModel?
        val viewState = second as StoryViewState?
        val theme = third as StoryTheme?
        val onEvent = fourth as ((Any?, Any?) -> Unit)?
        val composer = p1 as Composer
        StoryComposables.Story(story, viewState, theme, onEvent, composer, ComposeUtils.updateChangedFlags(1))
        return Unit
    }

    /**
     * Key 24 builds the orders top bar. The theme comes from VennStyles.getTheme, using the order
     * theme and info config of the view model's repository. The leading slot gets a back button
     * only when needed, and the title slot shows the current order state.
     */
    private fun ordersTopBar(p1: Any?, p2: Any?): Any? {
        val viewModel = first as OrdersViewModel
        val onNavigate = fourth as ((Any?) -> Unit)?
        val onBack = second as (() -> Unit)?
        val orderState = third as OrderState?
        val changed = p2 as Int
        val composer = p1 as Composer
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // themeRepository is cast to ThemeRepositoryImpl twice, so a view model holding any
            // other repository type throws here. The result is cast to OrderTheme? and may be
            // null. In that case navigationBarTheme and leading are null as well, and the
            // back-button branch runs.
            val theme = VennStyles.getTheme(
                (viewModel.themeRepository as ThemeRepositoryImpl).themeConfig().orderTheme,
                (viewModel.themeRepository as ThemeRepositoryImpl).infoConfig(),
                ScreenConfigurations.OrderScreen,
            ).theme as OrderTheme?
            var leadingContent: androidx.compose.runtime.internal.ComposableLambda? = null
            val navigationBarTheme = theme?.navigationBar
            val leading = theme?.navigationBar?.options?.leading
            // A back button is only added when the theme has no leading items of its own.
            if (leading != null && !leading.isEmpty()) {
                composer.startReplaceGroup(185906729)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(185263944)
                // leadingContent stays null on the other branch, so TopBar gets no leading content
                // from here when the theme brings its own items. OrderBackButtonLambda receives
                // onBack and the resolved theme.
                leadingContent = ComposeUtils.rememberLambda(242198306, OrderBackButtonLambda(4, onBack, theme), composer)
                composer.endReplaceGroup()
            }
            // OrderStateLambda receives the order state from the third slot and the theme. TopBar
            // gets both OrdersScreen.titleContent and this wrapped lambda, along with onNavigate
            // from the fourth slot.
            val titleContent = ComposeUtils.rememberLambda(1974156315, OrderStateLambda(orderState, theme), composer)
            ContentComposeCalls.navigationBarLayout(
                null, navigationBarTheme, null, onNavigate, false, null, leadingContent, OrdersScreen.titleContent,
                titleContent, composer, 113246208, 53,
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Key 25 reads the slots in the same order as key 24, but here third is the retry action,
     * which key 24 treats as the order state. All four values go to OrdersContent.Screen.
     */
    private fun ordersContent(p1: Any?, p2: Any?): Any? {
        val viewModel = first as OrdersViewModel?
        val onNavigate = fourth as ((Any?) -> Unit)?
        val onBack = second as (() -> Unit)?
        val onRetry = third as (() -> Unit)?
        val composer = p1 as Composer
        OrdersContent.Screen(viewModel, onNavigate, onBack, onRetry, composer, ComposeUtils.updateChangedFlags(1))
        return Unit
    }

    /**
     * Key 26 draws one favourite brand as a clickable column. From top to bottom it holds a
     * weighted image, an optional divider, the brand name label with a favourite control as
     * trailing content, and a second optional divider. Sizes and border styles all come from
     * theme.list.cell.
     */
    private fun favouriteBrandCell(p1: Any?, p2: Any?): Any? {
        val theme = first as FavouriteBrandsTheme?
        val onBrandClick = fourth as ((Any?) -> Unit)?
        val brand = second as BrandItem
        val onFavouriteClick = third as ((Any?) -> Unit)?
        val changed = p2 as Int
        val composer = p1 as Composer
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            val imageWidth = theme?.list?.cell?.image?.width
            val cellHeight: Float
            // Cell height is the image width times heightMultiplier. Width 120 with multiplier 1.5
            // gives 180. A missing multiplier gives 0, and a missing width gives 0 whatever the
            // multiplier is.
            if (imageWidth != null) {
                val width = imageWidth.toFloat()
                val heightMultiplier = theme?.list?.cell?.image?.heightMultiplier ?: 0.0f
                cellHeight = width * heightMultiplier
            } else {
                cellHeight = 0f
            }
            val modifierCompanion = Modifier
            val heightModifier = modifierCompanion.height(cellHeight.dp)
            // Kotlin's or evaluates both operands, so g(onBrandClick) and i(brand) are both called
            // on every pass. With || the i(brand) call would be skipped whenever g returned true.
            val changedClick = composer.changed(onBrandClick) or composer.changedInstance(brand)
            var onClick = composer.rememberedValue()
            // A new BrandClickLambda is made and handed to j0 only when onBrandClick or brand
            // changed, or when M() returned the empty marker. Otherwise the stored object is
            // reused as the click action.
            if (changedClick || onClick === Composer.Empty) {
                onClick = BrandClickLambda(onBrandClick, brand, 2)
                composer.updateRememberedValue(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            val clickModifier = ModifierExtensions.onClick(heightModifier, onClick as () -> Unit)
            val columnPolicy = ComposeUtils.columnPolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val compositeKey = composer.compoundKeyHash
            val locals = composer.currentCompositionLocalMap
            val columnModifier = ComposeUtils.materialize(composer, clickModifier)
            val constructor = ComposeUtils.nodeConstructor()
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            ComposeUtils.set(columnPolicy, ComposeUtils.setMeasurePolicy(), composer)
            ComposeUtils.set(locals, ComposeUtils.setLocals(), composer)
            val setCompositeKey = ComposeUtils.setKeyHash()
            if (composer.inserting || composer.rememberedValue() != compositeKey) {
                ComposeUtils.updateKeyHash(compositeKey, composer, compositeKey, setCompositeKey)
            }
            ComposeUtils.set(columnModifier, ComposeUtils.setModifier(), composer)
            // The image width is read again here, separately from the height calculation, and
            // falls back to 0 when the theme gives none.
            val imageWidthValue = theme?.list?.cell?.image?.width?.toFloat() ?: 0f
            val imageModifier = modifierCompanion.width(imageWidthValue.dp)
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight; must be greater than zero")
            }
            // The weight element, with weight 1 and fill true, is chained onto the width modifier,
            // and the brand's image is loaded into it.
            RemoteImage.Image(imageModifier.then(LayoutWeightElement(1.0f, true)), brand.image, composer, 0)
            // A divider above the label is drawn only when the label theme has a border style. Its
            // colour goes through BadgeViews.parseColor with a fixed fallback integer, and its
            // thickness is the border width. Each branch passes its own constant to Y.
            val borderStyle = theme?.list?.cell?.label?.borderStyle
            if (borderStyle == null) {
                composer.startReplaceGroup(-118861210)
            } else {
                composer.startReplaceGroup(-118861209)
                CommonViews.Divider(
                    null, androidx.compose.ui.graphics.Color(UiUtils.parseColor(-16777216, borderStyle.color)), borderStyle.width, 0.0f,
                    composer, 0, 9,
                )
            }
            composer.endReplaceGroup()
            val name = brand.name
            // Clearing the label's own border with BorderStyle.empty leaves the dividers above and
            // below as the only place this border style is drawn. Without the copy the label would
            // carry the border as well.
            val labelTheme = theme?.list?.cell?.label?.copy(borderStyle = BorderStyle.empty)
            // ScreenContentLambda receives theme, onFavouriteClick and brand as the label's
            // trailing content. The favourite callback is therefore wired through the label, while
            // the brand callback belongs to the whole column's click.
            ComposeSupport.ThemedLabel(
                null, null, 2, 1, null, name, labelTheme, null,
                ComposeUtils.rememberLambda(68462747, ScreenContentLambda(theme, onFavouriteClick, brand, 12), composer), null, null, 0,
                null, false, null, null, composer, 100666752, 0, 65171,
            )
            // The same border style is read again for the divider under the label, so both
            // dividers share colour and width. Either both are drawn or neither is.
            val style = theme?.list?.cell?.label?.borderStyle
            if (style == null) {
                composer.startReplaceGroup(-117968410)
            } else {
                composer.startReplaceGroup(-117968409)
                CommonViews.Divider(
                    null, androidx.compose.ui.graphics.Color(UiUtils.parseColor(-16777216, style.color)), style.width, 0.0f, composer, 0, 9,
                )
            }
            composer.endReplaceGroup()
            // This p(true) pairs with the column's c0(), after both divider groups have been
            // paired with their p(false) calls.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Key 27 forwards modifier, brand and both callbacks to FavouriteBrandItemView.Item. The brand
     * click is read from fourth and the favourite click from third.
     */
    private fun favouriteBrandItem(p1: Any?, p2: Any?): Any? {
        val modifier = first as Modifier?
        val brand = second as BrandItem?
        val onBrandClick = fourth as ((Any?) -> Unit)?
        val onFavouriteClick = third as ((Any?) -> Unit)?
        val composer = p1 as Composer
        FavouriteBrandItemView.Item(modifier, brand, onBrandClick, onFavouriteClick, composer, ComposeUtils.updateChangedFlags(1))
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // These three values are fetched on every call, whichever branch runs. empty is the marker
        // that M() results are compared against before a stored lambda or holder is made anew.
        val rectangleShape = RectangleShape
        val modifierCompanion = Modifier
        val empty = Composer.Empty
        return when (key) {
            // Key 0 is the booking screen. Keys 0 and 3 pass n0.b_2.E(7) as the last argument,
            // while the other forwarding branches pass n0.b_2.E(1).
            0 -> {
                val modifier = first as Modifier?
                val viewModel = second as BookingViewModel?
                val state = third as BookingState?
                val onAction = fourth as ((Any?) -> Unit)?
                val composer = p1 as Composer
                BookingScreen.Content(modifier, viewModel, state, onAction, composer, ComposeUtils.updateChangedFlags(7))
                Unit
            }
            1 -> {
                // Key 1 is the bundle screen. When isLoading is set it shows a themed background
                // box. Otherwise isSearching picks between the plain bundle content and a search
                // layout made of a search row, a product grid and a sticky call-to-action box.
                // uiState.value is re-read each time a field is needed rather than held in one
                // local.
                val screen = first as BundleScreen
                val theme = second as BundleTheme?
                val uiState: State<Any?> = third as MutableState<Any?>
                val focusRequester = fourth as FocusRequester?
                val changed = p2 as Int
                val center = Alignment.Center
                val composer = p1 as Composer
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Loading takes precedence over searching: when isLoading is true, the
                    // isSearching flag is never read on that pass.
                    if ((uiState.value as BundleUiState).isLoading) {
                        composer.startReplaceGroup(-1863527486)
                        val localTheme = ThemeLocals.localThemeConfig
                        // The same composition-local ThemeConfig supplies both the background
                        // colour of the loading box and the argument passed to the loading content
                        // inside it.
                        val backgroundColor = (composer.consume(localTheme) as ThemeConfig).backgroundColor
                        val background = BackgroundExtensions.background(
                            modifierCompanion, backgroundColor?.color, rectangleShape,
                        )
                        val boxPolicy = ComposeUtils.boxPolicy(center, false)
                        val compositeKey = composer.compoundKeyHash
                        val locals = composer.currentCompositionLocalMap
                        val boxModifier = ComposeUtils.materialize(composer, background)
                        val constructor = ComposeUtils.nodeConstructor()
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        ComposeUtils.set(boxPolicy, ComposeUtils.setMeasurePolicy(), composer)
                        ComposeUtils.set(locals, ComposeUtils.setLocals(), composer)
                        val setCompositeKey = ComposeUtils.setKeyHash()
                        if (composer.inserting || composer.rememberedValue() != compositeKey) {
                            ComposeUtils.updateKeyHash(compositeKey, composer, compositeKey, setCompositeKey)
                        }
                        ComposeUtils.set(boxModifier, ComposeUtils.setModifier(), composer)
                        ListingComposeCalls.loadingIndicator(
                            composer.consume(localTheme) as ThemeConfig, null, composer, 0, 1,
                        )
                        // In the loading branch, p(true) pairs with the box's c0() and p(false)
                        // pairs with Y(-1863527486).
                        composer.endNode()
                        composer.endReplaceGroup()
                    } else {
                        // This Y wraps both the plain and the search layouts. It is paired with
                        // the final p(false) of the non-loading branch.
                        composer.startReplaceGroup(-1862884112)
                        if (!(uiState.value as BundleUiState).isSearching) {
                            composer.startReplaceGroup(-1863075568)
                            val value = uiState.value as BundleUiState
                            val selection = (uiState.value as BundleUiState).selection
                            val changedScreen = composer.changedInstance(screen)
                            var onSearch = composer.rememberedValue()
                            // onSearch is remade only when screen changes or nothing was stored
                            // yet. It is BundleScreenAction(screen, 1), passed to Content along
                            // with the current state and its selection.
                            if (changedScreen || onSearch === empty) {
                                onSearch = BundleScreenAction(screen, 1)
                                composer.updateRememberedValue(onSearch)
                            }
                            screen.Content(theme, value, selection, onSearch as () -> Unit, composer, 0)
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(-1862400450)
                            // heightState is created once as f0_2(0) and has no input check, so
                            // the same holder lasts across passes. The grid's bottom padding reads
                            // it, and BundleHeightCallback on the call-to-action box captures it,
                            // which links the measured box to the grid.
                            var heightState = composer.rememberedValue()
                            if (heightState === empty) {
                                heightState = mutableIntStateOf(0)
                                composer.updateRememberedValue(heightState)
                            }
                            val ctaHeight = heightState as IntState
                            // The search layout nests a full-size box. Inside it sit a column
                            // holding the search row and then the grid, and after that column a
                            // box aligned to the bottom centre for the call to action. All of
                            // these use the same c0()/p(true) pairing described for key 19.
                            val fillMaxSize = modifierCompanion.fillMaxSize()
                            val topStart = Alignment.TopStart
                            val boxPolicy = ComposeUtils.boxPolicy(topStart, false)
                            val boxKey = composer.compoundKeyHash
                            val boxLocals = composer.currentCompositionLocalMap
                            val boxModifier = ComposeUtils.materialize(composer, fillMaxSize)
                            val constructor = ComposeUtils.nodeConstructor()
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(constructor)
                            } else {
                                composer.useNode()
                            }
                            // The constructor and the four setters fetched for the outer box are
                            // reused by every nested block below, so they must stay declared
                            // before the first nested block.
                            val setMeasurePolicy = ComposeUtils.setMeasurePolicy()
                            ComposeUtils.set(boxPolicy, setMeasurePolicy, composer)
                            val setLocals = ComposeUtils.setLocals()
                            ComposeUtils.set(boxLocals, setLocals, composer)
                            val setCompositeKey = ComposeUtils.setKeyHash()
                            if (composer.inserting || composer.rememberedValue() != boxKey) {
                                ComposeUtils.updateKeyHash(boxKey, composer, boxKey, setCompositeKey)
                            }
                            val setModifier = ComposeUtils.setModifier()
                            ComposeUtils.set(boxModifier, setModifier, composer)
                            val columnWidth = modifierCompanion.fillMaxWidth(1.0f)
                            val columnPolicy = ComposeUtils.columnPolicy(Arrangement.Top, Alignment.Start, composer, 0)
                            val columnKey = composer.compoundKeyHash
                            val columnLocals = composer.currentCompositionLocalMap
                            val columnModifier = ComposeUtils.materialize(composer, columnWidth)
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(constructor)
                            } else {
                                composer.useNode()
                            }
                            ComposeUtils.set(columnPolicy, setMeasurePolicy, composer)
                            ComposeUtils.set(columnLocals, setLocals, composer)
                            if (composer.inserting || composer.rememberedValue() != columnKey) {
                                ComposeUtils.updateKeyHash(columnKey, composer, columnKey, setCompositeKey)
                            }
                            ComposeUtils.set(columnModifier, setModifier, composer)
                            val rowWidth = modifierCompanion.fillMaxWidth(1.0f)
                            val centerVertically = Alignment.CenterVertically
                            val start = Arrangement.Start
                            // The search row places its children from the start and centres them
                            // vertically, on a full-width modifier.
                            val rowPolicy = ComposeUtils.rowPolicy(start, centerVertically, composer, 48)
                            val rowKey = composer.compoundKeyHash
                            val rowLocals = composer.currentCompositionLocalMap
                            val rowModifier = ComposeUtils.materialize(composer, rowWidth)
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(constructor)
                            } else {
                                composer.useNode()
                            }
                            ComposeUtils.set(rowPolicy, setMeasurePolicy, composer)
                            ComposeUtils.set(rowLocals, setLocals, composer)
                            if (composer.inserting || composer.rememberedValue() != rowKey) {
                                ComposeUtils.updateKeyHash(rowKey, composer, rowKey, setCompositeKey)
                            }
                            ComposeUtils.set(rowModifier, setModifier, composer)
                            if (!(1.0f > 0.0)) {
                                throw IllegalArgumentException("invalid weight; must be greater than zero")
                            }
                            val weight = LayoutWeightElement(1.0f, true)
                            // The search bar uses the theme's searchBar style with its border
                            // cleared. Its weight of 1 lets it take the row's spare width beside
                            // the cancel button.
                            val searchBarTheme = theme?.searchBar?.copy(border = BorderStyle.empty)
                            val searchInput = (uiState.value as BundleUiState).searchInput
                            val searchViewModel = screen.searchViewModel()
                            val changedSearch = composer.changedInstance(searchViewModel)
                            var onInput = composer.rememberedValue()
                            // The input callback is a bound reference to
                            // BundleSearchViewModel.setSearchInput on the instance returned by
                            // screen.searchViewModel(). It is remade only when that instance
                            // differs or nothing was stored.
                            if (changedSearch || onInput === empty) {
                                onInput = BundleFunctionReference(
                                    1, searchViewModel, BundleSearchViewModel::class.java, "setSearchInput",
                                    "setSearchInput(Ljava/lang/String;)V", 0, 3,
                                )
                                composer.updateRememberedValue(onInput)
                            }
                            screen.SearchBar(
                                weight, searchBarTheme, true, focusRequester, searchInput,
                                (onInput as kotlin.reflect.KFunction<*>) as (String) -> Unit, composer, 3456, 0,
                            )
                            // The cancel label comes from a string resource and is styled by
                            // searchBar.cancelButton. Clicking it runs BundleScreenAction(screen,
                            // 2), remade only when screen changes.
                            val cancelText = StringResources.stringResource(composer, 2131951790)
                            val cancelButton = theme?.searchBar?.cancelButton
                            val changedCancel = composer.changedInstance(screen)
                            var onCancel = composer.rememberedValue()
                            if (changedCancel || onCancel === empty) {
                                onCancel = BundleScreenAction(screen, 2)
                                composer.updateRememberedValue(onCancel)
                            }
                            ComposeSupport.ThemedButton(
                                ModifierExtensions.onClick(modifierCompanion, onCancel as () -> Unit), null, 0, 0,
                                cancelText, cancelButton, null, null, null, null, false, 0, null, composer, 0, 6, 31694,
                            )
                            // This p(true) pairs with the search row's c0(). The next one, after
                            // the grid, pairs with the column's c0().
                            composer.endNode()
                            val padding = theme?.bundleList?.list?.padding
                            val gridModifier = PaddingExtensions.padding(modifierCompanion, padding).fillMaxWidth(1.0f)
                            // Grid columns default to 1. Both spacing arrangements come from
                            // cellSpacing and default to 10 when it is missing. Example:
                            // cellSpacing 8 makes both arrangement values 8, while a list with no
                            // columnCount is a single column.
                            val columnCount = theme?.bundleList?.list?.columnCount ?: 1
                            val cells = GridCells.Fixed(columnCount)
                            val spacing: Float = theme?.bundleList?.list?.cellSpacing?.toFloat() ?: 10f
                            val spacingArrangement = m.spacedBy(spacing.dp)
                            val cellSpacing = theme?.bundleList?.list?.cellSpacing ?: 10
                            val cellSpacingArrangement = m.spacedBy(cellSpacing.toFloat().dp)
                            // Leaves room at the bottom for the sticky call to action.
                            val contentPadding = PaddingValues(
                                0.0f.dp, 0.0f.dp, 0.0f.dp, with(composer.consume(LocalDensity)) { (ctaHeight as MutableIntState).intValue.toDp() },
                            )
                            // The grid content captures uiState, theme and screen, and is remade
                            // when any of them changes. uiState is checked through g, the other
                            // two through i, and all three checks always run because of or.
                            val changedGrid = composer.changed(uiState) or composer.changedInstance(theme) or composer.changedInstance(screen)
                            var gridContent = composer.rememberedValue()
                            if (changedGrid || gridContent === empty) {
                                gridContent = BundleGridContent(uiState, theme, screen, 0)
                                composer.updateRememberedValue(gridContent)
                            }
                            UiKitComposeCalls.LazyVerticalGrid(
                                cells, gridModifier, null, contentPadding, cellSpacingArrangement, spacingArrangement,
                                null, false, null, gridContent as (Any?) -> Unit, composer, 0, 0, 916,
                            )
                            composer.endNode()
                            val ctaWidth = modifierCompanion.fillMaxWidth(1.0f)
                            val bottomCenter = Alignment.BottomStart
                            val boxScope = UiKitComposeCalls.boxScope()
                            // The call-to-action box is full width and aligned to the bottom
                            // centre of the outer box. It is drawn after the column, so it
                            // overlays the grid's lower part, with the stickCta button background
                            // colour.
                            val alignedModifier = boxScope.run { ctaWidth.align(bottomCenter) }
                            val ctaBackground = theme?.stickCta?.button?.backgroundColor
                            val backgroundModifier = BackgroundExtensions.background(
                                alignedModifier, ctaBackground, rectangleShape,
                            )
                            var onMeasured = composer.rememberedValue()
                            if (onMeasured === empty) {
                                // Like heightState, this callback is made only once. It captures
                                // the same heightState holder, so there is no input that would
                                // call for a new one.
                                onMeasured = BundleHeightCallback(ctaHeight, 1)
                                composer.updateRememberedValue(onMeasured)
                            }
                            val measuredModifier = backgroundModifier.onSizeChanged(
                                onMeasured as (IntSize) -> Unit,
                            )
                            val ctaBoxPolicy = ComposeUtils.boxPolicy(topStart, false)
                            val ctaBoxKey = composer.compoundKeyHash
                            val ctaBoxLocals = composer.currentCompositionLocalMap
                            val ctaBoxModifier = ComposeUtils.materialize(composer, measuredModifier)
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(constructor)
                            } else {
                                composer.useNode()
                            }
                            ComposeUtils.set(ctaBoxPolicy, setMeasurePolicy, composer)
                            ComposeUtils.set(ctaBoxLocals, setLocals, composer)
                            if (composer.inserting || composer.rememberedValue() != ctaBoxKey) {
                                ComposeUtils.updateKeyHash(ctaBoxKey, composer, ctaBoxKey, setCompositeKey)
                            }
                            ComposeUtils.set(ctaBoxModifier, setModifier, composer)
                            val buttonModifier = boxScope.run { modifierCompanion.fillMaxWidth(1.0f).align(center) }
                            // Each side of the button padding falls back to 16 when the theme
                            // leaves that side out.
                            val left = theme?.stickCta?.button?.padding?.left ?: 16
                            val right = theme?.stickCta?.button?.padding?.right ?: 16
                            val bottom = theme?.stickCta?.button?.padding?.bottom ?: 16
                            val bottom1 = theme?.stickCta?.button?.padding?.top ?: 16
                            val paddedModifier = PaddingExtensions.padding(
                                buttonModifier, Padding(bottom1, right, bottom, left),
                            )
                            val ctaRowPolicy = ComposeUtils.rowPolicy(start, Alignment.Top, composer, 0)
                            val ctaRowKey = composer.compoundKeyHash
                            val ctaRowLocals = composer.currentCompositionLocalMap
                            val ctaRowModifier = ComposeUtils.materialize(composer, paddedModifier)
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(constructor)
                            } else {
                                composer.useNode()
                            }
                            ComposeUtils.set(ctaRowPolicy, setMeasurePolicy, composer)
                            ComposeUtils.set(ctaRowLocals, setLocals, composer)
                            if (composer.inserting || composer.rememberedValue() != ctaRowKey) {
                                ComposeUtils.updateKeyHash(ctaRowKey, composer, ctaRowKey, setCompositeKey)
                            }
                            ComposeUtils.set(ctaRowModifier, setModifier, composer)
                            // The button label follows ctaState. SELECT_COLOR uses selectColor,
                            // CHOOSE_COLOR uses chooseColor, and any other state uses addToCart.
                            // If the chosen entry is missing from the theme, no button is drawn,
                            // but the surrounding row still is.
                            val ctaLabel: LabelTheme? =
                                if ((uiState.value as BundleUiState).ctaState == BundleCtaState.SELECT_COLOR) {
                                    theme?.stickCta?.button?.selectColor
                                } else if ((uiState.value as BundleUiState).ctaState == BundleCtaState.CHOOSE_COLOR) {
                                    theme?.stickCta?.button?.chooseColor
                                } else {
                                    theme?.stickCta?.button?.addToCart
                                }
                            if (ctaLabel == null) {
                                composer.startReplaceGroup(-428727045)
                            } else {
                                composer.startReplaceGroup(-428727044)
                                val changedCta = composer.changed(uiState) or composer.changedInstance(screen)
                                var onCta = composer.rememberedValue()
                                if (changedCta || onCta === empty) {
                                    // BundleCtaAction captures screen and uiState and is remade
                                    // whenever either changes, so a click acts on the state holder
                                    // current at that pass.
                                    onCta = BundleCtaAction(0, screen, uiState)
                                    composer.updateRememberedValue(onCta)
                                }
                                val ctaClick = ModifierExtensions.onClick(modifierCompanion, onCta as () -> Unit)
                                val text = ctaLabel.text
                                ComposeSupport.ThemedButton(
                                    ctaClick, null, 0, 0, text ?: "", ctaLabel, null, null, null, null, false, 0,
                                    null, composer, 0, 0, 32718,
                                )
                            }
                            // Going outward, these calls pair with the label Y group, the button
                            // row, the button box, the outer box and the search Y group, in that
                            // order.
                            composer.endReplaceGroup()
                            composer.endNode()
                            composer.endNode()
                            composer.endNode()
                            composer.endReplaceGroup()
                        }
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                // Key 2 forwards the modifier, product state, event callback and click callback to
                // ProductCellViews.ProductCell.
                val modifier = first as Modifier?
                val state = second as ProductState?
                val onEvent = third as ((Any?, Any?) -> Unit)?
                val onClick = fourth as ((Any?) -> Unit)?
                val composer = p1 as Composer
                ProductCellViews.ProductCell(modifier, state, onEvent, onClick, composer, ComposeUtils.updateChangedFlags(1))
                Unit
            }
            3 -> {
                // Key 3 forwards the modifier, settings theme, navigator and settings view model
                // to SettingsScreen.Content.
                val modifier = first as Modifier?
                val theme = second as SettingsTheme?
                val navigator = third as AppNavigator?
                val viewModel = fourth as SettingsViewModel?
                val composer = p1 as Composer
                SettingsScreen.Content(modifier, theme, navigator, viewModel, composer, ComposeUtils.updateChangedFlags(7))
                Unit
            }
            4 -> {
                // Key 4 forwards the modifier, product state, badge configuration and alignment to
                // BadgeViews.ProductBadge.
                val modifier = first as Modifier?
                val state = second as ProductState?
                val config = third as BadgeConfig?
                val alignment = fourth as Alignment?
                val composer = p1 as Composer
                BadgeViews.ProductBadge(modifier, state, config, alignment, composer, ComposeUtils.updateChangedFlags(1))
                Unit
            }
            5 -> {
                // Key 5 reads the slots as first, fourth, second, third: the model, the
                // single-argument action, the two-argument event and the dismiss action, in the
                // order SearchScreen.Content takes them.
                val model = first as SearchUiModel?
                val onAction = fourth as ((Any?) -> Unit)?
                val onEvent = second as ((Any?, Any?) -> Unit)?
                val onDismiss = third as (() -> Unit)?
                val composer = p1 as Composer
                SearchScreen.Content(model, onAction, onEvent, onDismiss, composer, ComposeUtils.updateChangedFlags(1))
                Unit
            }
            6 -> {
                // Key 6 forwards the expanding list layout, its products, the product state and
                // the event callback. The products list may be null and is passed unchanged.
                val list = first as VExpandingProductList?
                val products = second as List<*>?
                val state = third as ProductState?
                val onEvent = fourth as ((Any?, Any?) -> Unit)?
                val composer = p1 as Composer
                ExpandingListsKt.ExpandingProductList(list, products, state, onEvent, composer, ComposeUtils.updateChangedFlags(1))
                Unit
            }
            7 -> {
                // Key 7 forwards the modifier, tier title layout, customer and loyalty tier
                // summary to ExpandingListsKt.LoyaltyTierTitle.
                val modifier = first as Modifier?
                val title = second as VLoyaltyTierTitle?
                val customer = third as Customer?
                val summary = fourth as LoyaltyTierSummary?
                val composer = p1 as Composer
                ExpandingListsKt.LoyaltyTierTitle(modifier, title, customer, summary, composer, ComposeUtils.updateChangedFlags(1))
                Unit
            }
            8 -> {
                // Key 8 forwards the product state, the relations layout, a single relation and
                // the event callback to ProductComposables.ProductRelations.
                val state = first as ProductState?
                val relations = second as VProductRelations?
                val relation = third as ProductRelation?
                val onEvent = fourth as ((Any?, Any?) -> Unit)?
                val composer = p1 as Composer
                ProductComposables.ProductRelations(state, relations, relation, onEvent, composer, ComposeUtils.updateChangedFlags(1))
                Unit
            }
            9 -> {
                // Key 9 is the address form screen. A full-width column with the theme's
                // background holds a view built by the MultiActionFunction factory from the form
                // and its state, followed by a full-width save button with 24 of padding.
                val theme = first as AddressesTheme?
                val form = second as AddressForm?
                val state: State<Any?> = third as MutableState<Any?>
                val callbacks = fourth as AddressCallbacks?
                val changed = p2 as Int
                val composer = p1 as Composer
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val color = theme?.backgroundColor?.color
                    val scrollModifier = UiKitScreenCalls.verticalScroll(
                        BackgroundExtensions.background(modifierCompanion, color, rectangleShape).fillMaxWidth(1.0f),
                        ModulesComposeCalls.rememberScrollState(0, composer, 1), false, true, true,
                    )
                    val columnPolicy = ComposeUtils.columnPolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val compositeKey = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    val columnModifier = ComposeUtils.materialize(composer, scrollModifier)
                    val constructor = ComposeUtils.nodeConstructor()
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    ComposeUtils.set(columnPolicy, ComposeUtils.setMeasurePolicy(), composer)
                    ComposeUtils.set(locals, ComposeUtils.setLocals(), composer)
                    val setCompositeKey = ComposeUtils.setKeyHash()
                    if (composer.inserting || composer.rememberedValue() != compositeKey) {
                        ComposeUtils.updateKeyHash(compositeKey, composer, compositeKey, setCompositeKey)
                    }
                    ComposeUtils.set(columnModifier, ComposeUtils.setModifier(), composer)
                    // The factory is remade when form or the state holder changes. form is checked
                    // through i and state through g, and both checks always run.
                    val changedForm = composer.changedInstance(form) or composer.changed(state)
                    var factory = composer.rememberedValue()
                    if (changedForm || factory === empty) {
                        factory = MultiActionFunction(4, form, state)
                        composer.updateRememberedValue(factory)
                    }
                    ContentComposeCalls.AndroidView(factory as (Any?) -> Any?, null, null, composer, 0, 6)
                    val buttonModifier = modifierCompanion.fillMaxWidth(1.0f).padding((24f).dp)
                    // The save text is theme.saveButton.text when present and otherwise a grouped
                    // string resource. Only the branch with theme text calls Y and p(false) here;
                    // the other branch passes its key to GroupedStrings.
                    var text = theme?.saveButton?.text
                    if (text == null) {
                        text = GroupedStrings.stringResourceInGroup(composer, 368113039, 2131953630, composer, false)
                    } else {
                        composer.startReplaceGroup(368112202)
                        composer.endReplaceGroup()
                    }
                    // When the theme has no save button, a fixed style is used: height 55,
                    // centred, 16 padding on each side and size-16 text. A theme button that lacks
                    // only its text keeps its own style and takes just the text from resources.
                    var saveButton = theme?.saveButton
                    if (saveButton == null) {
                        val height: Float? = 55.0f
                        val size = FixedSize(height)
                        val alignment = LabelAlignment.Center
                        val padding = Padding(16, 16, 16, 16)
                        val style = VennTextStyle("regular", 16, "#FFFFFF")
                        saveButton = LabelTheme(
                            null, alignment, style, Padding.empty, BorderStyle.empty, "#000000", null, null, null, null, null, null,
                            size, padding,
                        )
                    }
                    // isLoading is read from the current AddressState on each pass and passed to
                    // the label as its loading flag.
                    val isLoading = (state.value as AddressState).isLoading
                    // onSave depends only on form and callbacks. A change in AddressState alone
                    // keeps the stored ActionDispatcher, which still receives the latest loading
                    // flag through the label.
                    val changedSave = composer.changedInstance(form) or composer.changedInstance(callbacks)
                    var onSave = composer.rememberedValue()
                    if (changedSave || onSave === empty) {
                        onSave = ActionDispatcher(1, form, callbacks)
                        composer.updateRememberedValue(onSave)
                    }
                    ComposeSupport.ThemedLabel(
                        buttonModifier, null, 0, 0, null, text, saveButton, null, null, onSave as () -> Unit, null,
                        0, null, isLoading, null, null, composer, 6, 0, 56734,
                    )
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            10 -> {
                // Key 10 forwards the context and share target to SharingViews.ShareSheet. The
                // share callback is read from fourth and the result callback from third.
                val context = first as Context?
                val target = second as ShareTarget?
                val onShare = fourth as ((Any?) -> Unit)?
                val onResult = third as ((Any?) -> Unit)?
                val composer = p1 as Composer
                SharingViews.ShareSheet(context, target, onShare, onResult, composer, ComposeUtils.updateChangedFlags(1))
                Unit
            }
            11 -> {
                // Key 11 forwards the modifier, label theme, message and list of errors to
                // ErrorMessage.ErrorList. A null list is passed unchanged.
                val modifier = first as Modifier?
                val theme = second as LabelTheme?
                val message = third as String?
                val errors = fourth as List<*>?
                val composer = p1 as Composer
                ErrorMessage.ErrorList(modifier, theme, message, errors, composer, ComposeUtils.updateChangedFlags(1))
                Unit
            }
            12 -> {
                // Key 12 is the store password screen. The theme is resolved from the store
                // password theme and info config held in composition locals. The Einstein style
                // gets a screen with only enter and register actions; every other style gets the
                // full screen, adding password check, back, and the caller's onOpen and onClose.
                val viewModel = first as StorePasswordViewModel
                val onOpen = second as (() -> Unit)?
                val onClose = third as (() -> Unit)?
                val state: State<Any?> = fourth as MutableState<Any?>
                val changed = p2 as Int
                val composer = p1 as Composer
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val theme = VennStyles.getTheme(
                        (composer.consume(ThemeLocals.localThemeConfig) as ThemeConfig).storePasswordTheme,
                        composer.consume(InfoLocals.localInfoConfig) as InfoConfig,
                        ScreenConfigurations.StorePassword,
                    )
                    // Only VennStyles.Einstein takes the short branch. Any other style value,
                    // including ones added later, takes the full branch.
                    when (theme.style) {
                        VennStyles.Einstein -> {
                            composer.startReplaceGroup(309717311)
                            val value = state.value as StorePasswordState
                            val navigator = viewModel.cache
                            val passwordTheme = theme.theme as StorePasswordTheme?
                            val changedEnter = composer.changedInstance(viewModel)
                            var onEnter = composer.rememberedValue()
                            // Each method reference is bound to viewModel and is remade only when
                            // viewModel differs or nothing was stored. A different view model
                            // instance therefore replaces every reference in the branch.
                            if (changedEnter || onEnter === empty) {
                                val reference = MethodReference(
                                    0, viewModel, StorePasswordViewModel::class.java, "onEnterClicked",
                                    "onEnterClicked()V", 0, 11,
                                )
                                composer.updateRememberedValue(reference)
                                onEnter = reference
                            }
                            val enterFunction = onEnter as kotlin.reflect.KFunction<*>
                            val changedRegister = composer.changedInstance(viewModel)
                            var onRegister = composer.rememberedValue()
                            if (changedRegister || onRegister === empty) {
                                val reference = MethodReference(
                                    0, viewModel, StorePasswordViewModel::class.java, "registerPushNotification",
                                    "registerPushNotification()V", 0, 12,
                                )
                                composer.updateRememberedValue(reference)
                                onRegister = reference
                            }
                            EinsteinStorePassword.Screen(
                                value, navigator, passwordTheme, (onRegister as kotlin.reflect.KFunction<*>) as () -> Unit,
                                enterFunction as () -> Unit, composer, 0,
                            )
                            composer.endReplaceGroup()
                        }
                        else -> {
                            composer.startReplaceGroup(-2068208116)
                            val value = state.value as StorePasswordState
                            val appConfiguration = viewModel.preferences
                            val navigator = viewModel.cache
                            val passwordTheme = theme.theme as StorePasswordTheme?
                            val changedCheck = composer.changedInstance(viewModel)
                            var onCheck = composer.rememberedValue()
                            if (changedCheck || onCheck === empty) {
                                // checkPassword is referenced as a function from String to
                                // Boolean, so the full screen gets the check's result directly
                                // from the view model.
                                val reference = SwitchFunctionReference(
                                    1, viewModel, StorePasswordViewModel::class.java, "checkPassword",
                                    "checkPassword(Ljava/lang/String;)Z", 0, 13,
                                )
                                composer.updateRememberedValue(reference)
                                onCheck = reference
                            }
                            val checkPassword = (onCheck as kotlin.reflect.KFunction<*>) as (String) -> Boolean
                            val changedEnter = composer.changedInstance(viewModel)
                            var onEnter = composer.rememberedValue()
                            if (changedEnter || onEnter === empty) {
                                val reference = MethodReference(
                                    0, viewModel, StorePasswordViewModel::class.java, "onEnterClicked",
                                    "onEnterClicked()V", 0, 13,
                                )
                                composer.updateRememberedValue(reference)
                                onEnter = reference
                            }
                            val enterFunction = (onEnter as kotlin.reflect.KFunction<*>) as () -> Unit
                            val changedRegister = composer.changedInstance(viewModel)
                            var onRegister = composer.rememberedValue()
                            if (changedRegister || onRegister === empty) {
                                val reference = MethodReference(
                                    0, viewModel, StorePasswordViewModel::class.java, "registerPushNotification",
                                    "registerPushNotification()V", 0, 14,
                                )
                                composer.updateRememberedValue(reference)
                                onRegister = reference
                            }
                            val registerFunction = (onRegister as kotlin.reflect.KFunction<*>) as () -> Unit
                            val changedBack = composer.changedInstance(viewModel)
                            var onBack = composer.rememberedValue()
                            if (changedBack || onBack === empty) {
                                val reference = MethodReference(
                                    0, viewModel, StorePasswordViewModel::class.java, "onBackClicked",
                                    "onBackClicked()V", 0, 15,
                                )
                                composer.updateRememberedValue(reference)
                                onBack = reference
                            }
                            // onOpen and onClose come straight from the second and third slots,
                            // without any stored wrapper, so a new lambda from the caller reaches
                            // the screen at once.
                            StorePasswordScreen.Screen(
                                value, appConfiguration, navigator, passwordTheme, checkPassword, enterFunction,
                                registerFunction, (onBack as kotlin.reflect.KFunction<*>) as () -> Unit, onOpen, onClose, composer, 0,
                            )
                            composer.endReplaceGroup()
                        }
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            13 -> {
                // Key 13 requires first to be a non-null LocationMap, since Map is called on it.
                // Latitude, longitude and label may each be null and are passed unchanged.
                val map = first as LocationMap
                val latitude = second as Double?
                val longitude = third as Double?
                val label = fourth as String?
                val composer = p1 as Composer
                map.Map(latitude, longitude, label, composer, ComposeUtils.updateChangedFlags(1))
                Unit
            }
            14 -> {
                // Key 14 is the loyalty screen. The view model's uiState flow goes through
                // n0.b_2.m, and that result, the list state and the transactions theme are handed
                // to LoyaltyContentLambda. The top bar gets the same transactions theme,
                // onNavigate and onBack.
                val viewModel = first as LoyaltyViewModel
                val onNavigate = fourth as ((Any?) -> Unit)?
                val onBack = second as (() -> Unit)?
                val listState = third as LazyListState?
                val changed = p2 as Int
                val composer = p1 as Composer
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val stateFlow = viewModel.uiState
                    val themeRepository = viewModel.themeRepository
                    val uiState = AccountComposeCalls.collectAsState(stateFlow, composer, 0)
                    val companion = VennStyles.Companion
                    // themeRepository must be a ThemeRepositoryImpl, or this cast throws. The
                    // loyalty theme may resolve to null, which leaves transactionsTheme null for
                    // both lambdas.
                    val repository = themeRepository as ThemeRepositoryImpl
                    val theme = companion.getTheme(
                        repository.themeConfig().loyaltyTheme, repository.infoConfig(),
                        ScreenConfigurations.LoyaltyTheme,
                    ).theme as LoyaltyTheme?
                    val transactionsTheme = theme?.transactionsTheme
                    val backgroundColor = repository.themeConfig().backgroundColor
                    val color = backgroundColor?.color
                    // A background colour string is parsed with Color.parseColor, which throws
                    // IllegalArgumentException for text it cannot parse. With no colour set,
                    // G0.q_2.k is used instead.
                    val containerColor = if (color != null) {
                        androidx.compose.ui.graphics.Color(Color.parseColor(color))
                    } else {
                        androidx.compose.ui.graphics.Color.Unspecified
                    }
                    // i3_2.a receives the top bar and the content, each wrapped by v0.d_2.d with
                    // its own fixed key, plus the container colour.
                    Scaffold(
                        null,
                        ComposeUtils.rememberLambda(-1862718045, LoyaltyTopBarLambda(transactionsTheme, onNavigate, onBack, 29), composer),
                        null, null, null, 0, containerColor, 0L, null,
                        ComposeUtils.rememberLambda(-151432722, LoyaltyContentLambda(listState, uiState, transactionsTheme, 16), composer),
                        composer, 805306416, 445,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            15 -> {
                // Key 15 forwards the theme, handler, leading and trailing content to
                // ComposeComponents.NavigationBar, using ComposeComponents.defaultContent as the
                // middle content and a fixed modifier and flags.
                val theme = first as NavigationBarTheme?
                val handler = second as NavigationHandler?
                val leadingContent = third as androidx.compose.runtime.internal.ComposableLambda?
                val defaultContent = ComposeComponents.defaultContent
                val trailingContent = fourth as androidx.compose.runtime.internal.ComposableLambda?
                val composer = p1 as Composer
                val flags = ComposeUtils.updateChangedFlags(199681)
                ComposeComponents.NavigationBar(
                    Modifier, theme, handler, leadingContent, defaultContent, trailingContent, composer, flags,
                )
                Unit
            }
            16 -> {
                // Key 16 lays out a row of navigation items from the second slot, followed by the
                // caller's content from the third slot. The row's horizontal arrangement is m.e
                // and its children are centred vertically.
                val modifier = first as Modifier?
                val items = second as List<NavigationBarOptionsItem>?
                val content = third as androidx.compose.runtime.internal.ComposableLambda
                val handler = fourth as NavigationHandler?
                val changed = p2 as Int
                val composer = p1 as Composer
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val centerVertically = Alignment.CenterVertically
                    val rowPolicy = ComposeUtils.rowPolicy(Arrangement.Center, centerVertically, composer, 54)
                    val compositeKey = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    val rowModifier = ComposeUtils.materialize(composer, modifier)
                    val constructor = ComposeUtils.nodeConstructor()
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    ComposeUtils.set(rowPolicy, ComposeUtils.setMeasurePolicy(), composer)
                    ComposeUtils.set(locals, ComposeUtils.setLocals(), composer)
                    val setCompositeKey = ComposeUtils.setKeyHash()
                    if (composer.inserting || composer.rememberedValue() != compositeKey) {
                        ComposeUtils.updateKeyHash(compositeKey, composer, compositeKey, setCompositeKey)
                    }
                    ComposeUtils.set(rowModifier, ComposeUtils.setModifier(), composer)
                    // A null list draws no items but still runs the content below. An empty list
                    // gives the same result through the loop, but inside the Y branch that handles
                    // a non-null list.
                    if (items == null) {
                        composer.startReplaceGroup(-1220674411)
                    } else {
                        composer.startReplaceGroup(-1220674410)
                        val results = ArrayList<Unit>(items.size)
                        for (item in items) {
                            // M() is read once per item. A SimpleLambda(27) is made only when it
                            // returns the empty marker, and no input is checked, so a stored
                            // lambda is kept from then on.
                            var onItemClick = composer.rememberedValue()
                            if (onItemClick === empty) {
                                onItemClick = SimpleLambda(27)
                                composer.updateRememberedValue(onItemClick)
                            }
                            ComposeComponents.NavigationBarItem(
                                item, null, handler, onItemClick as (Any?) -> Unit, null, composer, 3072, 18,
                            )
                            results.add(Unit)
                        }
                    }
                    composer.endReplaceGroup()
                    val flags: Int = 6
                    // The caller's content is invoked after all the items, inside the same row,
                    // with D0_2.a and the fixed flags 6. It is then paired off by the row's
                    // p(true).
                    content.invoke(D0_2.RowScopeInstance, composer, flags)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            17 -> {
                // Key 17 forwards the title, border style, icon and click action to
                // ComposeComponents.NavigationBarButton.
                val title = first as String?
                val style = second as BorderStyle?
                val icon = third as Painter?
                val onClick = fourth as (() -> Unit)?
                val composer = p1 as Composer
                ComposeComponents.NavigationBarButton(title, style, icon, onClick, composer, ComposeUtils.updateChangedFlags(1))
                Unit
            }
            18 -> {
                // Key 18 forwards the theme repository, notifications theme, back action and
                // settings action to NotificationsScreen.Content.
                val themeRepository = first as ThemeRepository?
                val theme = second as NotificationsTheme?
                val onBack = third as (() -> Unit)?
                val onSettings = fourth as (() -> Unit)?
                val composer = p1 as Composer
                NotificationsScreen.Content(themeRepository, theme, onBack, onSettings, composer, ComposeUtils.updateChangedFlags(1))
                Unit
            }
            19 -> searchPlaceholder(p1, p2)
            // Key 20 takes the selected tags as BlogCategoryTags, while key 21 takes them as a
            // list. Both pass the sheet style and onSelect from fourth.
            20 -> {
                val style = first as BottomSheetStyle?
                val tags = second as BlogCategoryTags?
                val selectedTags = third as BlogCategoryTags?
                val onSelect = fourth as ((Any?) -> Unit)?
                val composer = p1 as Composer
                BlogBottomSheet.TagsSheet(style, tags, selectedTags, onSelect, composer, ComposeUtils.updateChangedFlags(1))
                Unit
            }
            21 -> {
                val style = first as BottomSheetStyle?
                val tags = second as BlogCategoryTags?
                val selected = third as List<*>?
                val onSelect = fourth as ((Any?) -> Unit)?
                val composer = p1 as Composer
                BlogBottomSheet.TagsListSheet(style, tags, selected, onSelect, composer, ComposeUtils.updateChangedFlags(1))
                Unit
            }
            // Keys 22 to 27 call the private methods above, each of which reads the same slots and
            // p1, p2 the way an inline branch would.
            22 -> bannerContent(p1, p2)
            23 -> storyContent(p1, p2)
            24 -> ordersTopBar(p1, p2)
            25 -> ordersContent(p1, p2)
            26 -> favouriteBrandCell(p1, p2)
            27 -> favouriteBrandItem(p1, p2)
            else -> {
                // Any key outside 0 to 27 ends up here. The click callback is read from fourth and
                // the brands list from third, and both are passed to
                // FeaturedBrands.FeaturedBrandsList.
                val modifier = first as Modifier?
                val theme = second as FeaturedBrandsTheme?
                val onBrandClick = fourth as ((Any?) -> Unit)?
                val brands = third as List<*>?
                val composer = p1 as Composer
                FeaturedBrands.FeaturedBrandsList(modifier, theme, onBrandClick, brands, composer, ComposeUtils.updateChangedFlags(1))
                Unit
            }
        }
    }
}
