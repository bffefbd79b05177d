/*
 * Lays out the page body for the given padding as one node, then fills it with either a single
 * loading box or one ModuleContent call per ModuleConfig of the current PageContent. PageContent
 * comes from the pageState value, and caches, currency helpers and the stored customer come from
 * the view model. Fragment callbacks arrive through the constructor: most go straight to
 * ModuleContent, some are wrapped in IdForwardingLambda or CombinedCallback, and fixed-number
 * ModuleAction, ModuleHandler and ModuleTask objects fill the other slots. Each wrapper is rebuilt
 * only when composer.M() returns the sentinel n0.k_2.a or a check on its inputs is true.
 */
package app.page

import androidx.datastore.preferences.protobuf.m0_2
import app.actions.ModuleAction
import app.callbacks.CombinedCallback
import app.handlers.ModuleHandler
import app.customer.PreferencesStorage
import app.tasks.ModuleTask
import app.theme.ThemeLocals
import app.ui.modules.ExpandingListsKt
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.config.ThemeConfig
import com.dorravex.model.shared.PageContent

/**
 * onProductSelected and onBannerClick reach ModuleContent only through wrappers, while onOpenCart
 * is passed both directly and inside CombinedCallback, and onSelectOption fills two argument
 * slots.
 */
class PageScreenContent(
    pageState: n0.a0_2,
    private val viewModel: ProductPageViewModel,
    val onNavigate: Function1<Any?, Any?>,
    val onSelectOption: Function2<Any?, Any?, Any?>,
    val onProductTap: Function1<Any?, Any?>,
    val onProductSelected: Function1<Any?, Any?>,
    val onOpenCart: Function1<Any?, Any?>,
    val onImageAction: ko.m,
    val onCollectionTap: Function1<Any?, Any?>,
    val onVideoAction: ko.m,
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
) : ko.l {
    /**
     * Stored under the wider n0.W0_2 type and read again at every use, then cast to PageContent; a
     * null value or a value of another type makes that cast throw.
     */
    private val pageState: n0.W0_2 = pageState

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        // p1 must be a P.s0_2, p2 an n0.p_2 and p3 an Int; a value of the wrong type in any of
        // them throws before any composer call.
        val paddingValues = p1 as P.s0_2
        val composer = p2 as n0.p_2
        var dirty = p3 as Int
        // composer.g is consulted for paddingValues only when dirty and 6 is 0. If it returns
        // true, 4 is added; if false, 2 is added. Example: dirty 0 with g false becomes 2.
        if ((dirty and 6) == 0) {
            dirty = dirty or (if (composer.g(paddingValues)) 4 else 2)
        }
        // shouldCompose is false only when dirty and 0x13 equals 18. Example: dirty 18 skips the g
        // check, since 18 and 6 is 2, and 18 and 0x13 is 18, so the result is false. Dirty 0
        // becomes 2 or 4, both of which give true.
        val shouldCompose = (dirty and 0x13) != 18
        // When composer.P returns false, every call below is skipped and composer.S() runs
        // instead.
        if (composer.P(dirty and 1, shouldCompose)) {
            // Combines paddingValues applied to z0.o_2.a with m0_2.D(0, composer, 1) and the fixed
            // flags false, true, true through m0_2.F.
            val contentModifier = m0_2.F(
                androidx.compose.foundation.layout.a_2.k(z0.o_2.a, paddingValues),
                m0_2.D(0, composer, 1),
                false,
                true,
                true,
            )
            // The policy, key hash, local map and materialized modifier are all read before
            // composer.c0(), then passed to the Y0.j_2 setters after the node step.
            val columnMeasurePolicy = P.z_2.a(P.m.c, z0.c_2.m, composer, 0)
            val currentCompositeKeyHash = composer.P
            val currentLocalMap = composer.m()
            val materialized = z0.a_2.c(composer, contentModifier)
            val nodeConstructor = Y0.j_2.b
            composer.c0()
            // composer.O picks between composer.l(nodeConstructor) and composer.m0(); the loading
            // box repeats the same choice with the same nodeConstructor.
            if (composer.O) {
                composer.l(nodeConstructor)
            } else {
                composer.m0()
            }
            // The four Y0.j_2 setter values are held in locals and reused unchanged by the loading
            // box, so both node sequences write through the same setters.
            val setMeasurePolicy = Y0.j_2.f
            n0.b_2.A(columnMeasurePolicy, setMeasurePolicy, composer)
            val setLocalMap = Y0.j_2.e
            n0.b_2.A(currentLocalMap, setLocalMap, composer)
            val setCompositeKeyHash = Y0.j_2.g
            // A0.a_2.v runs only when composer.O is true or composer.M() differs from the hash
            // read before c0; otherwise it is skipped.
            if (composer.O || composer.M() != currentCompositeKeyHash) {
                A0.a_2.v(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash)
            }
            val setModifier = Y0.j_2.d
            n0.b_2.A(materialized, setModifier, composer)
            // isLoading alone picks the branch: while it is true, moduleList is not read and no
            // ModuleContent call is made.
            if ((pageState.value as PageContent).isLoading) {
                // Each branch passes its own constant to composer.Y and ends with
                // composer.p(false). The loading branch makes one more c0 and one more
                // composer.p(true) than the module branch, so those counts match the extra box.
                composer.Y(-1694708779)
                // Built with the same a_2.k call as contentModifier, but applied to
                // androidx.compose.foundation.layout.d_2.c with the same paddingValues.
                val loadingModifier = androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.layout.d_2.c,
                    paddingValues,
                )
                // Uses z0.c_2.e and false; its key hash, local map and materialized modifier are
                // read again instead of being reused from the outer node.
                val boxMeasurePolicy = P.s.d(z0.c_2.e, false)
                val currentCompositeKeyHash2 = composer.P
                val currentLocalMap2 = composer.m()
                val materialized2 = z0.a_2.c(composer, loadingModifier)
                composer.c0()
                if (composer.O) {
                    composer.l(nodeConstructor)
                } else {
                    composer.m0()
                }
                n0.b_2.A(boxMeasurePolicy, setMeasurePolicy, composer)
                n0.b_2.A(currentLocalMap2, setLocalMap, composer)
                if (composer.O || composer.M() != currentCompositeKeyHash2) {
                    A0.a_2.v(currentCompositeKeyHash2, composer, currentCompositeKeyHash2, setCompositeKeyHash)
                }
                n0.b_2.A(materialized2, setModifier, composer)
                // The ThemeConfig read through ThemeLocals.themeConfig may be null and is passed
                // as it is, together with null, 0 and 1.
                com.google.android.gms.internal.mlkit_vision_barcode_bundled.a_2.s(
                    composer.k(ThemeLocals.themeConfig) as ThemeConfig?,
                    null,
                    composer,
                    0,
                    1,
                )
                composer.p(true)
                composer.p(false)
            } else {
                composer.Y(-1694218731)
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
                    val viewModelChanged = composer.i(viewModel)
                    var wishlistReference = composer.M()
                    // This sentinel is compared by identity (===) in every rebuild check below.
                    val empty = n0.k_2.a
                    if (viewModelChanged || wishlistReference === empty) {
                        val reference = viewModel::onAddToWishlistClicked
                        composer.j0(reference)
                        wishlistReference = reference
                    }
                    // ModuleAction, ModuleHandler and ModuleTask take only an int, so each one is
                    // built only when the sentinel is returned and never because a callback
                    // changed.
                    var moduleAction22 = composer.M()
                    if (moduleAction22 === empty) {
                        moduleAction22 = ModuleAction(22)
                        composer.j0(moduleAction22)
                    }
                    val onAddToWishlist = wishlistReference as Function1<Any?, Any?>
                    // Kind 1 makes forwardProductId turn a ProductState into its id before calling
                    // onProductSelected.
                    val productSelectedChanged = composer.g(onProductSelected)
                    var forwardProductId = composer.M()
                    if (productSelectedChanged || forwardProductId === empty) {
                        forwardProductId = IdForwardingLambda(onProductSelected, 1)
                        composer.j0(forwardProductId)
                    }
                    // Uses or, not ||, so composer.g is called for both callbacks on every pass,
                    // and the wrapper is rebuilt if either call returns true.
                    val callbacksChanged = composer.g(onProductSelected) or composer.g(onOpenCart)
                    var combinedCallback = composer.M()
                    if (callbacksChanged || combinedCallback === empty) {
                        combinedCallback = CombinedCallback(onProductSelected, onOpenCart, 1)
                        composer.j0(combinedCallback)
                    }
                    var moduleAction20 = composer.M()
                    if (moduleAction20 === empty) {
                        moduleAction20 = ModuleAction(20)
                        composer.j0(moduleAction20)
                    }
                    var moduleHandler28 = composer.M()
                    if (moduleHandler28 === empty) {
                        moduleHandler28 = ModuleHandler(28)
                        composer.j0(moduleHandler28)
                    }
                    val bannerClickChanged = composer.g(onBannerClick)
                    var forwardOptionalId = composer.M()
                    // Kind 0 means a null String is dropped without calling onBannerClick, and any
                    // other value is passed on as a String.
                    if (bannerClickChanged || forwardOptionalId === empty) {
                        forwardOptionalId = IdForwardingLambda(onBannerClick, 0)
                        composer.j0(forwardOptionalId)
                    }
                    var moduleTask18 = composer.M()
                    if (moduleTask18 === empty) {
                        moduleTask18 = ModuleTask(18)
                        composer.j0(moduleTask18)
                    }
                    var moduleTask19 = composer.M()
                    if (moduleTask19 === empty) {
                        moduleTask19 = ModuleTask(19)
                        composer.j0(moduleTask19)
                    }
                    var moduleTask20 = composer.M()
                    if (moduleTask20 === empty) {
                        moduleTask20 = ModuleTask(20)
                        composer.j0(moduleTask20)
                    }
                    var moduleAction21 = composer.M()
                    if (moduleAction21 === empty) {
                        moduleAction21 = ModuleAction(21)
                        composer.j0(moduleAction21)
                    }
                    var moduleAction23 = composer.M()
                    if (moduleAction23 === empty) {
                        moduleAction23 = ModuleAction(23)
                        composer.j0(moduleAction23)
                    }
                    var moduleAction24 = composer.M()
                    if (moduleAction24 === empty) {
                        moduleAction24 = ModuleAction(24)
                        composer.j0(moduleAction24)
                    }
                    var moduleHandler29 = composer.M()
                    if (moduleHandler29 === empty) {
                        moduleHandler29 = ModuleHandler(29)
                        composer.j0(moduleHandler29)
                    }
                    var moduleAction25 = composer.M()
                    if (moduleAction25 === empty) {
                        moduleAction25 = ModuleAction(25)
                        composer.j0(moduleAction25)
                    }
                    // Arguments are positional, so swapping two callbacks of the same function
                    // type still compiles but routes events to the wrong handler. The trailing
                    // integers are passed unchanged and are not derived here.
                    ExpandingListsKt.ModuleContent(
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
                composer.p(false)
            }
            // Runs after either branch, once the loading box or the module calls are done.
            composer.p(true)
        } else {
            // Nothing changed: skip this group
            composer.S()
        }
        // Always returns Unit, whichever path ran.
        return Unit
    }
}
