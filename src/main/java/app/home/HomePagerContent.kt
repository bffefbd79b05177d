/*
 * Fills one pager page with the modules stored for the page index given by pagerState.j(). It
 * builds one node from the fill element and m0_2.F, measured by the P.z_2.a policy, then calls
 * ModuleRenderer.render once for each ModuleConfig in that page's list. For each module it
 * prepares a fixed set of callbacks. Some are lambdas built from a number alone, created only when
 * their slot is empty. Others wrap handlers held in fields and are rebuilt when those handlers
 * change. Cart, pricing, currency and customer values are passed through unchanged.
 */
package app.home

import androidx.datastore.preferences.protobuf.m0_2
import app.banner.BannerState
import androidx.media3.datasource.cache.Cache
import app.basket.formatter.CurrencyUtils
import app.defaults.DefaultFunction0Lambda
import app.forwarding.ForwardingLambda
import app.lambdas.DefaultFunction1Lambda
import app.modules.ModuleRenderer
import app.pager.PagerActionLambda
import app.pager.PagerFunction2Lambda
import app.pricing.PriceCurrencyHandler
import com.dorravex.model.config.Customer
import com.dorravex.model.config.ModuleConfig

/**
 * Holds the Data state, the pager state, cart and pricing helpers, an optional customer and every
 * handler. Any number of invoke calls read these same fields.
 */
