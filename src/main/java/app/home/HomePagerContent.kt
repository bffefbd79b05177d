/*
 * Fills one pager page with the modules stored for the page index it is given. It
 * builds one node from the fill element and m0_2.F, measured by the P.z_2.a policy, then calls
 * ModuleRenderer.render once for each ModuleConfig in that page's list. For each module it
 * prepares a fixed set of callbacks. Some are lambdas built from a number alone, created only when
 * their slot is empty. Others wrap handlers held in fields and are rebuilt when those handlers
 * change. Cart, pricing, currency and customer values are passed through unchanged.
 */
package app.home

import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import runtime.ComposeUtils
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerState
import androidx.media3.datasource.cache.Cache
import app.basket.formatter.CurrencyUtils
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.CompositionLocalMap
import app.compose.bridge.ListingComposeCalls
import app.compose.bridge.ModulesComposeCalls
import app.pricing.PriceCurrencyHandler
import com.dorravex.model.config.Customer
import com.dorravex.model.config.ModuleConfig

/**
 * Holds the Data state, the pager state, cart and pricing helpers, an optional customer and every
 * handler. Any number of invoke calls read these same fields.
 */
class HomePagerContent(
    val state: HomeStateData,
    val pagerState: PagerState,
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
    val bannerState: Any?,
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
) : Function4<PagerScope, Int, Composer, Int, Unit> {
    override fun invoke(pagerScope: PagerScope, page: Int, composer: Composer, changed: Int) {
        // The modifier comes from m0_2.F applied to the fill element and the value of m0_2.D(0,
        // composer, 1) with three flags. It becomes the node's modifier below.
        val scrollModifier = Modifier.fillMaxSize().verticalScroll(ModulesComposeCalls.rememberScrollState(0, composer, 1))
        val columnMeasurePolicy = ComposeUtils.columnPolicy(Arrangement.Top, Alignment.Start, composer, 0)
        val composerImpl = composer as Composer
        val compoundKeyHash = composerImpl.compoundKeyHash
        val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
        val materializedModifier = ComposeUtils.materialize(composer, scrollModifier)
        val nodeFactory = ComposeUtils.nodeConstructor()
        // Same setup order as the home screen box, with the setters taken directly from Y0.j_2.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        ComposeUtils.set(columnMeasurePolicy, ComposeUtils.setMeasurePolicy(), composer)
        ComposeUtils.set(localMap, ComposeUtils.setLocals(), composer)
        val setCompositeKeyHash = ComposeUtils.setKeyHash()
        if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKeyHash) {
            ComposeUtils.updateKeyHash(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
        }
        ComposeUtils.set(materializedModifier, ComposeUtils.setModifier(), composer)
        // Y(-1663830036) opens before the module loop and is matched by p(false) after it.
        composerImpl.startReplaceGroup(-1663830036)
        val state = this.state
        val pageModules = state.pageModules
        val pagerState: PagerState = this.pagerState

        // One module renderer per module of this page
        (pageModules.get(page) as Iterable<*>).forEachIndexed { _, item ->
            val module = item as ModuleConfig
            // j() is read again for each module and passed as currentPage. pageData and
            // userPageInputData are passed whole.
            val currentPage = pagerState.currentPage
            val pageData = state.pageData
            val userPageInputData = state.userPageInputData
            // A slot value equal to n0.k_2.a means nothing is stored yet. In that case a new
            // object is built, passed to j0 and used; otherwise the value from M() is cast and
            // used.
            var firstFunction1Value = composerImpl.rememberedValue()
            val empty = Composer.Empty
            if (firstFunction1Value === empty) {
                firstFunction1Value = { _: Any? -> }
                composerImpl.updateRememberedValue(firstFunction1Value)
            }
            val firstFunction1Default = firstFunction1Value as Function1<Any?, Unit>
            val onPageSelected = this.onPageSelected
            val pageSelectedChanged = composerImpl.changed(onPageSelected)
            var pageSelectedValue = composerImpl.rememberedValue()
            if (pageSelectedChanged || pageSelectedValue === empty) {
                pageSelectedValue = { value: Any? -> onPageSelected(value) }
                composerImpl.updateRememberedValue(pageSelectedValue)
            }
            val pageSelectedForwarder = pageSelectedValue as Function1<Any?, Unit>
            // onPageSelected is tested a second time because HomeFunction2Lambda captures it along
            // with onScrollEnd. A change in either one builds HomeFunction2Lambda(onPageSelected,
            // onScrollEnd, 0) again.
            val pageSelectedChangedAgain = composerImpl.changed(onPageSelected)
            val onScrollEnd = this.onScrollEnd
            val scrollEndChanged = pageSelectedChangedAgain or composerImpl.changed(onScrollEnd)
            var pageScrollValue = composerImpl.rememberedValue()
            if (scrollEndChanged || pageScrollValue === empty) {
                pageScrollValue = { quantity: Any?, _: Any? -> onScrollEnd(quantity) }
                composerImpl.updateRememberedValue(pageScrollValue)
            }
            val pageScrollCallback = pageScrollValue as Function2<Any?, Any?, Unit>
            val bannerState = this.bannerState
            // The key takes bannerState through i, and pagerState and onBannerAction through g.
            // All three are captured by PagerActionLambda, so a change in any of them replaces it.
            val bannerChanged = composerImpl.changedInstance(bannerState) or composerImpl.changed(pagerState)
            val onBannerAction = this.onBannerAction
            val bannerActionChanged = bannerChanged or composerImpl.changed(onBannerAction)
            var bannerActionValue = composerImpl.rememberedValue()
            if (bannerActionChanged || bannerActionValue === empty) {
                bannerActionValue = { link: Any? -> onBannerAction(link) }
                composerImpl.updateRememberedValue(bannerActionValue)
            }
            val bannerActionCallback = bannerActionValue as Function1<Any?, Unit>
            // This lambda and the other number-only lambdas below take no field of this class, so
            // only the empty-slot test decides when they are created.
            var secondFunction1Value = composerImpl.rememberedValue()
            if (secondFunction1Value === empty) {
                secondFunction1Value = { _: Any? -> }
                composerImpl.updateRememberedValue(secondFunction1Value)
            }
            val secondFunction1Default = secondFunction1Value as Function1<Any?, Unit>
            var firstFunction2Value = composerImpl.rememberedValue()
            if (firstFunction2Value === empty) {
                firstFunction2Value = { _: Any?, _: Any? -> }
                composerImpl.updateRememberedValue(firstFunction2Value)
            }
            val firstFunction2Default = firstFunction2Value as Function2<Any?, Any?, Unit>
            val onWishlistToggle = this.onWishlistToggle
            // ForwardingLambda(onWishlistToggle, 8) is rebuilt whenever g reports the handler
            // changed.
            val wishlistChanged = composerImpl.changed(onWishlistToggle)
            var wishlistValue = composerImpl.rememberedValue()
            if (wishlistChanged || wishlistValue === empty) {
                wishlistValue = { value: Any? -> onWishlistToggle(value) }
                composerImpl.updateRememberedValue(wishlistValue)
            }
            val wishlistForwarder = wishlistValue as Function1<Any?, Unit>
            var firstFunction0Value = composerImpl.rememberedValue()
            if (firstFunction0Value === empty) {
                firstFunction0Value = { }
                composerImpl.updateRememberedValue(firstFunction0Value)
            }
            val firstFunction0Default = firstFunction0Value as Function0<Unit>
            var secondFunction0Value = composerImpl.rememberedValue()
            if (secondFunction0Value === empty) {
                secondFunction0Value = { }
                composerImpl.updateRememberedValue(secondFunction0Value)
            }
            val secondFunction0Default = secondFunction0Value as Function0<Unit>
            var thirdFunction0Value = composerImpl.rememberedValue()
            if (thirdFunction0Value === empty) {
                thirdFunction0Value = { }
                composerImpl.updateRememberedValue(thirdFunction0Value)
            }
            val thirdFunction0Default = thirdFunction0Value as Function0<Unit>
            var thirdFunction1Value = composerImpl.rememberedValue()
            if (thirdFunction1Value === empty) {
                thirdFunction1Value = { _: Any? -> }
                composerImpl.updateRememberedValue(thirdFunction1Value)
            }
            val thirdFunction1Default = thirdFunction1Value as Function1<Any?, Unit>
            var fourthFunction1Value = composerImpl.rememberedValue()
            if (fourthFunction1Value === empty) {
                fourthFunction1Value = { _: Any? -> }
                composerImpl.updateRememberedValue(fourthFunction1Value)
            }
            val fourthFunction1Default = fourthFunction1Value as Function1<Any?, Unit>
            var firstHomeValue = composerImpl.rememberedValue()
            if (firstHomeValue === empty) {
                firstHomeValue = { _: Any? -> }
                composerImpl.updateRememberedValue(firstHomeValue)
            }
            val firstHomeDefault = firstHomeValue as Function1<Any?, Unit>
            var secondFunction2Value = composerImpl.rememberedValue()
            if (secondFunction2Value === empty) {
                secondFunction2Value = { _: Any?, _: Any? -> }
                composerImpl.updateRememberedValue(secondFunction2Value)
            }
            val secondFunction2Default = secondFunction2Value as Function2<Any?, Any?, Unit>
            var secondHomeValue = composerImpl.rememberedValue()
            if (secondHomeValue === empty) {
                secondHomeValue = { _: Any? -> }
                composerImpl.updateRememberedValue(secondHomeValue)
            }
            val secondHomeDefault = secondHomeValue as Function1<Any?, Unit>
            var thirdHomeValue = composerImpl.rememberedValue()
            if (thirdHomeValue === empty) {
                thirdHomeValue = { _: Any? -> }
                composerImpl.updateRememberedValue(thirdHomeValue)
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
            // onAddToCart fills two argument positions. The modules' quick add opens the product's
            // variation sheet (homeQuickAdd). The integers after composer are passed through unchanged.
            ListingComposeCalls.renderModule(
                module, currentPage, pageData, userPageInputData, cartState, priceCurrencyHandler, currencyUtils, customer,
                onProductClick, onAddToCart, onQuantityChange, firstFunction1Default, onVariantSelect, pageSelectedForwarder,
                pageScrollCallback, header, bannerActionCallback, footer, secondFunction1Default, onItemTap,
                firstFunction2Default, onPullRefresh, onFilterChange, onCollectionOpen, onSearch, onShare,
                wishlistForwarder, firstFunction0Default, secondFunction0Default, thirdFunction0Default,
                thirdFunction1Default, onAddToCart, fourthFunction1Default, firstHomeDefault, secondFunction2Default,
                onReview, onHelpTap, homeQuickAdd(composerImpl.consume(LocalContext)), secondHomeDefault, thirdHomeDefault, composer,
                0, 100663344, 918552582, 905997702, 0
            )
        }
        // The node and the Y group are closed in reverse order of opening: p(false) closes the
        // group, then p(true) closes the node.
        composerImpl.endReplaceGroup()
        composerImpl.endNode()
    }
}
