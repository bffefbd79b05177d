/*
 * Implements one two-argument function object whose id picks which composable body runs, so a
 * single class serves several screens. The constructors only store three untyped values, a flag
 * and the id. Each branch of invoke casts first, second and third to the types it expects, so
 * values stored under the wrong id fail with a ClassCastException at call time. Ids 0, 1, 2 and 5,
 * and any other id, pass the stored values straight to another composable. Ids 3 and 4 build a
 * variation column and a tab-dependent navigation bar inline, and run their work only according to
 * the change flags in p2.
 */
@file:OptIn(InternalComposeApi::class)

package app.bundle

import android.webkit.WebView
import com.dorravex.model.api.product.ProductBundleItemState
import com.dorravex.model.config.BundleCellTheme
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.vlayout.VExpandingTextView
import com.dorravex.model.vlayout.VSingleVariationSelector
import com.dorravex.model.theme.blog.BlogTheme
import com.dorravex.model.theme.navbar.NavigationBarTheme
import app.shop.ShopViewState
import app.links.AppNavigator
import app.basket5.BasketTab
import app.basket5.BasketWishlistViewModel
import app.basket5.BasketScreenState
import app.basket5.BasketNavigationSlots
import app.basket5.navigationBarTheme
import app.config.VennConfig as AppConfig
import app.config.InfoConfigProvider
import app.compose.lambdas.NavigationBarSlotLambda
import app.variants.VariantActionLambda
import app.productpage.Variant
import app.compose.screens.navigationBarLayout
import app.plp.ui.NavigationBarIcons
import app.blog.ui.BlogCategoryFragment
import app.ui.modules.renderDescription
import app.startup2.SplashVideoPlayer
import androidx.media3.datasource.cache.Cache
import app.core3.IntHolder
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import runtime.ComposeUtils
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.foundation.layout.fillMaxWidth
import app.compose.bridge.ProductComposeCalls.BundleColorCell
import app.compose.bridge.ProductComposeCalls.NavigationBarIcons
import app.compose.bridge.ContentComposeCalls.navigationBarLayout

class BundleContentLambda : Function2<Any?, Any?, Any> {
    /**
     * Selects the branch of invoke. The last two constructors fix it to 3 and 4, and the others
     * take it from the caller. Any value outside 0 to 5 reaches the SplashVideoPlayer branch.
     */
    private val id: Int
    /**
     * first, second and third have no fixed type; their meaning depends entirely on id, through
     * the casts in each branch of invoke.
     */
    private val first: Any?
    private val second: Any?
    private val flag: Boolean
    private val third: Any?

    constructor(first: Any?, second: Any?, flag: Boolean, third: Any?, changed: Int, id: Int) {
        this.id = id
        this.first = first
        this.second = second
        this.flag = flag
        this.third = third
    }

    /**
     * Stores the same fields as the constructor above, but flag comes before second in the
     * parameter list, so callers must match this order.
     */
    constructor(first: Any?, flag: Boolean, second: Any?, third: Any?, changed: Int, id: Int) {
        this.id = id
        this.first = first
        this.flag = flag
        this.second = second
        this.third = third
    }

    constructor(
        variants: List<ProductVariationState>,
        selector: VSingleVariationSelector,
        selectedVariation: ProductVariationState?,
        flag: Boolean
    ) {
        // Fixes id to 3 so invoke renders the variations column; a null selectedVariation leaves
        // every variation unselected.
        this.id = 3
        this.first = variants
        this.second = selector
        this.third = selectedVariation
        this.flag = flag
    }

    constructor(viewModel: BasketWishlistViewModel, onNavigate: Function1<*, *>, hideNavigation: Boolean, screenState: MutableState<*>) {
        // Fixes id to 4. screenState goes into second and onNavigate into third, the reverse of
        // their parameter order, to match the casts in branch 4.
        this.id = 4
        this.first = viewModel
        this.third = onNavigate
        this.flag = hideNavigation
        this.second = screenState
    }