class HomePagerContent(
    val state: HomeFragmentState.Data,
    val pagerState: V.e_2,
    val cartState: Cache,
    val priceCurrencyHandler: PriceCurrencyHandler,
    val currencyUtils: CurrencyUtils,
    val customer: Customer?,
    val onProductClick: Function1<Any?, Unit>,
    val onAddToCart: Function2<Any?, Any?, Unit>,
    val onQuantityChange: Function1<Any?, Unit>,
    val onVariantSelect: Function1<Any?, Unit>,
    val onPageSelected: Function1<Any?, Unit>,
    val onScrollEnd: Function1<Any?, Unit>,
    val header: Function4<Any?, Any?, Any?, Any?, Unit>,
    val bannerState: BannerState,
    val onBannerAction: Function1<Any?, Unit>,
    val footer: Function4<Any?, Any?, Any?, Any?, Unit>,
    val onItemTap: Function1<Any?, Unit>,
    val onPullRefresh: Function0<Unit>,
    val onFilterChange: Function1<Any?, Unit>,
    val onCollectionOpen: Function1<Any?, Unit>,
    val onSearch: Function1<Any?, Unit>,
    val onShare: Function1<Any?, Unit>,
    val onWishlistToggle: Function1<Any?, Unit>,
    val onReview: Function1<Any?, Unit>,
    val onHelpTap: Function1<Any?, Unit>
) : Function4<V.A_2, Int, n0.l, Int, Unit> {
    override fun invoke(pagerScope: V.A_2, page: Int, composer: n0.l, changed: Int) {
        // The modifier comes from m0_2.F applied to the fill element and the value of m0_2.D(0,
        // composer, 1) with three flags. It becomes the node's modifier below.
        val scrollModifier = m0_2.F(androidx.compose.foundation.layout.d_2.c, m0_2.D(0, composer, 1), false, true, true)
        val columnMeasurePolicy = P.z_2.a(P.m.c, z0.c_2.m, composer, 0)
        val composerImpl = composer as n0.p_2
        val compoundKeyHash = composerImpl.P
        val localMap: n0.m0_2 = composerImpl.m()
        val materializedModifier = z0.a_2.c(composer, scrollModifier)
        val nodeFactory = Y0.j_2.b
        // Same setup order as the home screen box, with the setters taken directly from Y0.j_2.
        composerImpl.c0()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.m0()
        }
        n0.b_2.A(columnMeasurePolicy, Y0.j_2.f, composer)
        n0.b_2.A(localMap, Y0.j_2.e, composer)
        val setCompositeKeyHash = Y0.j_2.g
        if (composerImpl.O || composerImpl.M() != compoundKeyHash) {
            A0.a_2.v(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
        }
        n0.b_2.A(materializedModifier, Y0.j_2.d, composer)
        // Y(-1663830036) opens before the module loop and is matched by p(false) after it.
        composerImpl.Y(-1663830036)
        val state = this.state
        val pageModules = state.pageModules
        val pagerState: V.J_2 = this.pagerState

        // One module renderer per module of the current page
        (pageModules.get(pagerState.j()) as Iterable<*>).forEachIndexed { _, item ->
            val module = item as ModuleConfig
            // j() is read again for each module and passed as currentPage. pageData and
            // userPageInputData are passed whole.
            val currentPage = pagerState.j()
            val pageData = state.pageData
            val userPageInputData = state.userPageInputData
            // A slot value equal to n0.k_2.a means nothing is stored yet. In that case a new
            // object is built, passed to j0 and used; otherwise the value from M() is cast and
            // used.
            var firstFunction1Value = composerImpl.M()
            val empty = n0.k_2.a
            if (firstFunction1Value === empty) {
                firstFunction1Value = DefaultFunction1Lambda(26)
                composerImpl.j0(firstFunction1Value)
            }
            val firstFunction1Default = firstFunction1Value as Function1<Any?, Unit>
            val onPageSelected = this.onPageSelected
            val pageSelectedChanged = composerImpl.g(onPageSelected)
            var pageSelectedValue = composerImpl.M()
            if (pageSelectedChanged || pageSelectedValue === empty) {
                pageSelectedValue = ForwardingLambda(onPageSelected, 9)
                composerImpl.j0(pageSelectedValue)
            }
            val pageSelectedForwarder = pageSelectedValue as Function1<Any?, Unit>
            // onPageSelected is tested a second time because HomeFunction2Lambda captures it along
            // with onScrollEnd. A change in either one builds HomeFunction2Lambda(onPageSelected,
            // onScrollEnd, 0) again.
            val pageSelectedChangedAgain = composerImpl.g(onPageSelected)
            val onScrollEnd = this.onScrollEnd
            val scrollEndChanged = pageSelectedChangedAgain or composerImpl.g(onScrollEnd)
            var pageScrollValue = composerImpl.M()
            if (scrollEndChanged || pageScrollValue === empty) {
                pageScrollValue = HomeFunction2Lambda(onPageSelected, onScrollEnd, 0)
                composerImpl.j0(pageScrollValue)
            }
            val pageScrollCallback = pageScrollValue as Function2<Any?, Any?, Unit>
            val bannerState = this.bannerState
            // The key takes bannerState through i, and pagerState and onBannerAction through g.
            // All three are captured by PagerActionLambda, so a change in any of them replaces it.
            val bannerChanged = composerImpl.i(bannerState) or composerImpl.g(pagerState)
            val onBannerAction = this.onBannerAction
            val bannerActionChanged = bannerChanged or composerImpl.g(onBannerAction)
            var bannerActionValue = composerImpl.M()
            if (bannerActionChanged || bannerActionValue === empty) {
                bannerActionValue = PagerActionLambda(bannerState, onBannerAction, pagerState, 13)
                composerImpl.j0(bannerActionValue)
            }
            val bannerActionCallback = bannerActionValue as Function1<Any?, Unit>
            // This lambda and the other number-only lambdas below take no field of this class, so
            // only the empty-slot test decides when they are created.
            var secondFunction1Value = composerImpl.M()
            if (secondFunction1Value === empty) {
                secondFunction1Value = DefaultFunction1Lambda(27)
                composerImpl.j0(secondFunction1Value)
            }
            val secondFunction1Default = secondFunction1Value as Function1<Any?, Unit>
            var firstFunction2Value = composerImpl.M()
            if (firstFunction2Value === empty) {
                firstFunction2Value = PagerFunction2Lambda(22)
                composerImpl.j0(firstFunction2Value)
            }
            val firstFunction2Default = firstFunction2Value as Function2<Any?, Any?, Unit>
            val onWishlistToggle = this.onWishlistToggle
            // ForwardingLambda(onWishlistToggle, 8) is rebuilt whenever g reports the handler
            // changed.
            val wishlistChanged = composerImpl.g(onWishlistToggle)
            var wishlistValue = composerImpl.M()
            if (wishlistChanged || wishlistValue === empty) {
                wishlistValue = ForwardingLambda(onWishlistToggle, 8)
                composerImpl.j0(wishlistValue)
            }
            val wishlistForwarder = wishlistValue as Function1<Any?, Unit>
            var firstFunction0Value = composerImpl.M()
            if (firstFunction0Value === empty) {
                firstFunction0Value = DefaultFunction0Lambda(23)
                composerImpl.j0(firstFunction0Value)
            }
            val firstFunction0Default = firstFunction0Value as Function0<Unit>
            var secondFunction0Value = composerImpl.M()
            if (secondFunction0Value === empty) {
                secondFunction0Value = DefaultFunction0Lambda(24)
                composerImpl.j0(secondFunction0Value)
            }
            val secondFunction0Default = secondFunction0Value as Function0<Unit>
            var thirdFunction0Value = composerImpl.M()
            if (thirdFunction0Value === empty) {
                thirdFunction0Value = DefaultFunction0Lambda(25)
                composerImpl.j0(thirdFunction0Value)
            }
            val thirdFunction0Default = thirdFunction0Value as Function0<Unit>
            var thirdFunction1Value = composerImpl.M()
            if (thirdFunction1Value === empty) {
                thirdFunction1Value = DefaultFunction1Lambda(28)
                composerImpl.j0(thirdFunction1Value)
            }
            val thirdFunction1Default = thirdFunction1Value as Function1<Any?, Unit>
            var fourthFunction1Value = composerImpl.M()
            if (fourthFunction1Value === empty) {
                fourthFunction1Value = DefaultFunction1Lambda(29)
                composerImpl.j0(fourthFunction1Value)
            }
            val fourthFunction1Default = fourthFunction1Value as Function1<Any?, Unit>
            var firstHomeValue = composerImpl.M()
            if (firstHomeValue === empty) {
                firstHomeValue = HomeFunction1Lambda(0)
                composerImpl.j0(firstHomeValue)
            }
            val firstHomeDefault = firstHomeValue as Function1<Any?, Unit>
            var secondFunction2Value = composerImpl.M()
            if (secondFunction2Value === empty) {
                secondFunction2Value = PagerFunction2Lambda(23)
                composerImpl.j0(secondFunction2Value)
            }
            val secondFunction2Default = secondFunction2Value as Function2<Any?, Any?, Unit>
            var secondHomeValue = composerImpl.M()
            if (secondHomeValue === empty) {
                secondHomeValue = HomeFunction1Lambda(1)
                composerImpl.j0(secondHomeValue)
            }
            val secondHomeDefault = secondHomeValue as Function1<Any?, Unit>
            var thirdHomeValue = composerImpl.M()
            if (thirdHomeValue === empty) {
                thirdHomeValue = HomeFunction1Lambda(2)
                composerImpl.j0(thirdHomeValue)
            }
            val thirdHomeDefault = thirdHomeValue as Function1<Any?, Unit>
            // These are read from fields just before the call. A null customer is passed on as it
            // is.
            val cartState = this.cartState
            val priceCurrencyHandler = this.priceCurrencyHandler
            val currencyUtils = this.currencyUtils
            val customer = this.customer
            val onProductClick = this.onProductClick
            val onAddToCart = this.onAddToCart
            // onAddToCart fills two argument positions. onScrollEnd is passed directly as well as
            // inside pageScrollCallback. The integers after composer are passed through unchanged.
            ModuleRenderer.render(
                module, currentPage, pageData, userPageInputData, cartState, priceCurrencyHandler, currencyUtils, customer,
                onProductClick, onAddToCart, onQuantityChange, firstFunction1Default, onVariantSelect, pageSelectedForwarder,
                pageScrollCallback, header, bannerActionCallback, footer, secondFunction1Default, onItemTap,
                firstFunction2Default, onPullRefresh, onFilterChange, onCollectionOpen, onSearch, onShare,
                wishlistForwarder, firstFunction0Default, secondFunction0Default, thirdFunction0Default,
                thirdFunction1Default, onAddToCart, fourthFunction1Default, firstHomeDefault, secondFunction2Default,
                onReview, onHelpTap, onScrollEnd, secondHomeDefault, thirdHomeDefault, composer,
                0, 100663344, 918552582, 905997702, 0
            )
        }
        // The node and the Y group are closed in reverse order of opening: p(false) closes the
        // group, then p(true) closes the node.
        composerImpl.p(false)
        composerImpl.p(true)
    }
}
