/*
 * Renders the shop screen through one function object whose stored fields are reinterpreted
 * according to kind. Kind 0 reads the view model's state, handles pending open-category,
 * select-category and open-link events, sets up focus, load and dispose effects, and wraps a
 * ShopScaffoldContent in the shop theme. Kind 1 passes the stored arguments on to
 * ShopScreens.shopScreen. Kind 2 picks ShopScreens.searchBar or NavigationBars.navigationBar
 * according to barType. Kinds 0 and 1 keep the category id, the category name and three callbacks
 * in fields named for kind 2, so the argument order in each constructor must match the casts in
 * invoke.
 */
@file:OptIn(InternalComposeApi::class)

package app.ui.compose2

import androidx.compose.runtime.InternalComposeApi
import runtime.ComposeUtils
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue
import app.config.InfoConfigProvider
import linking.ButtonLinker
import app.ui.compose2.ShopDisposeEffect
import app.links.AppNavigator
import app.links.ShopBarType
import app.shop.ShopViewModel
import app.shop.ShopViewState
import app.callbacks.ScreenContentCalls as NavigationBars
import app.ui.shop.ShopBarSlot
import app.compose.bridge.AccountComposeCalls
import app.compose.bridge.ListingStyledCalls as ShopScreens
import app.compose.bridge.PoolsComposeCalls
import app.links.openProductList
import app.ui.compose2.SwitchChangeHandler as SearchSubmitHandler
import app.ui.compose2.ThemedScaffoldContent as ShopScaffoldContent
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.focus.FocusRequester
import com.dorravex.model.theme.base.LinkConfig
import runtime.RuntimeHelpers
import app.ui.locals.LocalConfig as ConfigLocal
import app.ui.snackbar.ThemeLocal
import com.dorravex.model.api.category.Category
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.ThemeStyle
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.navbar.NavigationBarTheme
import com.dorravex.model.theme.shop.ShopTheme
import kotlin.reflect.KFunction1

/**
 * Composable body shared by three shop lambdas, selected by [kind]:
 * 0 is the shop screen content, 1 restarts the shop screen, 2 draws the navigation bar.
 */