    // The second argument carries the Compose change flags for the selected body.
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (this.id) {
            0 -> BundleColorCell(
                first as ProductBundleItemState,
                flag,
                second as BundleCellTheme?,
                third as Function1<ProductBundleItemState, Unit>,
                p1 as Composer,
                ComposeUtils.updateChangedFlags(1)
            )
            1 -> NavigationBarIcons(
                first as ShopViewState,
                second as AppNavigator,
                flag,
                third as Function0<Unit>,
                p1 as Composer,
                ComposeUtils.updateChangedFlags(1)
            )
            2 -> renderDescription(
                first as VExpandingTextView,
                second as ProductState,
                flag,
                third as WebView,
                p1 as Composer,
                ComposeUtils.updateChangedFlags(1)
            )
            3 -> {
                val variants = first as List<ProductVariationState>
                val selector = second as VSingleVariationSelector
                val selectedVariation = third as ProductVariationState?
                val changed = p2 as Int
                val composerImpl = p1 as Composer
                // The body runs only when composerImpl.P returns true for the lowest change bit
                // and for whether the bits masked by 3 differ from 2. For example, changed = 2
                // gives P(0, false); when P returns false, composerImpl.S is called instead.
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val columnPolicy = ComposeUtils.columnPolicy(Arrangement.Top, Alignment.Start, composerImpl, 0)
                    val compositeKeyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap
                    val modifier = Modifier
                    val materialized = ComposeUtils.materialize(composerImpl, modifier)
                    val nodeFactory = ComposeUtils.nodeConstructor()
                    // c0 starts the node. nodeFactory goes to l when composerImpl.O is true,
                    // otherwise m0 is called. The policy, local map, key hash and materialized
                    // modifier then follow with their matching Y0.j_2 values. Branch 4 repeats
                    // this exact sequence with a box policy, so edits to one usually belong in
                    // both.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeUtils.set(columnPolicy, ComposeUtils.setMeasurePolicy(), composerImpl)
                    ComposeUtils.set(localMap, ComposeUtils.setLocals(), composerImpl)
                    val setCompositeKeyHash = ComposeUtils.setKeyHash()
                    // The key hash is passed on when O is true or when the value returned by M
                    // differs from it.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        ComposeUtils.updateKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    ComposeUtils.set(materialized, ComposeUtils.setModifier(), composerImpl)
                    // This Y is closed by p(false) after the loop, and p(true) then closes what c0
                    // started; keep these calls paired and in this order.
                    composerImpl.startReplaceGroup(2145184706)
                    for (variation in variants) {
                        // If selectedVariation is null or equals none of the list, every cell gets
                        // isSelected false. With three variants and selectedVariation equal to the
                        // second, only the second cell is selected.
                        val isSelected = variation == selectedVariation
                        var onClick = composerImpl.rememberedValue()
                        // VariantActionLambda(24) is created only when M returns n0.k_2.a, and is
                        // then passed to j0; otherwise the value M returned is used as the click
                        // handler.
                        if (onClick == Composer.Empty) {
                            onClick = VariantActionLambda(24)
                            composerImpl.updateRememberedValue(onClick)
                        }
                        // Every Variant gets the same modifier and selector, true as its fifth
                        // argument and the stored flag as its sixth.
                        Variant(modifier, selector, variation, isSelected, true, flag, onClick as Function1<*, *>, composerImpl, 1597446)
                    }
                    composerImpl.endReplaceGroup()
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            4 -> {
                // config is later cast to InfoConfigProvider when the basket-tab fallback title is
                // needed, so it must implement that interface or the cast throws.
                val config = (first as BasketWishlistViewModel).appConfig
                val onNavigate = third as Function1<*, *>
                val screenState: State<*> = second as MutableState<*>
                val changed = p2 as Int
                val composerImpl = p1 as Composer
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val modifier = Modifier
                    val boxModifier = androidx.compose.foundation.layout.d_2.v(
                        modifier.fillMaxWidth(1.0f)
                    )
                    val boxPolicy = ComposeUtils.boxPolicy(Alignment.TopStart, false)
                    val compositeKeyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = ComposeUtils.materialize(composerImpl, boxModifier)
                    val nodeFactory = ComposeUtils.nodeConstructor()
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeUtils.set(boxPolicy, ComposeUtils.setMeasurePolicy(), composerImpl)
                    ComposeUtils.set(localMap, ComposeUtils.setLocals(), composerImpl)
                    val setCompositeKeyHash = ComposeUtils.setKeyHash()
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        ComposeUtils.updateKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    ComposeUtils.set(materialized, ComposeUtils.setModifier(), composerImpl)
                    val basketTab = BasketTab.Basket
                    // The theme index follows the current tab: BasketTab.Basket uses
                    // navigationBarTheme(config, 0) and every other tab uses 1. screenState.value
                    // is read again below and must also be a BasketScreenState.
                    val theme: NavigationBarTheme? = if ((screenState.value as BasketScreenState).tab == basketTab) {
                        navigationBarTheme(config, 0)
                    } else {
                        navigationBarTheme(config, 1)
                    }
                    // Title fallback order is the theme title text, then for the basket tab the
                    // configured basketTitle, then a string resource chosen by isDropStore. Other
                    // tabs fall back to one fixed resource. Example: basket tab, no theme title,
                    // no basketTitle and isDropStore true gives group 65136587 with resource
                    // 2131953161.
                    var text: String? = theme?.title?.text
                    if (text == null) {
                        if ((screenState.value as BasketScreenState).tab == basketTab) {
                            composerImpl.startReplaceGroup(64921788)
                            val infoProvider = config as InfoConfigProvider
                            if (infoProvider.infoConfig().basketTitle != null) {
                                composerImpl.startReplaceGroup(64989802)
                                // Y(64989802) is closed at once so the basketTitle path stays
                                // balanced; the group opened with 64921788 is closed by the
                                // p(false) after this if.
                                composerImpl.endReplaceGroup()
                                text = infoProvider.infoConfig().basketTitle!!
                            } else {
                                val groupKey: Int
                                val resId: Int
                                if (infoProvider.infoConfig().isDropStore) {
                                    groupKey = 65136587
                                    resId = 2131953161
                                } else {
                                    groupKey = 65233555
                                    resId = 2131951726
                                }
                                text = Sl.b_2.k(composerImpl, groupKey, resId, composerImpl, false)
                            }
                            composerImpl.endReplaceGroup()
                        } else {
                            text = Sl.b_2.k(composerImpl, 65340505, 2131953841, composerImpl, false)
                        }
                    }
                    val fillWidth = modifier.fillMaxWidth(1.0f)
                    val hideNavigation = flag
                    var leadingContent: v0.c_2? = null
                    val navigationIcon: v0.c_2?
                    if (!hideNavigation) {
                        val leading = theme?.options?.leading
                        if (leading == null || leading.isEmpty()) {
                            composerImpl.startReplaceGroup(65742761)
                            navigationIcon = ComposeUtils.rememberLambda(753439486, NavigationBarSlotLambda(26, onNavigate, theme), composerImpl)
                            composerImpl.endReplaceGroup()
                        } else {
                            // The themed-leading case and the hidden case both open and close
                            // group key 66332691, so the group structure matches however this
                            // resolves.
                            composerImpl.startReplaceGroup(66332691)
                            composerImpl.endReplaceGroup()
                            navigationIcon = null
                        }
                    } else {
                        composerImpl.startReplaceGroup(66332691)
                        composerImpl.endReplaceGroup()
                        navigationIcon = null
                    }
                    if (!hideNavigation) {
                        val leading = theme?.options?.leading
                        if (leading == null || leading.isEmpty()) {
                            // Set only in the case where the navigation icon above was generated
                            // from NavigationBarSlotLambda(26, ...).
                            leadingContent = BasketNavigationSlots.emptyLeading
                        }
                    }
                    // The title slot wraps NavigationBarSlotLambda(27, text, theme), so the text
                    // chosen above is what it receives. onNavigate goes both to the layout and,
                    // when generated, to the icon lambda.
                    navigationBarLayout(
                        fillWidth,
                        theme,
                        null,
                        onNavigate,
                        false,
                        null,
                        navigationIcon,
                        leadingContent,
                        ComposeUtils.rememberLambda(-399379867, NavigationBarSlotLambda(27, text, theme), composerImpl),
                        composerImpl,
                        100663302,
                        52
                    )
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            // Calls the fragment's CategoryContent with the flag, IntHolder and BlogTheme; unlike
            // the other forwarding branches it passes n0.b_2.E(65) rather than E(1).
            5 -> (first as BlogCategoryFragment)
                .CategoryContent(flag, second as IntHolder, third as BlogTheme, p1 as Composer, ComposeUtils.updateChangedFlags(65))
            else -> SplashVideoPlayer(
                first as AppConfig,
                second as Cache,
                flag,
                third as Function0<Unit>,
                p1 as Composer,
                ComposeUtils.updateChangedFlags(1)
            )
        }
        // Every branch ends here, so invoke always returns Unit whatever the called composable
        // produces.
        return Unit
    }
}
