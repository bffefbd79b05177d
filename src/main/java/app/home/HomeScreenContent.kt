/*
 * Renders the home screen body inside the given padding and picks what to show from uiState. Each
 * call first uses the changed flags and paddingValues to decide whether to render; if not, only
 * S() runs. When it renders, it builds one full-size box whose modifier chain joins the padding,
 * an optional background step and a nested-scroll hookup to a TabBarScrollListener, then draws the
 * homepage background image. A Loading state adds a centered inner box. A Data state copies
 * navLogo and switcherTheme into holders supplied by the caller, then passes the data, view-model
 * services and wrapped callbacks to HomeScreenLayout.render.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.home

import androidx.compose.foundation.layout.PaddingValues as s0_2
import androidx.compose.runtime.Composer
import runtime.ComposeUtils
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ContentScale
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import android.app.Activity
import androidx.compose.runtime.FloatState
import com.dorravex.model.shared.product.ProductState
import app.customer.PreferencesStorage as AuthManager
import androidx.compose.runtime.MutableState
import app.config.InfoConfigProvider as AppConfigRepository
import app.rules.CartResultHandler as HomeActionHandler
import app.compose.bridge.ListingComposeCalls
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.foundation.background
import androidx.compose.ui.graphics.Color
import app.theme.ThemeLocals
import app.ui.modifiers.conditional
import com.dorravex.model.config.ThemeConfig
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.homepage.HomepageSwitcherTheme
import com.dorravex.model.theme.homepage.HomepageTheme
import com.dorravex.model.theme.homepage.HomepageThemeNavLogo
import kotlin.reflect.KFunction
import androidx.compose.runtime.State as W0_2
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.CompositionLocalMap as m0_2

/**
 * Implements Function3 over (s0_2 padding, composer, changed int). Every handler comes from the
 * creator. navLogoState and switcherThemeState are written here and signInDialogState is captured,
 * so the caller sees the changes made through them.
 */