class ShopNavigationContent private constructor(
    val kind: Int,
    val viewModel: ShopViewModel,
    val contentState: Any?,
    val styles: Any?,
    val isEnabled: Boolean,
    val showSearch: Boolean,
    val categoryActions: AppNavigator,
    val linkHandler: ButtonLinker,
    val barType: ShopBarType?,
    val configProvider: Any?,
    val searchState: Any?,
    val theme: Any?,
) : Function2<Composer, Int, Unit> {

    /**
     * Builds kind 1. The category id goes to contentState, the name to styles, onCategorySelected
     * to configProvider, onAction to searchState and extraContent to theme. The changed argument
     * is not stored.
     */
    constructor(
        viewModel: ShopViewModel,
        categoryId: Int?,
        categoryName: String?,
        isEnabled: Boolean,
        showSearch: Boolean,
        categoryActions: AppNavigator,
        linkHandler: ButtonLinker,
        barType: ShopBarType,
        onCategorySelected: Function2<Category, Any?, Unit>,
        onAction: Function1<*, *>,
        extraContent: Function2<*, *, *>,
        changed: Int,
    ) : this(
        1,
        viewModel,
        categoryId,
        categoryName,
        isEnabled,
        showSearch,
        categoryActions,
        linkHandler,
        barType,
        onCategorySelected,
        onAction,
        extraContent,
    )

    /**
     * Builds kind 0 with the same field mapping as the kind 1 constructor. Only the parameter
     * order differs, so callers must match this signature rather than the other one.
     */
    constructor(
        viewModel: ShopViewModel,
        isEnabled: Boolean,
        showSearch: Boolean,
        categoryName: String?,
        categoryId: Int?,
        categoryActions: AppNavigator,
        onCategorySelected: Function2<Category, Any?, Unit>,
        linkHandler: ButtonLinker,
        barType: ShopBarType?,
        extraContent: Function2<*, *, *>,
        onAction: Function1<*, *>,
    ) : this(
        0,
        viewModel,
        categoryId,
        categoryName,
        isEnabled,
        showSearch,
        categoryActions,
        linkHandler,
        barType,
        onCategorySelected,
        onAction,
        extraContent,
    )

    /**
     * Builds kind 2, the only constructor whose values match the field names. contentState holds
     * the E0.v_2 that kind 0 creates, and searchState holds the a0_2 state that invoke later reads
     * as W0_2.
     */
    constructor(
        barType: ShopBarType,
        viewModel: ShopViewModel,
        styles: VennStyles?,
        linkHandler: ButtonLinker,
        categoryActions: AppNavigator,
        isEnabled: Boolean,
        contentState: FocusRequester,
        showSearch: Boolean,
        configProvider: InfoConfigProvider,
        theme: ThemeStyle,
        searchState: MutableState<Any?>,
    ) : this(
        2,
        viewModel,
        contentState,
        styles,
        isEnabled,
        showSearch,
        categoryActions,
        linkHandler,
        barType,
        configProvider,
        searchState,
        theme,
    )

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Every branch recovers its own values by casting the shared fields. A kind-0 or kind-1
        // object built with a wrong type in a slot fails here with a ClassCastException and not at
        // construction.
        when (kind) {
            0 -> {
                val categoryName = styles as String?
                val categoryId = contentState as Int?
                val onCategorySelected = configProvider as Function2<Category, Any?, Unit>
                val extraContent = theme as Function2<*, *, *>
                val onAction = searchState as Function1<*, *>
                val composerImpl = composer as Composer
                // The second argument depends on the two low bits of changed. For 2 it is false,
                // and for 0, 1 or 3 it is true. When P returns false, only S at the end of this
                // branch runs.
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val state = AccountComposeCalls.collectAsState(viewModel.state, composerImpl, 0)
                    // The value returned by M is compared with the shared n0.k_2.a sentinel. A new
                    // E0.v_2 is created and passed to j0 only when it matches, so the focus object
                    // is the one M returned or the one just built.
                    var focus = composerImpl.rememberedValue()
                    val empty: Any? = Composer.Empty
                    if (focus === empty) {
                        focus = FocusRequester()
                        composerImpl.updateRememberedValue(focus)
                    }
                    val focusRequester = focus as FocusRequester
                    val config = composerImpl.consume(ConfigLocal) as InfoConfigProvider
                    // The navigation-bar styles come from the ShopNavigationBar screen entry and
                    // may be null if the map lacks it. The shop theme is resolved separately for
                    // the Shop screen.
                    val navStyles = config.appConfig.screenConfigurations[ScreenConfigurations.ShopNavigationBar]
                    val shopTheme = VennStyles.getTheme(
                        config.themeConfig.shopTheme,
                        config.appConfig,
                        ScreenConfigurations.Shop,
                    )
                    // The three event checks run in a fixed order: open category, select category,
                    // open link. Each one acts only when its event exists and
                    // getContentIfNotHandled returns non-null content, so one pass can trigger all
                    // three.
                    val openCategoryEvent = (state.value as ShopViewState).navigateToPLP
                    if (openCategoryEvent != null) {
                        val category = openCategoryEvent.getContentIfNotHandled() as Category?
                        if (category != null) {
                            categoryActions.openProductList(category.id, category.name)
                        }
                    }
                    val selectCategoryEvent = (state.value as ShopViewState).navigateToSubCategory
                    if (selectCategoryEvent != null) {
                        val category = selectCategoryEvent.getContentIfNotHandled() as Category?
                        if (category != null) {
                            // The selection passed along is read from the same state value at this
                            // point, not saved when the event was created.
                            onCategorySelected(category, (state.value as ShopViewState).selectedTabIndex)
                        }
                    }
                    val openLinkEvent = (state.value as ShopViewState).navigateToButtonLinker
                    if (openLinkEvent != null) {
                        val link = openLinkEvent.getContentIfNotHandled()
                        if (link != null) {
                            linkHandler.handleLink(link as LinkConfig)
                        }
                    }
                    // The FocusSearchEffect is rebuilt only when isEnabled changed or no stored
                    // value existed. It is then handed to n0.b_2.h with focusRequester as the
                    // first argument.
                    val enabledChanged = composerImpl.changed(isEnabled)
                    var focusEffect = composerImpl.rememberedValue()
                    if (enabledChanged || focusEffect === empty) {
                        focusEffect = FocusSearchEffect(isEnabled, focusRequester, null)
                        composerImpl.updateRememberedValue(focusEffect)
                    }
                    AccountComposeCalls.LaunchedEffect(focusRequester, focusEffect as Function2<*, *, *>, composerImpl)
                    // The Boolean infix or does not short-circuit, so all five checks always run
                    // whatever the earlier results. A change to any one of them builds a new
                    // ShopLoadEffect.
                    val loadChanged = composerImpl.changedInstance(viewModel) or composerImpl.changed(isEnabled) or
                        composerImpl.changed(showSearch) or composerImpl.changed(categoryName) or composerImpl.changed(categoryId)
                    var loadEffect = composerImpl.rememberedValue()
                    if (loadChanged || loadEffect === empty) {
                        val effect = ShopLoadEffect(viewModel, isEnabled, showSearch, categoryName, categoryId, null)
                        composerImpl.updateRememberedValue(effect)
                        loadEffect = effect
                    }
                    // The load effect is passed with Unit as its first argument, unlike the focus
                    // effect, which uses focusRequester.
                    AccountComposeCalls.LaunchedEffect(Unit, loadEffect as Function2<*, *, *>, composerImpl)
                    val viewModelChanged = composerImpl.changedInstance(viewModel)
                    var disposeEffect = composerImpl.rememberedValue()
                    // The dispose effect is rebuilt only when the viewModel instance changes. It
                    // then goes to n0.b_2.d, not n0.b_2.h like the other two effects.
                    if (viewModelChanged || disposeEffect === empty) {
                        disposeEffect = ShopDisposeEffect(viewModel, 4)
                        composerImpl.updateRememberedValue(disposeEffect)
                    }
                    RuntimeHelpers.disposableEffect(Unit, null, disposeEffect as Function1<*, *>, composerImpl)
                    val themeLocal: ProvidableCompositionLocal<ShopTheme> = ThemeLocal
                    // shopTheme.theme must be non-null, because the !! throws before any content
                    // is built. The scaffold receives the state object itself, not its current
                    // value, along with every stored setting and both callbacks.
                    PoolsComposeCalls.compositionLocalProvider(
                        arrayOf(themeLocal.provides(shopTheme.theme!! as ShopTheme)),
                        ComposeUtils.rememberLambda(
                            -1865774308,
                            ShopScaffoldContent(
                                barType,
                                viewModel,
                                navStyles,
                                linkHandler,
                                categoryActions,
                                isEnabled,
                                focusRequester,
                                showSearch,
                                config,
                                shopTheme,
                                state as MutableState<*>,
                                extraContent,
                                onAction,
                            ),
                            composerImpl,
                        ),
                        composerImpl,
                        56,
                    )
                } else {
                    // This runs only when P returned false. No state is read, no events are
                    // handled and no effects are registered on this pass.
                    composerImpl.skipToGroupEnd()
                }
            }
            1 -> {
                val categoryId = contentState as Int?
                val categoryName = styles as String?
                val onCategorySelected = configProvider as Function2<Category, Any?, Unit>
                val onAction = searchState as Function1<*, *>
                val extraContent = theme as Function2<*, *, *>
                // The incoming changed value is ignored. The flags come from n0.b_2.E(1), and the
                // composer is passed as received, without the cast that kinds 0 and 2 use.
                val flags = ComposeUtils.updateChangedFlags(1)
                ShopScreens.showCategoryScreen(
                    viewModel,
                    categoryId,
                    categoryName,
                    isEnabled,
                    showSearch,
                    categoryActions,
                    linkHandler,
                    barType,
                    onCategorySelected,
                    onAction,
                    extraContent,
                    composer,
                    flags,
                )
            }
            else -> {
                // navStyles is nullable here because the ShopNavigationBar entry that kind 0 looks
                // up may be missing.
                val navStyles = styles as VennStyles?
                val focusRequester = contentState as FocusRequester
                val config = configProvider as InfoConfigProvider
                val shopTheme = theme as ThemeStyle
                val state: State<Any?> = searchState as MutableState<Any?>
                val composerImpl = composer as Composer
                // This uses the same low-bit test on changed as kind 0. When it fails, S at the
                // end of this branch runs and no bar is drawn.
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Only ShopBarType.SearchBar gets the search bar, and every other bar type
                    // falls through to the navigation bar. Each branch starts with its own Y call
                    // and ends with p(false), so the two calls must stay paired if a branch
                    // changes.
                    if (barType === ShopBarType.SearchBar) {
                        composerImpl.startReplaceGroup(307337648)
                        val viewState = state.value as ShopViewState
                        val viewModelChanged = composerImpl.changedInstance(viewModel)
                        var queryReference = composerImpl.rememberedValue()
                        val empty: Any? = Composer.Empty
                        // The bound reference viewModel::setSearchQuery is replaced only when the
                        // viewModel instance changes or nothing was stored yet. The search field
                        // then keeps calling the current view model.
                        if (viewModelChanged || queryReference === empty) {
                            queryReference = viewModel::search
                            composerImpl.updateRememberedValue(queryReference)
                        }
                        val setSearchQuery = queryReference as KFunction1<TextFieldValue, Unit>
                        // The submit handler depends on viewModel, isEnabled and categoryActions.
                        // Because or evaluates every operand, all three checks always run before M
                        // is called.
                        val submitChanged = composerImpl.changedInstance(viewModel) or composerImpl.changed(isEnabled) or
                            composerImpl.changedInstance(categoryActions)
                        var submit = composerImpl.rememberedValue()
                        if (submitChanged || submit === empty) {
                            submit = SearchSubmitHandler(1, viewModel, categoryActions, isEnabled)
                            composerImpl.updateRememberedValue(submit)
                        }
                        ShopScreens.renderStyledContent(
                            navStyles,
                            viewState,
                            linkHandler,
                            categoryActions,
                            submit as Function1<*, *>,
                            setSearchQuery,
                            focusRequester,
                            showSearch,
                            composerImpl,
                            1572864,
                        )
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(308156575)
                        // A child shop theme from the config takes precedence. Otherwise the
                        // resolved shop theme is used, and the cast throws if that theme is
                        // non-null and not a ShopTheme.
                        var childShopTheme = config.themeConfig.childShopTheme
                        if (childShopTheme == null) {
                            childShopTheme = shopTheme.theme as ShopTheme?
                        }
                        // When neither theme is present, navigationBarTheme is null and
                        // navigationBar receives null for it.
                        val navigationBarTheme: NavigationBarTheme? = childShopTheme?.navigationBarTheme
                        // The leading slot is built from linkHandler and the shop theme. The
                        // trailing slot gets the shop theme and the state, so only the trailing
                        // content can read the current ShopViewState.
                        val leadingContent = ComposeUtils.rememberLambda(-626703541, ShopBarSlot(3, linkHandler, shopTheme), composerImpl)
                        val trailingContent = ComposeUtils.rememberLambda(-3921399, ShopBarSlot(4, shopTheme, state), composerImpl)
                        NavigationBars.navigationBar(
                            null,
                            navigationBarTheme,
                            linkHandler,
                            null,
                            false,
                            null,
                            leadingContent,
                            ShopComposableSingletons.navigationTitle,
                            trailingContent,
                            composerImpl,
                            114819072,
                            57,
                        )
                        composerImpl.endReplaceGroup()
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
        }
    }
}
