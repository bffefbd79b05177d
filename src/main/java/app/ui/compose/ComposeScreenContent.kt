/*
 * Provides one composable body for several screens behind a single three-argument invoke: a
 * product cell image with basket and wishlist buttons, a search navigation bar, a start screen, a
 * gallery page, a login screen, and a product image with an overlay-tag row. Each constructor
 * stores its arguments in the same seven untyped slots and fixes kind. invoke casts those slots
 * back according to kind, so what a slot means depends only on which constructor filled it. Every
 * body first folds the composer's answer about its first argument into the flags, then either
 * emits its layout or calls only composer.S(). The login body lives in renderLoginContent, which
 * also forwards login redirects, shows messages and draws footer links.
 */
@file:OptIn(InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose

import androidx.compose.runtime.InternalComposeApi
import runtime.ComposeUtils
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.focus.FocusRequester as v_2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.imePadding
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.foundation.layout.BoxWithConstraintsScope as y_2
import androidx.media3.datasource.cache.Cache as f_2
import uinode.LayoutWeightElement
import auth2.AuthViewModel as LoginViewModel
import auth2.ViewState as LoginViewState
import app.config.VennConfig as ConfigProvider
import app.gallery.GalleryItemClick
import app.functions.ComposableFunction3
import app.functions.ComposableFunction4
import app.links.AppNavigator as NavBarController
import app.onboarding.StartScreenViewModel
import app.onboarding.ViewState as StartScreenViewState
import app.shop.ShopViewState as SearchViewState
import app.helpers.AppHelpers.Companion.StartScreen as EinsteinStartScreen
import app.helpers2.AppHelpers.Companion.swipeableImageGallery as ProductImageSwiper
import app.ui.modifiers.noRippleClickable as tappable
import app.ui.helpers2.UiHelpers.parseColorOrDefault as parseColor
import app.ui.modifiers.conditional
import app.compose.bridge.ListingComposeCalls.ThemedImage
import app.compose.bridge.AccountComposeCalls
import app.compose.bridge.ContentComposeCalls
import app.compose.bridge.ProductComposeCalls
import app.compose.bridge.UiKitComposeCalls.TextLabel as LabelContent
import app.ui.locals.LocalConfig as LocalConfigProvider
import app.config.LocalSnackbarController as LocalMessageHost
import app.theme.ThemeLocals.LocalThemeConfig
import app.ui.modifiers.padding as withPadding
import app.onboarding.StartScreenItem
import com.dorravex.model.api.product.MediaType
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.config.ThemeConfig
import com.dorravex.model.shared.ImageConfig
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.ThemeStyle
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.login.AuthScreenState
import com.dorravex.model.theme.navbar.NavigationBarTheme
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import com.dorravex.model.theme.startscreen.StartScreenTheme
import com.dorravex.model.vlayout.VGallery
import app.ui.modules.contentScaleOf

/** Content lambdas of several screens; [kind] selects the body that [invoke] runs. */
@Suppress("UNCHECKED_CAST")
class ComposeScreenContent : ComposableFunction3 {
    /**
     * Selects the body that invoke runs. The typed constructors set it to 1 (search bar), 3
     * (gallery page), 4 (login) or 5 (image with tag row); only the general constructor can
     * produce 0 or 2. Any other value, such as 7, reaches the else branch and is drawn as kind 5,
     * so the slots must then hold kind-5 types or the casts throw ClassCastException.
     */
    val kind: Int
    /**
     * Like the six slots after it, this holds a different argument per kind: the basket callback
     * for 0, onQueryChange for 1, the fourth start-screen click for 2, onLinkClick for 3, onEvent
     * for 4 and the row modifier for 5. Likewise, theme carries the cell theme, navigation-bar
     * theme, ThemeStyle, image list or LoginViewModel, and callback the wishlist callback,
     * onSearch, start-screen state, player, login success callback or contentScale. Changing an
     * assignment in any constructor breaks the matching cast in invoke.
     */
    val action: Any?
    val handler: Any?
    val theme: Any?
    val options: Any?
    val primary: Any?
    val origin: Any?
    val callback: Any?

    constructor(
        state: ProductState?,
        images: List<*>?,
        onMediaClick: ComposableFunction4,
        gallery: VGallery,
        moduleConfig: ModuleConfig,
        player: f_2,
        onLinkClick: Function1<*, *>,
    ) {
        // Gallery page (kind 3). The product state goes into primary and the image list into
        // theme, and case 3 of invoke reads them back from exactly these slots.
        kind = 3
        primary = state
        theme = images
        options = onMediaClick
        origin = gallery
        handler = moduleConfig
        callback = player
        action = onLinkClick
    }

    constructor(
        navigationBarTheme: NavigationBarTheme,
        navBarController: NavBarController,
        searchState: SearchViewState,
        onQueryChange: Function1<*, *>,
        onSearch: Function1<*, *>,
        searchFocus: v_2,
        onBack: Function0<*>,
    ) {
        // Search navigation bar (kind 1). The back action is stored in handler and the focus
        // object in origin, matching the casts in case 1 of invoke.
        kind = 1
        theme = navigationBarTheme
        options = navBarController
        primary = searchState
        action = onQueryChange
        callback = onSearch
        origin = searchFocus
        handler = onBack
    }

    constructor(
        cellTheme: ProductCellTheme?,
        cellOptions: ProductCellOptions,
        state: ProductState,
        screenOrigin: ScreenOrigin,
        rowModifier: Modifier,
        content: Function2<*, *, *>,
        contentScale: ContentScale,
    ) {
        // Product image with an overlay-tag row (kind 5), read back by the else branch of invoke.
        // The row modifier sits in action, the trailing content lambda in handler and contentScale
        // in callback.
        kind = 5
        theme = cellTheme
        options = cellOptions
        primary = state
        origin = screenOrigin
        action = rowModifier
        handler = content
        callback = contentScale
    }

    constructor(
        viewModel: LoginViewModel,
        onEvent: Function1<*, *>,
        style: VennStyles,
        onLoginWithMagentoSuccess: Function1<*, *>,
        openStartScreen: Function0<*>,
        openTerms: Function1<*, *>,
        updateTerms: Function2<*, *, *>,
    ) {
        // Login screen (kind 4). All seven arguments are kept for renderLoginContent, which casts
        // theme to LoginViewModel and options to VennStyles; that style decides which login form
        // is drawn.
        kind = 4
        theme = viewModel
        action = onEvent
        options = style
        callback = onLoginWithMagentoSuccess
        primary = openStartScreen
        origin = openTerms
        handler = updateTerms
    }

    /**
     * Takes kind from the caller and stores every slot unchanged; this is the only way to build
     * kinds 0 and 2. handler and action are declared untyped here, but case 0 casts them
     * to two- and one-argument functions and case 2 to no-argument functions. The objects passed
     * must therefore also be of those function types.
     */
    constructor(
        theme: Any?,
        options: Any?,
        primary: Any?,
        origin: Any?,
        handler: Any?,
        action: Any?,
        callback: Any?,
        kind: Int,
    ) {
        this.kind = kind
        this.theme = theme
        this.options = options
        this.primary = primary
        this.origin = origin
        this.handler = handler
        this.action = action
        this.callback = callback
    }

    /**
     * p1 is whatever the caller supplies first: a box scope for kinds 0 and 5, a row scope for 1,
     * padding values for 2 and 4, and a page index for 3. p2 is the composer and p3 an Int of
     * flags, and every branch returns Unit. k_2.a is the object compared by identity with
     * composer.M() in every reuse check below.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val modifier = Modifier
        val empty = Composer.Empty
        when (kind) {
            0 -> {
                // Kind 0: product cell image area. When the cell theme is null, the swiper gets a
                // null imageSwipeConfig and ProductImageContent receives a null theme.
                val cellTheme = theme as ProductCellTheme?
                val cellOptions = options as ProductCellOptions
                val productState = primary as ProductState
                val screenOrigin = origin as ScreenOrigin
                val onClick = handler as (Any?, Any?) -> Unit
                val onAction = action as (Any?) -> Unit
                val onWishlist = callback as (Any?) -> Unit
                val boxScope = p1 as y_2
                val composer = p2 as Composer
                var flags = p3 as Int
                // Every branch uses this same flag fold. When bits 1 and 2 (mask 6) are both
                // clear, 4 is ORed in if composer.g is true for the scope and 2 if not. Flags that
                // already carry bit 1 or 2 are kept as given.
                if ((flags and 6) == 0) {
                    flags = flags or (if (!composer.changed(boxScope)) 2 else 4)
                }
                // The second argument is false only when bits 0, 1 and 4 read 0, 1 and 1. For
                // example, flags 18 gives 18 and 0x13 = 18, so it is false, while flags 20 gives
                // 16 and flags 19 gives 19, both true. When composer.P returns false, nothing is
                // emitted and only composer.S() runs.
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    // The swiper's page content is ProductImageContent, built from the cell theme
                    // and this same box scope, which the corner tags below are also aligned in.
                    ProductImageSwiper(
                        Modifier, cellTheme?.imageSwipeConfig, cellOptions, productState, screenOrigin,
                        ComposeUtils.rememberLambda(404064115, ProductCellImageContent(cellTheme, boxScope, 2), composer),
                        composer, 1572864, 17
                    )
                    composer.startReplaceGroup(-465312641)
                    // Corner tags come from the ConfigProvider found under LocalConfigProvider,
                    // not from the product. Null entries in cornerTagsV3 are dropped, and each
                    // remaining tag is aligned in the box by its own alignment with the
                    // ProductState passed along. An empty list adds nothing.
                    for (cornerTag in (composer.consume(LocalConfigProvider) as ConfigProvider).getInfoConfig()
                        .cornerTagsV3.filterNotNull()) {
                        CornerTagContent(cornerAligned(boxScope, cornerTag.alignment), cornerTag, productState, composer, 0)
                    }
                    // Pairs with the composer.Y call just before the loop. Throughout this class,
                    // each composer.Y is later matched by composer.p(false), and each layout
                    // started with composer.c0 by composer.p(true); any new branch keeps the same
                    // pairing.
                    composer.endReplaceGroup()
                    val addToBasketEnabled = cellOptions.isAddToBasketEnabled
                    val boxScopeInstance = ProductComposeCalls.boxScope()
                    // The button row is emitted only when the basket or the wishlist is enabled.
                    // With both off, just an empty composer.Y/composer.p(false) pair runs in its
                    // place.
                    if (!addToBasketEnabled && !cellOptions.isAddToWishlistEnabled) {
                        composer.startReplaceGroup(-1541894664)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1539571586)
                        val fullWidth = modifier.fillMaxWidth(1.0F)
                        val topAlignment = Alignment.TopCenter
                        val rowModifier = ProductComposeCalls.align(boxScopeInstance, fullWidth, topAlignment).padding((2f).dp)
                        // Row holding the basket and wishlist buttons
                        val rowPolicy = ComposeUtils.rowPolicy(Arrangement.Start, Alignment.Top, composer, 0)
                        // Every row and column in this class is emitted with this same sequence.
                        // It reads composer.P as a key and composer.m() as locals, builds the
                        // modifier with z0.a_2.c, and calls c0. It then calls composer.l or
                        // composer.m0 depending on composer.O, and stores policy, locals and
                        // modifier with n0.b_2.A. The later copies repeat these steps in exactly
                        // this order.
                        val rowKey = composer.compoundKeyHash
                        val rowLocals = composer.currentCompositionLocalMap
                        val rowMaterialized = ComposeUtils.materialize(composer, rowModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(ComposeUtils.nodeConstructor())
                        } else {
                            composer.useNode()
                        }
                        ComposeUtils.set(rowPolicy, ComposeUtils.setMeasurePolicy(), composer)
                        ComposeUtils.set(rowLocals, ComposeUtils.setLocals(), composer)
                        // The key step runs when composer.O is true or composer.M() differs from
                        // rowKey. When the stored value equals rowKey and composer.O is false, it
                        // is skipped.
                        if (composer.inserting || composer.rememberedValue() != rowKey) {
                            ComposeUtils.updateKeyHash(rowKey, composer, rowKey, ComposeUtils.setKeyHash())
                        }
                        ComposeUtils.set(rowMaterialized, ComposeUtils.setModifier(), composer)
                        // The basket cell receives the product state, the cell theme, the action
                        // callback and the click callback. When the basket is off,
                        // composer.Y(-1514292679) runs instead; the same key stands in for a
                        // disabled wishlist below.
                        if (cellOptions.isAddToBasketEnabled) {
                            composer.startReplaceGroup(-48765558)
                            ProductBasketCell(0, 0, productState, cellTheme, onAction, onClick, composer, null)
                        } else {
                            composer.startReplaceGroup(-1514292679)
                        }
                        composer.endReplaceGroup()
                        if (!(1.0F > 0.0)) {
                            throw IllegalArgumentException("invalid weight; must be greater than zero")
                        }
                        // A LayoutWeightElement with weight 1 and fill true is placed between the
                        // basket and wishlist cells whenever the row exists, even if only one of
                        // the two buttons is enabled.
                        AccountComposeCalls.Spacer(composer, LayoutWeightElement(1.0F, true))
                        if (cellOptions.isAddToWishlistEnabled) {
                            composer.startReplaceGroup(-1511369720)
                            // The wishlist cell is given onWishlist from the callback slot, not
                            // the click handler that the basket cell uses.
                            ProductWishlistCell(null, productState, false, 42f, cellTheme, onWishlist, composer, 3072, 5)
                        } else {
                            composer.startReplaceGroup(-1514292679)
                        }
                        composer.endReplaceGroup()
                        // composer.p(true) ends the row started with c0, and the following
                        // composer.p(false) pairs with composer.Y(-1539571586).
                        composer.endNode()
                        composer.endReplaceGroup()
                    }
                    // Overlay tags are drawn after the button row, each with its own label and
                    // theme and aligned through the box scope instance with c_2.c. An empty
                    // imageOverlayTags list draws none.
                    for (tag in productState.imageOverlayTags) {
                        LabelContent(
                            ProductComposeCalls.align(boxScopeInstance, modifier, Alignment.TopEnd), null, 0, 0, tag.label, tag.theme, null, null, null,
                            null, false, 0, null, composer, 0, 6, 31694
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                // Kind 1: search navigation bar. Inside the caller's row scope, an outer row holds
                // a weighted inner row for the search icon and field, followed by
                // NavigationBarLeading.
                val navigationBarTheme = theme as NavigationBarTheme
                val navBarController = options as NavBarController
                val searchState = primary as SearchViewState
                val onQueryChange = action as (Any?) -> Unit
                val onSearch = callback as (Any?) -> Unit
                val searchFocus = origin as v_2
                val onBack = handler as () -> Unit
                val rowScope = p1 as RowScope
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.changed(rowScope)) 4 else 2)
                }
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    // The outer row takes weight 1 with fill true from the caller's row scope, and
                    // that modifier is then passed through d_2.g with 40f.
                    val rowModifier = with(rowScope) { modifier.weight(1.0F, true) }.height((40f).dp)
                    val arrangement = Arrangement.Start
                    val verticalAlignment = Alignment.CenterVertically
                    // Outer row of the search bar
                    val rowPolicy = ComposeUtils.rowPolicy(arrangement, verticalAlignment, composer, 54)
                    val rowKey = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = ComposeUtils.materialize(composer, rowModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(ComposeUtils.nodeConstructor())
                    } else {
                        composer.useNode()
                    }
                    ComposeUtils.set(rowPolicy, ComposeUtils.setMeasurePolicy(), composer)
                    ComposeUtils.set(rowLocals, ComposeUtils.setLocals(), composer)
                    if (composer.inserting || composer.rememberedValue() != rowKey) {
                        ComposeUtils.updateKeyHash(rowKey, composer, rowKey, ComposeUtils.setKeyHash())
                    }
                    ComposeUtils.set(rowMaterialized, ComposeUtils.setModifier(), composer)
                    // An explicit searchBarTheme.border wins. Only when it equals
                    // BorderStyle.empty is the enabled state's borderStyle used, and when enabled
                    // is null the border becomes null, so neither border branch below applies.
                    val border: BorderStyle? = if (navigationBarTheme.searchBarTheme.border != BorderStyle.empty) {
                        navigationBarTheme.searchBarTheme.border
                    } else {
                        navigationBarTheme.searchBarTheme.enabled?.borderStyle
                    }
                    val enabled = navigationBarTheme.searchBarTheme.enabled
                    // The background colour comes from the enabled state; a null enabled passes a
                    // null colour together with the chosen border.
                    var searchModifier: Modifier = withBackgroundAndBorder(modifier, enabled?.backgroundColor, border)
                    // Padding depends on the border kind. A root border uses the enabled padding,
                    // or 8 on every side when that padding equals Padding.empty, and an underline
                    // border uses the enabled padding as is; any other border adds none. For
                    // example, a root border with enabled.padding equal to Padding.empty gives
                    // Padding(8, 8, 8, 8). A null enabled instead passes a null padding, because
                    // null differs from Padding.empty.
                    if (border != null && border.useRoot()) {
                        val enabled1 = navigationBarTheme.searchBarTheme.enabled
                        searchModifier = if (enabled1?.padding != Padding.empty) {
                            searchModifier.withPadding(navigationBarTheme.searchBarTheme.enabled?.padding)
                        } else {
                            searchModifier.withPadding(Padding(8, 8, 8, 8))
                        }
                    } else if (border != null && border.useUnderline()) {
                        searchModifier = searchModifier.withPadding(navigationBarTheme.searchBarTheme.enabled?.padding)
                    }
                    // The inner row gets weight 9 with fill true. The clamp only replaces values
                    // above Float.MAX_VALUE, so 9 passes through unchanged.
                    val weight = 9.0F
                    if (!(9.0F > 0.0)) {
                        throw IllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    val searchRowModifier = searchModifier.then(
                            LayoutWeightElement(if (9.0F > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)
                        ).fillMaxWidth(1.0F)
                    // Inner row with the search icon and field
                    val searchPolicy = ComposeUtils.rowPolicy(arrangement, verticalAlignment, composer, 48)
                    // The inner row is ended by composer.p(true) after SearchBarWithFocus, so
                    // NavigationBarLeading is added to the outer row after it.
                    val searchKey = composer.compoundKeyHash
                    val searchLocals = composer.currentCompositionLocalMap
                    val searchMaterialized = ComposeUtils.materialize(composer, searchRowModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(ComposeUtils.nodeConstructor())
                    } else {
                        composer.useNode()
                    }
                    ComposeUtils.set(searchPolicy, ComposeUtils.setMeasurePolicy(), composer)
                    ComposeUtils.set(searchLocals, ComposeUtils.setLocals(), composer)
                    if (composer.inserting || composer.rememberedValue() != searchKey) {
                        ComposeUtils.updateKeyHash(searchKey, composer, searchKey, ComposeUtils.setKeyHash())
                    }
                    ComposeUtils.set(searchMaterialized, ComposeUtils.setModifier(), composer)
                    val searchIcon = navigationBarTheme.searchBarTheme.searchIcon
                    // Without a searchIcon, composer.Y(-1427786962) runs and no image is drawn.
                    // With one, a different key is used and ThemedImage shows the icon's URL; both
                    // paths end with the same composer.p(false).
                    if (searchIcon == null) {
                        composer.startReplaceGroup(-1427786962)
                    } else {
                        composer.startReplaceGroup(-1427786961)
                        ThemedImage(
                            null, searchIcon.url, null, null, false, false, null, null, false, null, null,
                            null, composer, 0, 0, 4093
                        )
                    }
                    composer.endReplaceGroup()
                    // SearchBarWithFocus receives the query and hint from searchState, both
                    // callbacks, the focus object and onBack.
                    SearchBarWithFocus(
                        navBarController, searchState.searchQuery, onQueryChange, onSearch, searchState.searchPlaceholder, searchFocus,
                        false, null, onBack, composer, 6, 192
                    )
                    composer.endNode()
                    NavigationBarLeading(navigationBarTheme, navBarController, composer, 0)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                // Kind 2: start screen inside the padding values p1. The four click callbacks come
                // from primary, origin, handler and action, in that order, and callback holds the
                // state whose value must be a StartScreenViewState.
                val themeStyle = theme as ThemeStyle
                val viewModel = options as StartScreenViewModel
                val onPrimaryClick = primary as () -> Unit
                val onSecondaryClick = origin as () -> Unit
                val onTertiaryClick = handler as () -> Unit
                val onQuaternaryClick = action as () -> Unit
                val viewState = callback as MutableState<*>
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or (if (!composer.changed(paddingValues)) 2 else 4)
                }
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    val fill = Modifier.fillMaxSize()
                    val ltr = LayoutDirection.Ltr
                    val columnModifier = fill.padding(
                        start = paddingValues.calculateStartPadding(ltr),
                        end = paddingValues.calculateEndPadding(ltr), bottom = paddingValues.calculateBottomPadding()
                    )
                    // Column
                    val columnPolicy = ComposeUtils.columnPolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val columnKey = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = ComposeUtils.materialize(composer, columnModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(ComposeUtils.nodeConstructor())
                    } else {
                        composer.useNode()
                    }
                    ComposeUtils.set(columnPolicy, ComposeUtils.setMeasurePolicy(), composer)
                    ComposeUtils.set(columnLocals, ComposeUtils.setLocals(), composer)
                    if (composer.inserting || composer.rememberedValue() != columnKey) {
                        ComposeUtils.updateKeyHash(columnKey, composer, columnKey, ComposeUtils.setKeyHash())
                    }
                    ComposeUtils.set(columnMaterialized, ComposeUtils.setModifier(), composer)
                    // Three named styles get their own screen, and every other style falls back to
                    // StartScreenList. The Tao screen receives all four clicks, the Einstein
                    // screen all but onPrimaryClick, and the Euler and fallback screens only
                    // viewModel::onItemClicked.
                    when (themeStyle.style) {
                        VennStyles.Euler -> {
                            composer.startReplaceGroup(-1361502407)
                            val items = (viewState.value as StartScreenViewState).items
                            val changed = composer.changedInstance(viewModel)
                            // A new viewModel::onItemClicked reference is built only when
                            // composer.i(viewModel) reports true or composer.M() returns k_2.a,
                            // and the new one is handed to composer.j0. Otherwise the object from
                            // composer.M() is passed on. Every callback reference below uses the
                            // same pattern.
                            var onItemClicked = composer.rememberedValue()
                            if (changed || onItemClicked === empty) {
                                onItemClicked = viewModel::selectItem
                                composer.updateRememberedValue(onItemClicked)
                            }
                            EulerStartScreen(items, onItemClicked as (StartScreenItem) -> Unit, composer, 0)
                            composer.endReplaceGroup()
                        }
                        VennStyles.Tao -> {
                            composer.startReplaceGroup(743296714)
                            TaoStartScreen(
                                (viewState.value as StartScreenViewState).items, themeStyle.theme as StartScreenTheme?,
                                viewModel.media3Cache, onPrimaryClick, onSecondaryClick, onTertiaryClick, onQuaternaryClick,
                                composer, 0
                            )
                            composer.endReplaceGroup()
                        }
                        VennStyles.Einstein -> {
                            composer.startReplaceGroup(743835680)
                            EinsteinStartScreen(
                                (viewState.value as StartScreenViewState).items, themeStyle.theme as StartScreenTheme?,
                                viewModel.media3Cache, onSecondaryClick, onTertiaryClick, onQuaternaryClick, composer, 0
                            )
                            composer.endReplaceGroup()
                        }
                        else -> {
                            composer.startReplaceGroup(-1361463685)
                            val items = (viewState.value as StartScreenViewState).items
                            val changed = composer.changedInstance(viewModel)
                            var onItemClicked = composer.rememberedValue()
                            if (changed || onItemClicked === empty) {
                                onItemClicked = viewModel::selectItem
                                composer.updateRememberedValue(onItemClicked)
                            }
                            StartScreenList(items, onItemClicked as (StartScreenItem) -> Unit, composer, 0)
                            composer.endReplaceGroup()
                        }
                    }
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                // Kind 3: one gallery page at index p1. The product's mediaList is used whenever
                // it is non-empty; otherwise the page falls back to the images list stored in
                // theme.
                val productState = primary as ProductState?
                val images = theme as List<*>?
                val onMediaClick = options as ComposableFunction4
                val gallery = origin as VGallery
                val moduleConfig = handler as ModuleConfig
                val player = callback as f_2
                val onLinkClick = action as (Any?) -> Unit
                val index = p1 as Int
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    // Here the flag bit comes from composer.e, which is given the Int index
                    // instead of a scope object.
                    flags = flags or (if (composer.changed(index)) 4 else 2)
                }
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    // A null productState, or a null or empty mediaList, takes the images branch.
                    // A mediaList with three entries takes the media branch, and index must then
                    // be 0 to 2, or media[index] throws IndexOutOfBoundsException.
                    if (productState != null && productState.mediaList?.isEmpty() == false) {
                        composer.startReplaceGroup(-309698952)
                        val media = productState.mediaList
                        if (media == null) {
                            composer.startReplaceGroup(-309655305)
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(-309655304)
                            // Media types other than IMAGE and VIDEO draw nothing but still emit
                            // the composer.Y(1616141519)/composer.p(false) pair.
                            when (media[index].type) {
                                MediaType.IMAGE -> {
                                    composer.startReplaceGroup(-1440871583)
                                    val src = media[index].src
                                    val fill = Modifier.fillMaxSize()
                                    // The click object depends on the media callback, product
                                    // state, index, media list and gallery. (flags and 0xe) == 4
                                    // is the index term, true when bit 2 is set and bits 1 and 3
                                    // are clear: flags 4 makes it true, flags 2 false.
                                    val changed = composer.changed(onMediaClick) or composer.changedInstance(productState) or
                                        ((flags and 0xe) == 4) or composer.changedInstance(media) or composer.changedInstance(gallery)
                                    var onClick = composer.rememberedValue()
                                    if (changed || onClick === empty) {
                                        onClick = GalleryItemClick(onMediaClick, productState, index, media, gallery)
                                        composer.updateRememberedValue(onClick)
                                    }
                                    val imageModifier = fill.tappable(onClick as () -> Unit)
                                    // A gallery aspectOverride is converted with m0_2.n before
                                    // ThemedImage receives it; without one, null is passed.
                                    val aspectOverride = gallery.aspectOverride
                                    ThemedImage(
                                        imageModifier, src, null, null, false, false,
                                        if (aspectOverride != null) {
                                            contentScaleOf(aspectOverride)
                                        } else {
                                            null
                                        },
                                        null, false, null, null, null, composer, 0, 0, 4028
                                    )
                                    composer.endReplaceGroup()
                                }
                                MediaType.VIDEO -> {
                                    composer.startReplaceGroup(-1439949240)
                                    val src = media[index].src
                                    // Video settings come from gallery.video, with fixed values
                                    // when it is null: no link, pausable false, mute true and
                                    // shouldLoop true. For example, a gallery without a video
                                    // block gives VideoPlayer mute true, loop true and pausable
                                    // false.
                                    val video = gallery.video
                                    val link = video?.link
                                    val video1 = gallery.video
                                    val pausable = video1?.pausable ?: false
                                    val video2 = gallery.video
                                    val mute = video2?.mute ?: true
                                    val video3 = gallery.video
                                    VideoPlayer(
                                        null, src, video3?.shouldLoop ?: true, mute, false, player, pausable, link,
                                        null, onLinkClick, null, composer, 0, 0, 1297
                                    )
                                    composer.endReplaceGroup()
                                }
                                else -> {
                                    composer.startReplaceGroup(1616141519)
                                    composer.endReplaceGroup()
                                }
                            }
                            composer.endReplaceGroup()
                        }
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-307827761)
                        // Fallback page: the entry at index is cast to ImageConfig, and a null
                        // images list or a null entry gives a null url. An index outside the list
                        // throws. GalleryItemClick here takes productState first and onMediaClick
                        // second, the reverse of the media branch.
                        val imageConfig = images?.get(index) as ImageConfig?
                        val url = imageConfig?.url
                        val fill = Modifier.fillMaxSize()
                        val changed = composer.changedInstance(productState) or composer.changed(onMediaClick) or
                            ((flags and 0xe) == 4) or composer.changedInstance(images) or composer.changedInstance(gallery)
                        var onClick = composer.rememberedValue()
                        if (changed || onClick === empty) {
                            onClick = GalleryItemClick(productState, onMediaClick, index, images, gallery)
                            composer.updateRememberedValue(onClick)
                        }
                        val imageModifier = fill.tappable(onClick as () -> Unit)
                        // The ImageTheme sets only its multiplier: heightMultiplier, converted to Float from
                        // moduleConfig, or null when unset.
                        val imageTheme = ImageTheme(multiplier = moduleConfig.heightMultiplier?.toFloat())
                        val aspectOverride = gallery.aspectOverride
                        ThemedImage(
                            imageModifier, url, null, imageTheme, false, false,
                            if (aspectOverride != null) {
                                contentScaleOf(aspectOverride)
                            } else {
                                null
                            },
                            null, false, null, null, null, composer, 0, 0, 4020
                        )
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 4 is passed to renderLoginContent with p1 cast to padding values and p2 to
            // n0.l, which renderLoginContent then casts to p_2.
            4 -> return renderLoginContent(p1 as PaddingValues, p2 as Composer, p3 as Int)
            else -> {
                // Kind 5, and any kind not matched above. It uses the same swiper and corner tags
                // as kind 0, but the image content is ProductCellImageContent with contentScale.
                // Overlay tags sit in a row built from the modifier in action, and there are no
                // basket or wishlist buttons.
                val cellTheme = theme as ProductCellTheme?
                val cellOptions = options as ProductCellOptions
                val productState = primary as ProductState
                val screenOrigin = origin as ScreenOrigin
                val rowModifier = action as Modifier
                val content = handler as (Any?, Any?) -> Any?
                val contentScale = callback as ContentScale
                val boxScope = p1 as y_2
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.changed(boxScope)) 4 else 2)
                }
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    ProductImageSwiper(
                        Modifier, cellTheme?.imageSwipeConfig, cellOptions, productState, screenOrigin,
                        ComposeUtils.rememberLambda(1111056788, ProductCellImageContent(boxScope, cellTheme, contentScale, 11), composer),
                        composer, 1572864, 17
                    )
                    composer.startReplaceGroup(-1620393582)
                    for (cornerTag in (composer.consume(LocalConfigProvider) as ConfigProvider).getInfoConfig()
                        .cornerTagsV3.filterNotNull()) {
                        CornerTagContent(cornerAligned(boxScope, cornerTag.alignment), cornerTag, productState, composer, 0)
                    }
                    composer.endReplaceGroup()
                    // Row of overlay tags
                    val rowPolicy = ComposeUtils.rowPolicy(Arrangement.Start, Alignment.Top, composer, 0)
                    val rowKey = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = ComposeUtils.materialize(composer, rowModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(ComposeUtils.nodeConstructor())
                    } else {
                        composer.useNode()
                    }
                    ComposeUtils.set(rowPolicy, ComposeUtils.setMeasurePolicy(), composer)
                    ComposeUtils.set(rowLocals, ComposeUtils.setLocals(), composer)
                    if (composer.inserting || composer.rememberedValue() != rowKey) {
                        ComposeUtils.updateKeyHash(rowKey, composer, rowKey, ComposeUtils.setKeyHash())
                    }
                    ComposeUtils.set(rowMaterialized, ComposeUtils.setModifier(), composer)
                    composer.startReplaceGroup(-1644893239)
                    // Unlike kind 0, each LabelContent gets a null modifier, so its placement
                    // comes from the enclosing row rather than from a box alignment.
                    for (tag in productState.imageOverlayTags) {
                        LabelContent(
                            null, null, 0, 0, tag.label, tag.theme, null, null, null, null,
                            false, 0, null, composer, 0, 6, 31695
                        )
                    }
                    composer.endReplaceGroup()
                    composer.endNode()
                    // The caller's content lambda runs last, after the tag row has been ended with
                    // composer.p(true), and is called with the composer and 0.
                    content(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }

    /**
     * Body for kind 4. It reads the login view state and reacts to the logged-in flag and message
     * events. It then emits a column holding the form picked by the style's ordinal and, when
     * footer links are configured, a column of tappable link titles.
     */
    private fun renderLoginContent(
        paddingValues: PaddingValues,
        composer: Composer,
        flags: Int,
    ): Any {
        val viewModel = theme as LoginViewModel
        val onEvent = action as (Any?) -> Unit
        val themeStyle = options as VennStyles
        val onLoginWithMagentoSuccess = callback as (Any?) -> Unit
        val openStartScreen = primary as () -> Unit
        val openTerms = origin as (Any?) -> Unit
        val updateTerms = handler as (Any?, Any?) -> Unit
        val composerImpl = composer as Composer
        val empty = Composer.Empty
        var changedFlags = flags
        // Same flag fold as in invoke, using composer.g on the padding values.
        if ((changedFlags and 6) == 0) {
            changedFlags = changedFlags or (if (composerImpl.changed(paddingValues)) 4 else 2)
        }
        if (composerImpl.shouldExecute((changedFlags and 0x13) != 18, changedFlags and 1)) {
            // n0.b_2.m turns viewModel.viewState into a holder whose value is cast to
            // LoginViewState each time it is read below.
            val state = ContentComposeCalls.collectAsState(viewModel.authState, composerImpl)
            val messageHost = composerImpl.consume(LocalMessageHost)
            // When isLoggedIn becomes true, the configured loginRedirect is split once
            // on commas and the parts are passed to onEvent. For example, "home,account" gives
            // ["home", "account"], a value without commas gives one element, and "a,,b" keeps its
            // empty middle part. A null loginRedirect sends an empty list.
            val loggedIn = (state.value as LoginViewState).isLoggedIn
            val lastLoggedIn = composerImpl.rememberedValue()
            if (lastLoggedIn === empty || lastLoggedIn != loggedIn) {
                composerImpl.updateRememberedValue(loggedIn)
            }
            if (loggedIn && lastLoggedIn != true) {
                val loginRedirect = (viewModel.vennConfig as ConfigProvider).getInfoConfig().loginRedirect
                val list: List<String> = loginRedirect?.split(",") ?: emptyList()
                onEvent(list)
            }
            // A message is shown only when consume() yields a non-null String and a host is
            // provided under LocalMessageHost; otherwise nothing is shown.
            val messageEvent = (state.value as LoginViewState).snackbar
            if (messageEvent != null) {
                val message = messageEvent.take() as String?
                if (message != null && messageHost != null) {
                    messageHost.showSnackbar(message)
                }
            }
            // The background colour is parsed from the accountTheme in LocalThemeConfig, with -1
            // as parseColor's first argument, and the padding values are added to the same chain.
            // The boolean given to conditional is false only for the Einstein style, and
            // ModifierTransform(21) is passed with it.
            val fillModifier = Modifier.fillMaxSize().imePadding()
            val accountTheme = (composerImpl.consume(LocalThemeConfig) as ThemeConfig).accountTheme
            val contentModifier = fillModifier.background(
                        Color(parseColor(-1, accountTheme?.backgroundColor)), RectangleShape
                    ).padding(paddingValues).conditional(
                themeStyle != VennStyles.Einstein, null, ModifierTransform(21)
            )
            // Column holding the login form and the footer links
            val columnPolicy = ComposeUtils.columnPolicy(Arrangement.Top, Alignment.Start, composerImpl, 0)
            val columnKey = composerImpl.compoundKeyHash
            val columnLocals = composerImpl.currentCompositionLocalMap
            val columnMaterialized = ComposeUtils.materialize(composerImpl, contentModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(ComposeUtils.nodeConstructor())
            } else {
                composerImpl.useNode()
            }
            ComposeUtils.set(columnPolicy, ComposeUtils.setMeasurePolicy(), composerImpl)
            ComposeUtils.set(columnLocals, ComposeUtils.setLocals(), composerImpl)
            if (composerImpl.inserting || composerImpl.rememberedValue() != columnKey) {
                ComposeUtils.updateKeyHash(columnKey, composerImpl, columnKey, ComposeUtils.setKeyHash())
            }
            ComposeUtils.set(columnMaterialized, ComposeUtils.setModifier(), composerImpl)
            // The form is chosen by the style's ordinal, not its name: 2 draws LoginBoxContent, 3
            // LoginScreen, 18 LoginFormContent, and every other ordinal AuthContent. Reordering
            // the VennStyles constants would change which form each style gets.
            when (themeStyle.ordinal) {
                2 -> {
                    composerImpl.startReplaceGroup(1693948611)
                    val value = state.value as LoginViewState
                    // The four view-model references here are the user-info update and the
                    // forgot-password, login and sign-up handlers. Each is reused from
                    // composer.M() unless composer.i(viewModel) reports true or k_2.a comes back.
                    val changedUpdate = composerImpl.changedInstance(viewModel)
                    var updateUserInfo = composerImpl.rememberedValue()
                    if (changedUpdate || updateUserInfo === empty) {
                        updateUserInfo = viewModel::updateFieldValue
                        composerImpl.updateRememberedValue(updateUserInfo)
                    }
                    val changedForgot = composerImpl.changedInstance(viewModel)
                    var onForgotPasswordClicked = composerImpl.rememberedValue()
                    if (changedForgot || onForgotPasswordClicked === empty) {
                        onForgotPasswordClicked = viewModel::requestPasswordReset
                        composerImpl.updateRememberedValue(onForgotPasswordClicked)
                    }
                    val changedLogin = composerImpl.changedInstance(viewModel)
                    var onLoginClicked = composerImpl.rememberedValue()
                    if (changedLogin || onLoginClicked === empty) {
                        onLoginClicked = viewModel::submitLogin
                        composerImpl.updateRememberedValue(onLoginClicked)
                    }
                    val changedSignUp = composerImpl.changedInstance(viewModel)
                    var onSignUpClick = composerImpl.rememberedValue()
                    if (changedSignUp || onSignUpClick === empty) {
                        onSignUpClick = viewModel::submitSignup
                        composerImpl.updateRememberedValue(onSignUpClick)
                    }
                    LoginBoxContent(
                        value, onLoginWithMagentoSuccess, updateUserInfo as (String, String) -> Unit,
                        onForgotPasswordClicked as () -> Unit, onLoginClicked as () -> Unit,
                        onSignUpClick as () -> Unit, openStartScreen, composerImpl, 0
                    )
                    composerImpl.endReplaceGroup()
                }
                3 -> {
                    composerImpl.startReplaceGroup(1694508812)
                    val value = state.value as LoginViewState
                    // LoginScreen also receives the view model's preferences (authTheme, in the slot of
                    // LoginScreen's vennSharedPreferences) and a LoginAction built
                    // from openTerms and the view model with 0 as its third argument; AuthContent
                    // below passes 1 instead.
                    val authTheme = viewModel.vennSharedPreferences
                    val changedUpdate = composerImpl.changedInstance(viewModel)
                    var updateUserInfo = composerImpl.rememberedValue()
                    if (changedUpdate || updateUserInfo === empty) {
                        updateUserInfo = viewModel::updateFieldValue
                        composerImpl.updateRememberedValue(updateUserInfo)
                    }
                    val changedForgot = composerImpl.changedInstance(viewModel)
                    var onForgotPasswordClicked = composerImpl.rememberedValue()
                    if (changedForgot || onForgotPasswordClicked === empty) {
                        onForgotPasswordClicked = viewModel::requestPasswordReset
                        composerImpl.updateRememberedValue(onForgotPasswordClicked)
                    }
                    val changedLogin = composerImpl.changedInstance(viewModel)
                    var onLoginClicked = composerImpl.rememberedValue()
                    if (changedLogin || onLoginClicked === empty) {
                        onLoginClicked = viewModel::submitLogin
                        composerImpl.updateRememberedValue(onLoginClicked)
                    }
                    val changedSignUp = composerImpl.changedInstance(viewModel)
                    var onSignUpClick = composerImpl.rememberedValue()
                    if (changedSignUp || onSignUpClick === empty) {
                        onSignUpClick = viewModel::submitSignup
                        composerImpl.updateRememberedValue(onSignUpClick)
                    }
                    val changedPreference = composerImpl.changedInstance(viewModel)
                    var updateAuthPreference = composerImpl.rememberedValue()
                    if (changedPreference || updateAuthPreference === empty) {
                        updateAuthPreference = viewModel::buildFormFields
                        composerImpl.updateRememberedValue(updateAuthPreference)
                    }
                    val changedCheckbox = composerImpl.changedInstance(viewModel)
                    var updateCheckboxList = composerImpl.rememberedValue()
                    if (changedCheckbox || updateCheckboxList === empty) {
                        updateCheckboxList = viewModel::toggleCheckbox
                        composerImpl.updateRememberedValue(updateCheckboxList)
                    }
                    val changedCountryCode = composerImpl.changedInstance(viewModel)
                    var onPhoneCountryCodeChange = composerImpl.rememberedValue()
                    if (changedCountryCode || onPhoneCountryCodeChange === empty) {
                        onPhoneCountryCodeChange = viewModel::onPhoneCountryCodeChange
                        composerImpl.updateRememberedValue(onPhoneCountryCodeChange)
                    }
                    // The LoginAction is rebuilt when composer.g(openTerms) or
                    // composer.i(viewModel) reports true, because it captures both.
                    val changedAction = composerImpl.changed(openTerms) or composerImpl.changedInstance(viewModel)
                    var loginAction = composerImpl.rememberedValue()
                    if (changedAction || loginAction === empty) {
                        loginAction = LoginAction(openTerms, viewModel, 0)
                        composerImpl.updateRememberedValue(loginAction)
                    }
                    LoginScreen(
                        value, onLoginWithMagentoSuccess, authTheme,
                        updateAuthPreference as (AuthScreenState) -> Unit,
                        updateUserInfo as (String, String) -> Unit, onForgotPasswordClicked as () -> Unit,
                        loginAction as () -> Unit, onLoginClicked as () -> Unit, onSignUpClick as () -> Unit,
                        updateCheckboxList as (Int) -> Unit, onPhoneCountryCodeChange as (Int) -> Unit,
                        composerImpl, 0
                    )
                    composerImpl.endReplaceGroup()
                }
                // Ordinal 18 adds the checkbox-list update but has no auth-preference or phone
                // country-code handler and no LoginAction; openStartScreen is passed instead.
                18 -> {
                    composerImpl.startReplaceGroup(1695450871)
                    val value = state.value as LoginViewState
                    val changedUpdate = composerImpl.changedInstance(viewModel)
                    var updateUserInfo = composerImpl.rememberedValue()
                    if (changedUpdate || updateUserInfo === empty) {
                        updateUserInfo = viewModel::updateFieldValue
                        composerImpl.updateRememberedValue(updateUserInfo)
                    }
                    val changedForgot = composerImpl.changedInstance(viewModel)
                    var onForgotPasswordClicked = composerImpl.rememberedValue()
                    if (changedForgot || onForgotPasswordClicked === empty) {
                        onForgotPasswordClicked = viewModel::requestPasswordReset
                        composerImpl.updateRememberedValue(onForgotPasswordClicked)
                    }
                    val changedLogin = composerImpl.changedInstance(viewModel)
                    var onLoginClicked = composerImpl.rememberedValue()
                    if (changedLogin || onLoginClicked === empty) {
                        onLoginClicked = viewModel::submitLogin
                        composerImpl.updateRememberedValue(onLoginClicked)
                    }
                    val changedSignUp = composerImpl.changedInstance(viewModel)
                    var onSignUpClick = composerImpl.rememberedValue()
                    if (changedSignUp || onSignUpClick === empty) {
                        onSignUpClick = viewModel::submitSignup
                        composerImpl.updateRememberedValue(onSignUpClick)
                    }
                    val changedCheckbox = composerImpl.changedInstance(viewModel)
                    var updateCheckboxList = composerImpl.rememberedValue()
                    if (changedCheckbox || updateCheckboxList === empty) {
                        updateCheckboxList = viewModel::toggleCheckbox
                        composerImpl.updateRememberedValue(updateCheckboxList)
                    }
                    LoginFormContent(
                        value, onLoginWithMagentoSuccess, updateUserInfo as (String, String) -> Unit, openStartScreen,
                        onForgotPasswordClicked as () -> Unit, onLoginClicked as () -> Unit,
                        onSignUpClick as () -> Unit, updateCheckboxList as (Int) -> Unit, composerImpl, 0
                    )
                    composerImpl.endReplaceGroup()
                }
                else -> {
                    // Fallback form: AuthContent receives the auth-preference update and a
                    // LoginAction with 1 as its third argument, but no checkbox or country-code
                    // handler and no authTheme.
                    composerImpl.startReplaceGroup(1696060951)
                    val value = state.value as LoginViewState
                    val changedPreference = composerImpl.changedInstance(viewModel)
                    var updateAuthPreference = composerImpl.rememberedValue()
                    if (changedPreference || updateAuthPreference === empty) {
                        updateAuthPreference = viewModel::buildFormFields
                        composerImpl.updateRememberedValue(updateAuthPreference)
                    }
                    val changedUpdate = composerImpl.changedInstance(viewModel)
                    var updateUserInfo = composerImpl.rememberedValue()
                    if (changedUpdate || updateUserInfo === empty) {
                        updateUserInfo = viewModel::updateFieldValue
                        composerImpl.updateRememberedValue(updateUserInfo)
                    }
                    val changedForgot = composerImpl.changedInstance(viewModel)
                    var onForgotPasswordClicked = composerImpl.rememberedValue()
                    if (changedForgot || onForgotPasswordClicked === empty) {
                        onForgotPasswordClicked = viewModel::requestPasswordReset
                        composerImpl.updateRememberedValue(onForgotPasswordClicked)
                    }
                    val changedLogin = composerImpl.changedInstance(viewModel)
                    var onLoginClicked = composerImpl.rememberedValue()
                    if (changedLogin || onLoginClicked === empty) {
                        onLoginClicked = viewModel::submitLogin
                        composerImpl.updateRememberedValue(onLoginClicked)
                    }
                    val changedSignUp = composerImpl.changedInstance(viewModel)
                    var onSignUpClick = composerImpl.rememberedValue()
                    if (changedSignUp || onSignUpClick === empty) {
                        onSignUpClick = viewModel::submitSignup
                        composerImpl.updateRememberedValue(onSignUpClick)
                    }
                    val changedAction = composerImpl.changed(openTerms) or composerImpl.changedInstance(viewModel)
                    var loginAction = composerImpl.rememberedValue()
                    if (changedAction || loginAction === empty) {
                        loginAction = LoginAction(openTerms, viewModel, 1)
                        composerImpl.updateRememberedValue(loginAction)
                    }
                    AuthContent(
                        value, updateAuthPreference as (AuthScreenState) -> Unit,
                        updateUserInfo as (String, String) -> Unit, onForgotPasswordClicked as () -> Unit,
                        loginAction as () -> Unit, onLoginClicked as () -> Unit, onSignUpClick as () -> Unit,
                        composerImpl, 0
                    )
                    composerImpl.endReplaceGroup()
                }
            }
            // Footer links come from the ConfigProvider under LocalConfigProvider. A null list
            // emits only an empty composer.Y/composer.p(false) pair, while an empty non-null list
            // still emits an empty footer column.
            val footerLinks = (composerImpl.consume(LocalConfigProvider) as ConfigProvider).getInfoConfig().footerLinks
            if (footerLinks == null) {
                composerImpl.startReplaceGroup(1696754327)
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(1696754328)
                val modifier = Modifier
                val footerModifier = modifier.fillMaxWidth(1.0F)
                val centerHorizontally = Alignment.CenterHorizontally
                // Column of footer links
                val footerPolicy = ComposeUtils.columnPolicy(Arrangement.spacedBy((4f).dp), centerHorizontally, composerImpl, 54)
                val footerKey = composerImpl.compoundKeyHash
                val footerLocals = composerImpl.currentCompositionLocalMap
                val footerMaterialized = ComposeUtils.materialize(composerImpl, footerModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(ComposeUtils.nodeConstructor())
                } else {
                    composerImpl.useNode()
                }
                ComposeUtils.set(footerPolicy, ComposeUtils.setMeasurePolicy(), composerImpl)
                ComposeUtils.set(footerLocals, ComposeUtils.setLocals(), composerImpl)
                if (composerImpl.inserting || composerImpl.rememberedValue() != footerKey) {
                    ComposeUtils.updateKeyHash(footerKey, composerImpl, footerKey, ComposeUtils.setKeyHash())
                }
                ComposeUtils.set(footerMaterialized, ComposeUtils.setModifier(), composerImpl)
                composerImpl.startReplaceGroup(943858726)
                for (link in footerLinks) {
                    // Each link gets its own ClickAction(9, updateTerms, link), rebuilt when
                    // composer.g(updateTerms) or composer.i(link) reports true.
                    val changed = composerImpl.changed(updateTerms) or composerImpl.changedInstance(link)
                    var onClick = composerImpl.rememberedValue()
                    if (changed || onClick === empty) {
                        onClick = ClickAction(9, updateTerms, link)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    val linkModifier = modifier.tappable(onClick as () -> Unit)
                    // A link without a title shows an empty string but keeps its tap modifier.
                    val title = link.title ?: ""
                    LinkText(
                        title, linkModifier, Color.Black, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                        composerImpl, 384, 0, 131064
                    )
                }
                composerImpl.endReplaceGroup()
                composerImpl.endNode()
                composerImpl.endReplaceGroup()
            }
            // This composer.p(true) matches the c0 of the form column and comes after the footer's
            // calls, so the footer column is emitted inside the same column as the form.
            composerImpl.endNode()
        } else {
            composerImpl.skipToGroupEnd()
        }
        return Unit
    }
}