class HomeScreenContent(
    val viewModel: HomeViewModel,
    val activity: Activity,
    val uiState: W0_2<HomepageUiState>,
    val title: String,
    val onPageChanged: Function1<Any?, Unit>,
    val actionHandler: HomeActionHandler,
    val onProductClick: Function1<Any?, Unit>,
    val onCollectionClick: Function1<Any?, Unit>,
    val onLinkClick: Function1<Any?, Unit>,
    val onCategoryClick: Function1<Any?, Unit>,
    val onProductOptionSelected: Function2<Any?, Any?, Unit>,
    val header: Function4<Any?, Any?, Any?, Any?, Unit>,
    val footer: Function4<Any?, Any?, Any?, Any?, Unit>,
    val onViewAll: Function1<Any?, Unit>,
    val navigateToLogin: Function1<Any?, Unit>,
    val navigateToSignOut: Function1<Any?, Unit>,
    val navigateToAccount: Function1<Any?, Unit>,
    val navigateToSettings: Function1<Any?, Unit>,
    val navigateToHelp: Function1<Any?, Unit>,
    val navigateToWishlist: Function1<Any?, Unit>,
    val navigateToCart: Function1<Any?, Unit>,
    val navLogoState: MutableState<HomepageThemeNavLogo?>,
    val switcherThemeState: MutableState<HomepageSwitcherTheme?>,
    val signInDialogState: MutableState<Any?>
) : Function3<s0_2, Composer, Int, Unit> {
    /**
     * The constructor the homepage scaffold (HomepageContent, Java) calls: its two trackers
     * (app.tracking.ChangeTracker, four-argument callbacks typed to return Object) are the header
     * and footer; their results are not read.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(
        viewModel: HomeViewModel, activity: Activity, uiState: W0_2<HomepageUiState>, title: String,
        onPageChanged: Function1<Any?, Unit>, actionHandler: HomeActionHandler, onProductClick: Function1<Any?, Unit>,
        onCollectionClick: Function1<Any?, Unit>, onLinkClick: Function1<Any?, Unit>, onCategoryClick: Function1<Any?, Unit>,
        onProductOptionSelected: Function2<Any?, Any?, Unit>, header: app.tracking.ChangeTracker,
        footer: app.tracking.ChangeTracker, onViewAll: Function1<Any?, Unit>, navigateToLogin: Function1<Any?, Unit>,
        navigateToSignOut: Function1<Any?, Unit>, navigateToAccount: Function1<Any?, Unit>,
        navigateToSettings: Function1<Any?, Unit>, navigateToHelp: Function1<Any?, Unit>,
        navigateToWishlist: Function1<Any?, Unit>, navigateToCart: Function1<Any?, Unit>,
        navLogoState: MutableState<HomepageThemeNavLogo?>, switcherThemeState: MutableState<HomepageSwitcherTheme?>,
        signInDialogState: MutableState<Any?>,
    ) : this(
        viewModel, activity, uiState, title, onPageChanged, actionHandler, onProductClick, onCollectionClick, onLinkClick,
        onCategoryClick, onProductOptionSelected, header as Function4<Any?, Any?, Any?, Any?, Unit>,
        footer as Function4<Any?, Any?, Any?, Any?, Unit>, onViewAll, navigateToLogin, navigateToSignOut, navigateToAccount,
        navigateToSettings, navigateToHelp, navigateToWishlist, navigateToCart, navLogoState, switcherThemeState,
        signInDialogState,
    )

    override fun invoke(paddingValues: s0_2, composer: Composer, changed: Int) {
        var flags = changed
        // When changed has neither bit 2 nor bit 4 set, g(paddingValues) fills them in: 4 if it
        // returns true, 2 otherwise. For example, changed = 0 with g false gives flags = 2.
        if ((flags and 6) == 0) {
            flags = flags or if ((composer as Composer).changed(paddingValues)) 4 else 2
        }
        // shouldRender is false only when flags and 0x13 equals exactly 18, meaning bits 16 and 2
        // are set and bit 1 is clear. For example, flags 2 gives true, 18 gives false and 19 gives
        // true. P(forceFlag, shouldRender) makes the final decision.
        val shouldRender = (flags and 0x13) != 18
        val forceFlag = flags and 1
        val composerImpl = composer as Composer
        if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
            // An e0_2 holder starting at 0.0f is built only when M() returns the sentinel
            // n0.k_2.a. That new object is passed to j0 and used; any other value from M() is cast
            // and used as it is.
            var scrollOffsetValue = composerImpl.rememberedValue()
            val empty = Composer.Empty
            if (scrollOffsetValue === empty) {
                scrollOffsetValue = mutableFloatStateOf(0.0f)
                composerImpl.updateRememberedValue(scrollOffsetValue)
            }
            val scrollOffset = scrollOffsetValue as FloatState
            var scrollListenerValue = composerImpl.rememberedValue()
            if (scrollListenerValue === empty) {
                // The listener is built under the same sentinel test and shares the offset holder
                // with the view model and activity.
                scrollListenerValue = TabBarScrollListener(scrollOffset, viewModel, activity)
                composerImpl.updateRememberedValue(scrollListenerValue)
            }
            val scrollListener = scrollListenerValue as TabBarScrollListener
            val paddedModifier = Modifier.padding(paddingValues)
            // The unchecked cast means any other repository type throws ClassCastException here.
            val appConfigRepository = viewModel.configRepository as AppConfigRepository
            val homepageTheme: HomepageTheme? = appConfigRepository.currentConfig().homepageTheme
            // The condition is true when there is no background image, including when
            // homepageTheme is null. ModifierLambda(26) is passed as the last argument to
            // conditional.
            val backgroundModifier = paddedModifier.conditional(
                homepageTheme?.backgroundImage == null,
                null,
                { background(Color.White) }
            )
            val fillMaxSize: Modifier = Modifier.fillMaxSize()
            val boxModifier = backgroundModifier.then(fillMaxSize).nestedScroll(scrollListener, null)
            val boxMeasurePolicy = ComposeUtils.boxPolicy(Alignment.TopStart, false)
            val compoundKeyHash = composerImpl.compoundKeyHash
            val localMap: m0_2 = composerImpl.currentCompositionLocalMap
            val materializedModifier = ComposeUtils.materialize(composerImpl, boxModifier)
            val nodeFactory = ComposeUtils.nodeConstructor()
            // Node setup follows a fixed order: c0, then either l(nodeFactory) when O is true or
            // m0(), then the measure policy, local map, key hash and modifier. The Loading box
            // below and HomePagerContent repeat this order.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = ComposeUtils.setMeasurePolicy()
            ComposeUtils.set(boxMeasurePolicy, setMeasurePolicy, composerImpl)
            val setLocalMap = ComposeUtils.setLocals()
            ComposeUtils.set(localMap, setLocalMap, composerImpl)
            val setCompositeKeyHash = ComposeUtils.setKeyHash()
            if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKeyHash) {
                ComposeUtils.updateKeyHash(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
            }
            val setModifier = ComposeUtils.setModifier()
            ComposeUtils.set(materializedModifier, setModifier, composerImpl)

            // Background image drawn behind the page content
            val themeForUrl: HomepageTheme? = appConfigRepository.currentConfig().homepageTheme
            val backgroundImage: ImageTheme? = themeForUrl?.backgroundImage
            val url = backgroundImage?.url
            val themeForImage: HomepageTheme? = appConfigRepository.currentConfig().homepageTheme
            ListingComposeCalls.ThemedImage(
                fillMaxSize,
                url,
                null,
                themeForImage?.backgroundImage,
                false, false,
                ContentScale.FillHeight,
                null, false, null, null, null, composerImpl, 1572870, 0, 4020
            )

            val stateHolder = uiState
            val state = stateHolder.value
            if (state is HomeInitialState) {
                composerImpl.startReplaceGroup(-306960881)
                val centerMeasurePolicy = ComposeUtils.boxPolicy(Alignment.Center, false)
                val loadingKeyHash = composerImpl.compoundKeyHash
                val loadingLocalMap: m0_2 = composerImpl.currentCompositionLocalMap
                val loadingModifier = ComposeUtils.materialize(composerImpl, fillMaxSize)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                ComposeUtils.set(centerMeasurePolicy, setMeasurePolicy, composerImpl)
                ComposeUtils.set(loadingLocalMap, setLocalMap, composerImpl)
                if (composerImpl.inserting || composerImpl.rememberedValue() != loadingKeyHash) {
                    ComposeUtils.updateKeyHash(loadingKeyHash, composerImpl, loadingKeyHash, setCompositeKeyHash)
                }
                ComposeUtils.set(loadingModifier, setModifier, composerImpl)
                // The inner box reuses the node factory and setters from above but uses the
                // z0.c_2.e policy. Its only child is this call, which gets the ThemeConfig read
                // from ThemeLocals.LocalThemeConfig.
                ListingComposeCalls.loadingIndicator(
                    composerImpl.consume(ThemeLocals.LocalThemeConfig) as ThemeConfig,
                    null,
                    composerImpl, 0, 1
                )
                // p(true) then p(false) mirror, in reverse order, the c0 and Y(-306960881) calls
                // of this branch.
                composerImpl.endNode()
                composerImpl.endReplaceGroup()
            } else {
                // Any state other than Loading or Data reaches this throw, so a new
                // HomeFragmentState subtype needs its own branch here.
                if (state !is HomeStateData) {
                    throw composerImpl.run { startReplaceGroup(-306960680); endReplaceGroup(); NoWhenBranchMatchedException() }
                }
                composerImpl.startReplaceGroup(-925461683)
                val data = stateHolder.value as HomeStateData
                // These writes run each time the Data branch executes. A null navLogo or
                // switcherTheme clears the caller's holder.
                navLogoState.value = data.navLogo
                switcherThemeState.value = data.switcherTheme
                val configRepository = viewModel.configRepository
                val cartState = viewModel.cartState
                val priceCurrencyHandler = viewModel.priceCurrencyHandler
                val currencyUtils = viewModel.currencyUtils
                // The unchecked cast requires authManager to be an AuthManager. The customer may
                // be null and is passed to the layout unchanged.
                val customer = (viewModel.vennSharedPreferences as AuthManager).getCustomer()

                // Callbacks are remembered and recreated only when their inputs change
                val tabChangeChanged = composerImpl.changedInstance(viewModel)
                var tabChangeValue = composerImpl.rememberedValue()
                if (tabChangeChanged || tabChangeValue === empty) {
                    // The bound references to onTabChange and onAddToWishlistClicked are rebuilt
                    // only when i(viewModel) is true or the slot is empty. They are later cast to
                    // Function1 for the layout.
                    val reference = viewModel::onTabChange
                    composerImpl.updateRememberedValue(reference)
                    tabChangeValue = reference
                }
                val onTabChange = tabChangeValue as KFunction<*>
                val wishlistChanged = composerImpl.changedInstance(viewModel)
                var wishlistValue = composerImpl.rememberedValue()
                if (wishlistChanged || wishlistValue === empty) {
                    val reference = viewModel::onAddToWishlistClicked
                    composerImpl.updateRememberedValue(reference)
                    wishlistValue = reference
                }
                val onAddToWishlist = wishlistValue as KFunction<*>
                val tabChangeCallback = onTabChange as Function1<Any?, Unit>
                var signInDialogValue = composerImpl.rememberedValue()
                // This callback is tested only against the sentinel, so it keeps whichever
                // signInDialogState it captured when it was created.
                if (signInDialogValue === empty) {
                    signInDialogValue = { value: Any? -> signInDialogState.value = value }
                    composerImpl.updateRememberedValue(signInDialogValue)
                }
                val signInDialogCallback = signInDialogValue as Function1<Any?, Unit>
                val wishlistCallback = onAddToWishlist as Function1<Any?, Unit>
                val viewModelChanged = composerImpl.changedInstance(viewModel)
                val actionHandler = this.actionHandler
                // ViewModelCallback(21, ...) captures both viewModel and actionHandler, so a
                // change in either one builds a new callback.
                val actionChanged = viewModelChanged or composerImpl.changedInstance(actionHandler)
                var actionValue = composerImpl.rememberedValue()
                if (actionChanged || actionValue === empty) {
                    actionValue = { product: Any? -> viewModel.onAddToBasketClicked(product as ProductState, actionHandler) }
                    composerImpl.updateRememberedValue(actionValue)
                }
                val actionCallback = actionValue as Function1<Any?, Unit>
                val productViewModelChanged = composerImpl.changedInstance(viewModel)
                val onProductClick = this.onProductClick
                val productChanged = productViewModelChanged or composerImpl.changed(onProductClick)
                var productValue = composerImpl.rememberedValue()
                if (productChanged || productValue === empty) {
                    productValue = { product: Any? -> onProductClick(product) }
                    composerImpl.updateRememberedValue(productValue)
                }
                val productCallback = productValue as Function1<Any?, Unit>
                val onViewAll = this.onViewAll
                val viewAllChanged = composerImpl.changed(onViewAll)
                var viewAllValue = composerImpl.rememberedValue()
                if (viewAllChanged || viewAllValue === empty) {
                    // FunctionAdapter turns the one-argument onViewAll into the Function0 that
                    // render takes as viewAllCallback.
                    viewAllValue = { onViewAll(null) }
                    composerImpl.updateRememberedValue(viewAllValue)
                }
                val viewAllCallback = viewAllValue as Function0<Unit>
                ListingComposeCalls.HomepageScreen(
                    data,
                    configRepository,
                    cartState,
                    title,
                    onPageChanged,
                    priceCurrencyHandler,
                    currencyUtils,
                    customer,
                    tabChangeCallback, signInDialogCallback, wishlistCallback, actionCallback, productCallback,
                    onCollectionClick, onLinkClick, onCategoryClick, onProductOptionSelected, header, footer,
                    viewAllCallback,
                    navigateToLogin, navigateToSignOut, navigateToAccount, navigateToSettings, navigateToHelp,
                    navigateToWishlist, navigateToCart, composerImpl, 805306368
                )
                composerImpl.endReplaceGroup()
            }
            composerImpl.endNode()
        } else {
            // When P returns false, the whole body is skipped, including the holder writes in the
            // Data branch, and only S() runs.
            composerImpl.skipToGroupEnd()
        }
    }
}

/** The theme the home screen draws its background from. */
private fun AppConfigRepository.currentConfig(): ThemeConfig = getThemeConfig()
