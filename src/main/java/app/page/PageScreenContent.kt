/*
 * Lays out the page body for the given padding as one node, then fills it with either a single
 * loading box or one ModuleContent call per ModuleConfig of the current PageContent. PageContent
 * comes from the pageState value, and caches, currency helpers and the stored customer come from
 * the view model. Fragment callbacks arrive through the constructor: most go straight to
 * ModuleContent, some are wrapped in IdForwardingLambda or CombinedCallback, and fixed-number
 * ModuleAction, ModuleHandler and ModuleTask objects fill the other slots. Each wrapper is rebuilt
 * only when composer.M() returns the sentinel n0.k_2.a or a check on its inputs is true.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.page

import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import runtime.ComposeUtils
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.foundation.layout.PaddingValues
import app.customer.PreferencesStorage
import app.compose.bridge.ListingComposeCalls
import app.compose.bridge.ModulesComposeCalls
import app.theme.ThemeLocals
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.config.ThemeConfig
import com.dorravex.model.shared.PageContent

/**
 * onProductSelected and onBannerClick reach ModuleContent only through wrappers, while onOpenCart
 * is passed both directly and inside CombinedCallback, and onSelectOption fills two argument
 * slots.
 */
class PageScreenContent(
    pageState: MutableState<*>,
    private val viewModel: ProductPageViewModel,
    val onNavigate: Function1<Any?, Any?>,
    val onSelectOption: Function2<Any?, Any?, Any?>,
    val onProductTap: Function1<Any?, Any?>,
    val onProductSelected: Function1<Any?, Any?>,
    val onOpenCart: Function1<Any?, Any?>,
    val onImageAction: Function4<Any?, Any?, Any?, Any?, Any?>,
    val onCollectionTap: Function1<Any?, Any?>,
    val onVideoAction: Function4<Any?, Any?, Any?, Any?, Any?>,
    val onLinkClick: Function1<Any?, Any?>,
    val onRetry: Function0<Any?>,
    val onFilterChange: Function1<Any?, Any?>,
    val onSearch: Function1<Any?, Any?>,
    val onSortChange: Function1<Any?, Any?>,
    val onPriceSelect: Function1<Any?, Any?>,
    val onBannerClick: Function1<Any?, Any?>,
    val onReviewAction: Function1<Any?, Any?>,
    val onLoyaltyAction: Function1<Any?, Any?>,
    val onCustomAction: Function1<Any?, Any?>,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Stored under the wider n0.W0_2 type and read again at every use, then cast to PageContent; a
     * null value or a value of another type makes that cast throw.
     */
    private val pageState: State<*> = pageState

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        // p1 must be a P.s0_2, p2 an n0.p_2 and p3 an Int; a value of the wrong type in any of
        // them throws before any composer call.
        val paddingValues = p1 as PaddingValues
        val composer = p2 as Composer
        var dirty = p3 as Int
        // composer.g is consulted for paddingValues only when dirty and 6 is 0. If it returns
        // true, 4 is added; if false, 2 is added. Example: dirty 0 with g false becomes 2.
        if ((dirty and 6) == 0) {
            dirty = dirty or (if (composer.changed(paddingValues)) 4 else 2)
        }
        // shouldCompose is false only when dirty and 0x13 equals 18. Example: dirty 18 skips the g
        // check, since 18 and 6 is 2, and 18 and 0x13 is 18, so the result is false. Dirty 0
        // becomes 2 or 4, both of which give true.
        val shouldCompose = (dirty and 0x13) != 18
        // When composer.P returns false, every call below is skipped and composer.S() runs
        // instead.
        if (composer.shouldExecute(shouldCompose, dirty and 1)) {
            // Combines paddingValues applied to z0.o_2.a with m0_2.D(0, composer, 1) and the fixed
            // flags false, true, true through m0_2.F.
            val contentModifier = Modifier.padding(paddingValues).verticalScroll(
                ModulesComposeCalls.rememberScrollState(0, composer, 1),
            )
            // The policy, key hash, local map and materialized modifier are all read before
            // composer.c0(), then passed to the Y0.j_2 setters after the node step.
            val columnMeasurePolicy = ComposeUtils.columnPolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val currentCompositeKeyHash = composer.compoundKeyHash
            val currentLocalMap = composer.currentCompositionLocalMap
            val materialized = ComposeUtils.materialize(composer, contentModifier)
            val nodeConstructor = ComposeUtils.nodeConstructor()
            composer.startReusableNode()
            // composer.O picks between composer.l(nodeConstructor) and composer.m0(); the loading
            // box repeats the same choice with the same nodeConstructor.
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            // The four Y0.j_2 setter values are held in locals and reused unchanged by the loading
            // box, so both node sequences write through the same setters.
            val setMeasurePolicy = ComposeUtils.setMeasurePolicy()
            ComposeUtils.set(columnMeasurePolicy, setMeasurePolicy, composer)
            val setLocalMap = ComposeUtils.setLocals()
            ComposeUtils.set(currentLocalMap, setLocalMap, composer)
            val setCompositeKeyHash = ComposeUtils.setKeyHash()
            // A0.a_2.v runs only when composer.O is true or composer.M() differs from the hash
            // read before c0; otherwise it is skipped.
            if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                ComposeUtils.updateKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash)
            }
            val setModifier = ComposeUtils.setModifier()
            ComposeUtils.set(materialized, setModifier, composer)
            // isLoading alone picks the branch: while it is true, moduleList is not read and no
            // ModuleContent call is made.
            if ((pageState.value as PageContent).isRefreshing) {
                // Each branch passes its own constant to composer.Y and ends with
                // composer.p(false). The loading branch makes one more c0 and one more
                // composer.p(true) than the module branch, so those counts match the extra box.
                composer.startReplaceGroup(-1694708779)
                // Built with the same a_2.k call as contentModifier, but applied to
                // androidx.compose.foundation.layout.d_2.c with the same paddingValues.
                val loadingModifier = Modifier.fillMaxSize().padding(
                    paddingValues,
                )
                // Uses z0.c_2.e and false; its key hash, local map and materialized modifier are
                // read again instead of being reused from the outer node.
                val boxMeasurePolicy = ComposeUtils.boxPolicy(Alignment.Center, false)
                val currentCompositeKeyHash2 = composer.compoundKeyHash
                val currentLocalMap2 = composer.currentCompositionLocalMap
                val materialized2 = ComposeUtils.materialize(composer, loadingModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }
                ComposeUtils.set(boxMeasurePolicy, setMeasurePolicy, composer)
                ComposeUtils.set(currentLocalMap2, setLocalMap, composer)
                if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash2) {
                    ComposeUtils.updateKeyHash(currentCompositeKeyHash2, composer, currentCompositeKeyHash2, setCompositeKeyHash)
                }
                ComposeUtils.set(materialized2, setModifier, composer)
                // The ThemeConfig read through ThemeLocals.themeConfig may be null and is passed
                // as it is, together with null, 0 and 1.
                ListingComposeCalls.loadingIndicator(
                    composer.consume(ThemeLocals.LocalThemeConfig) as ThemeConfig,
                    null,
                    composer,
                    0,
                    1,
                )
                composer.endNode()
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1694218731)
                // Makes one ModuleContent call per ModuleConfig, in list order, and none for an
                // empty list. Every value below is fetched inside the loop, so each module gets
                // the current displayData, userPageInputData, view-model helpers and stored
                // customer.
                for (moduleConfig: ModuleConfig in (pageState.value as PageContent).moduleList) {
                    val displayData = (pageState.value as PageContent).displayData
                    val userPageInputData = (pageState.value as PageContent).userPageInputData
                    val media3Cache = viewModel.media3Cache
                    val priceCurrencyHandler = viewModel.priceCurrencyHandler
                    val currencyUtils = viewModel.currencyUtils
                    // A vennSharedPreferences that is not a PreferencesStorage makes this cast
                    // throw; the customer is passed on exactly as returned.
                    val customer = (viewModel.vennSharedPreferences as PreferencesStorage).customer
                    // The wishlist reference is rebuilt when composer.i(viewModel) is true or
                    // composer.M() returns the sentinel. The new reference goes to composer.j0 and
                    // is used in place of the returned value.
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var wishlistReference = composer.rememberedValue()
                    // This sentinel is compared by identity (===) in every rebuild check below.
                    val empty = Composer.Empty
                    if (viewModelChanged || wishlistReference === empty) {
                        val reference = viewModel::onAddToWishlistClicked
                        composer.updateRememberedValue(reference)
                        wishlistReference = reference
                    }
                    // ModuleAction, ModuleHandler and ModuleTask take only an int, so each one is
                    // built only when the sentinel is returned and never because a callback
                    // changed.
                    var moduleAction22 = composer.rememberedValue()
                    if (moduleAction22 === empty) {
                        moduleAction22 = { _: Any? -> }
                        composer.updateRememberedValue(moduleAction22)
                    }
                    val onAddToWishlist = wishlistReference as Function1<Any?, Any?>
                    // Kind 1 makes forwardProductId turn a ProductState into its id before calling
                    // onProductSelected.
                    val productSelectedChanged = composer.changed(onProductSelected)
                    var forwardProductId = composer.rememberedValue()
                    if (productSelectedChanged || forwardProductId === empty) {
                        forwardProductId = IdForwardingLambda(onProductSelected, 1)
                        composer.updateRememberedValue(forwardProductId)
                    }
                    // Uses or, not ||, so composer.g is called for both callbacks on every pass,
                    // and the wrapper is rebuilt if either call returns true.
                    val callbacksChanged = composer.changed(onProductSelected) or composer.changed(onOpenCart)
                    var combinedCallback = composer.rememberedValue()
                    if (callbacksChanged || combinedCallback === empty) {
                        combinedCallback = { quantity: Any?, _: Any? -> onOpenCart(quantity) }
                        composer.updateRememberedValue(combinedCallback)
                    }
                    var moduleAction20 = composer.rememberedValue()
                    if (moduleAction20 === empty) {
                        moduleAction20 = { _: Any? -> }
                        composer.updateRememberedValue(moduleAction20)
                    }
                    var moduleHandler28 = composer.rememberedValue()
                    if (moduleHandler28 === empty) {
                        moduleHandler28 = { _: Any?, _: Any? -> }
                        composer.updateRememberedValue(moduleHandler28)
                    }
                    val bannerClickChanged = composer.changed(onBannerClick)
                    var forwardOptionalId = composer.rememberedValue()
                    // Kind 0 means a null String is dropped without calling onBannerClick, and any
                    // other value is passed on as a String.
                    if (bannerClickChanged || forwardOptionalId === empty) {
                        forwardOptionalId = IdForwardingLambda(onBannerClick, 0)
                        composer.updateRememberedValue(forwardOptionalId)
                    }
                    var moduleTask18 = composer.rememberedValue()
                    if (moduleTask18 === empty) {
                        moduleTask18 = { }
                        composer.updateRememberedValue(moduleTask18)
                    }
                    var moduleTask19 = composer.rememberedValue()
                    if (moduleTask19 === empty) {
                        moduleTask19 = { }
                        composer.updateRememberedValue(moduleTask19)
                    }
                    var moduleTask20 = composer.rememberedValue()
                    if (moduleTask20 === empty) {
                        moduleTask20 = { }
                        composer.updateRememberedValue(moduleTask20)
                    }
                    var moduleAction21 = composer.rememberedValue()
                    if (moduleAction21 === empty) {
                        moduleAction21 = { _: Any? -> }
                        composer.updateRememberedValue(moduleAction21)
                    }
                    var moduleAction23 = composer.rememberedValue()
                    if (moduleAction23 === empty) {
                        moduleAction23 = { _: Any? -> }
                        composer.updateRememberedValue(moduleAction23)
                    }
                    var moduleAction24 = composer.rememberedValue()
                    if (moduleAction24 === empty) {
                        moduleAction24 = { _: Any? -> }
                        composer.updateRememberedValue(moduleAction24)
                    }
                    var moduleHandler29 = composer.rememberedValue()
                    if (moduleHandler29 === empty) {
                        moduleHandler29 = { _: Any?, _: Any? -> }
                        composer.updateRememberedValue(moduleHandler29)
                    }
                    var moduleAction25 = composer.rememberedValue()
                    if (moduleAction25 === empty) {
                        moduleAction25 = { _: Any? -> }
                        composer.updateRememberedValue(moduleAction25)
                    }
                    // Arguments are positional, so swapping two callbacks of the same function
                    // type still compiles but routes events to the wrong handler. The trailing
                    // integers are passed unchanged and are not derived here.
                    ListingComposeCalls.renderModule(
                        moduleConfig,
                        0,
                        displayData,
                        userPageInputData,
                        media3Cache,
                        priceCurrencyHandler,
                        currencyUtils,
                        customer,
                        onNavigate,
                        onSelectOption,
                        moduleAction22 as Function1<Any?, Any?>,
                        onProductTap,
                        onAddToWishlist,
                        forwardProductId as Function1<Any?, Any?>,
                        combinedCallback as Function2<Any?, Any?, Any?>,
                        onImageAction,
                        onCollectionTap,
                        onVideoAction,
                        moduleAction20 as Function1<Any?, Any?>,
                        onLinkClick,
                        moduleHandler28 as Function2<Any?, Any?, Any?>,
                        onRetry,
                        onFilterChange,
                        onSearch,
                        onSortChange,
                        onPriceSelect,
                        forwardOptionalId as Function1<Any?, Any?>,
                        moduleTask18 as Function0<Any?>,
                        moduleTask19 as Function0<Any?>,
                        moduleTask20 as Function0<Any?>,
                        moduleAction21 as Function1<Any?, Any?>,
                        onSelectOption,
                        moduleAction23 as Function1<Any?, Any?>,
                        moduleAction24 as Function1<Any?, Any?>,
                        moduleHandler29 as Function2<Any?, Any?, Any?>,
                        onReviewAction,
                        onLoyaltyAction,
                        onOpenCart,
                        onCustomAction,
                        moduleAction25 as Function1<Any?, Any?>,
                        composer,
                        0,
                        100663302,
                        918552582,
                        805334406,
                        2,
                    )
                }
                // Runs after the last ModuleConfig, and also when moduleList is empty.
                composer.endReplaceGroup()
            }
            // Runs after either branch, once the loading box or the module calls are done.
            composer.endNode()
        } else {
            // Nothing changed: skip this group
            composer.skipToGroupEnd()
        }
        // Always returns Unit, whichever path ran.
        return Unit
    }
}
