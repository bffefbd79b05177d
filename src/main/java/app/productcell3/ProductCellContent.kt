/*
 * Draws the overlays of a product card inside a box scope, with two layouts chosen by the
 * constructor used. Both constructors store their arguments in the same shared fields, and invoke
 * later casts those fields back to the types the matching constructor put there. The first layout
 * runs the image swipe, then adds corner tags, a notify-me label when out of stock, and a wishlist
 * button, quick add and overlay tag column as the options allow. The second layout runs the image
 * swipe with a size modifier, then places badges and action lists at five box alignments unless
 * the card is compact.
 */
package app.productcell3

import labels.TextLabel

import alignment.ScopeAlignment
import borders.BorderModifiers
import app.core3.ProductCellUtils
import cellcontent.CellCallback
import cellcontent.CellImageContent
import cellmodifiers.ModifierBlock
import com.dorravex.model.config.Customer
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.plp.super_cell.BadgeConfig
import com.dorravex.model.theme.plp.super_cell.SuperActionContent
import com.dorravex.model.theme.plp.super_cell.SuperImageView
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import app.config.InfoConfigProvider
import app.helpers2.AppHelpers
import ko.l
import kotlin.collections.CollectionsKt
import kotlin.collections.S_2
import labels.LabelRenderer
import app.ui.locals.LocalConfig as ConfigLocal
import modifiers.ModifierExtensions
import n0.p_2
import app.productlist2.SuperImageSizeModifier
import supercell.SuperImageContent
import app.ui.helpers2.UiHelpers
import wishlist.WishlistButtons
import app.helpers2.AppHelpers as ProductHelpers

/**
 * Content of a BoxWithConstraints: variant 0 draws the product cell image with its overlays
 * (notify me, wishlist, quick add, tags), variant 1 the super image cell with its badges and actions.
 */
class ProductCellContent : l<Any?, Any?, Any?, Any?> {
    /**
     * Picks the branch in invoke: the first constructor stores 0, the second stores 1, and any
     * value other than 0 takes the second branch.
     */
    @JvmField val __stableLambda: Int
    /**
     * Holds a ProductCellTheme or a ProductCardOrientation, depending on the constructor, so the
     * cast in invoke must match the constructor used.
     */
    @JvmField val primary: Any?
    @JvmField val secondary: Any?
    @JvmField val product: ProductState
    /**
     * Passed unchanged to AppHelpers.productImageSwipe in both branches.
     */
    @JvmField val origin: ScreenOrigin?
    @JvmField val onNotifyMe: Function1<*, *>?
    @JvmField val extra: Any?
    @JvmField val isCompact: Boolean
    /**
     * Used by the wishlist button in the first branch and handed to SuperActionList in the second.
     */
    @JvmField val onWishlistClick: Function1<*, *>?
    @JvmField val onAddToBasketClick: Function1<*, *>?

    constructor(
        theme: ProductCellTheme?,
        cellOptions: ProductCellOptions?,
        product: ProductState,
        screenOrigin: ScreenOrigin?,
        onNotifyMe: Function1<*, *>?,
        snackBar: ProductCellOptions?,
        isCompact: Boolean,
        onWishlistClick: Function1<*, *>?,
        onAddToBasketClick: Function1<*, *>?,
    ) {
        // Order of assignment does not matter, but every field must be set here because all of
        // them are vals.
        __stableLambda = 0
        primary = theme
        secondary = cellOptions
        this.product = product
        origin = screenOrigin
        this.onNotifyMe = onNotifyMe
        extra = snackBar
        this.isCompact = isCompact
        this.onWishlistClick = onWishlistClick
        this.onAddToBasketClick = onAddToBasketClick
    }

    /**
     * The parameter order differs from the first constructor: isCompact comes before
     * onSuperActionClick, and that Customer value ends up in extra.
     */
    constructor(
        superTheme: ProductCardOrientation?,
        superImage: SuperImageView?,
        product: ProductState,
        layoutType: ScreenOrigin?,
        isCompact: Boolean,
        onSuperActionClick: Customer?,
        onNotifyMe: Function1<*, *>?,
        onWishlistClick: Function1<*, *>?,
        onAddToCart: Function1<*, *>?,
    ) {
        __stableLambda = 1
        primary = superTheme
        secondary = superImage
        this.product = product
        origin = layoutType
        this.isCompact = isCompact
        // extra is a Customer here but a ProductCellOptions in the first constructor; the second
        // branch of invoke casts it back as Customer.
        extra = onSuperActionClick
        this.onNotifyMe = onNotifyMe
        this.onWishlistClick = onWishlistClick
        this.onAddToBasketClick = onAddToCart
    }

    /**
     * Takes the box scope, the composer and an Int of change flags, and returns Unit from both
     * branches.
     */
    override fun invoke(boxScope: Any?, composer: Any?, changed: Any?): Any? {
        when (__stableLambda) {
            0 -> {
                val theme = primary as ProductCellTheme?
                val cellOptions = secondary as ProductCellOptions?
                val snackBar = extra as ProductCellOptions
                val scope = boxScope as P.y_2
                var flags = changed as Int
                // If neither bit of 6 is set, the scope is checked: flags gains 4 when g(scope) is
                // true and 2 otherwise. Example: flags 0 with g true becomes 4.
                if ((flags and 6) == 0) {
                    flags = flags or (if ((composer as p_2).g(scope)) 4 else 2)
                }
                // Only the exact masked value 18 turns drawing off. For example, 4 and 0x13 is 0,
                // so drawing stays on; 18 gives 18, so it is off; 19 gives 19, so it stays on.
                val shouldCompose = (flags and 0x13) != 18
                val composerImpl = composer as p_2
                if (composerImpl.P(flags and 1, shouldCompose)) {
                    var notifyMeTheme: LabelTheme? = null
                    val config = theme?.imageSwipeConfig
                    // The image content lambda gets the theme and the box scope, so the swipe
                    // pager can lay out each image inside this box.
                    val imageContent = v0.d_2.d(812449623, CellImageContent(theme, scope, 4), composerImpl)
                    val state = product
                    AppHelpers.productImageSwipe(null, config, cellOptions, state, origin, imageContent, composerImpl, 1572864, 17)
                    composerImpl.Y(-1047034813)
                    // The corner tag list comes from the app theme config looked up through
                    // ConfigLocal.localConfig, not from the cell theme.
                    val cornerTags = (composerImpl.k(ConfigLocal.localConfig) as InfoConfigProvider).themeConfig().cornerTagsV3
                    // Tags are first filtered against the product state, then passed through
                    // CollectionsKt.v0 with 1. Each remaining tag is aligned to the box using its
                    // own alignment.
                    for (tag in CollectionsKt.v0(ProductCellUtils.filterVisibleTags(state, cornerTags), 1)) {
                        ProductCellUtils.cornerTagGate(ScopeAlignment.alignTo(scope, tag.alignment), tag, state, composerImpl, 0)
                    }
                    composerImpl.p(false)
                    val outOfStock = state.isOutOfStock
                    val boxScopeInstance = androidx.compose.foundation.layout.b_2.a
                    val modifier = z0.o_2.a
                    // The notify-me label appears only when the product is out of stock. The else
                    // branch still calls Y, with the key shared by all the empty branches below.
                    if (outOfStock) {
                        composerImpl.Y(1901817887)
                        val fillWidth = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                        val aligned = boxScopeInstance.a(fillWidth, z0.c_2.e)
                        // The label text comes from a string resource. Its styling uses
                        // actions.notifyMe from the theme, and stays null when the theme or its
                        // actions are missing.
                        val label = AppHelpers.getStringResource(composerImpl, 2131953454)
                        if (theme != null) {
                            val actions = theme.actions
                            if (actions != null) {
                                notifyMeTheme = actions.notifyMe
                            }
                        }
                        val callback = onNotifyMe
                        // A new CellCallback is built and stored through j0 only when g(callback)
                        // or i(state) returns true, or when the stored value is n0.k_2.a.
                        // Otherwise the earlier instance is reused.
                        val changedAny = composerImpl.g(callback) or composerImpl.i(state)
                        var remembered = composerImpl.M()
                        if (changedAny || remembered === n0.k_2.a) {
                            remembered = CellCallback(callback, state, 10)
                            composerImpl.j0(remembered)
                        }
                        // The stored callback is cast to Function0 and passed as the label's click
                        // action.
                        TextLabel(aligned, null, 0, 0, label, notifyMeTheme, null, null, remembered as Function0<*>, null, false, 0, null, composerImpl, 0,
                            6, 31438)
                    } else {
                        composerImpl.Y(1899483060)
                    }
                    composerImpl.p(false)
                    // Wishlist, quick add and tags are three separate toggles on snackBar, so any
                    // mix of them can show at once.
                    if (snackBar.isAddToWishlistEnabled) {
                        composerImpl.Y(1902301704)
                        // Aligned with z0.c_2.c, the constant the second branch names topEnd, and
                        // padded with Padding(4, 4, 0, 0). The button receives isCompact and size
                        // 32.
                        WishlistButtons.ProductWishlistButton(ModifierExtensions.withPadding(boxScopeInstance.a(modifier, z0.c_2.c),
                            Padding(4, 4, 0, 0)), state, isCompact, 32, theme, onWishlistClick, composerImpl,
                            3072, 0)
                    } else {
                        composerImpl.Y(1899483060)
                    }
                    composerImpl.p(false)
                    if (snackBar.isAddToBasketEnabled) {
                        composerImpl.Y(1902743857)
                        // Aligned with z0.c_2.i, which the second branch names bottomEnd, and
                        // padded with Padding(0, 4, 4, 0). The quick add receives size 28.
                        ProductHelpers.ProductQuickAdd(ModifierExtensions.withPadding(boxScopeInstance.a(modifier, z0.c_2.i),
                            Padding(0, 4, 4, 0)), state, 28, theme, onAddToBasketClick,
                            composerImpl, 384, 0)
                    } else {
                        composerImpl.Y(1899483060)
                    }
                    composerImpl.p(false)
                    if (snackBar.isTagsEnabled) {
                        composerImpl.Y(1903140130)
                        val fillWidth = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                        // The tag column fills the full width and is aligned with z0.c_2.g, which
                        // the second branch names bottomStart.
                        val aligned = boxScopeInstance.a(fillWidth, z0.c_2.g)
                        // Column node holding the overlay tags, emitted by hand
                        val measurePolicy = P.z_2.a(P.m.c, z0.c_2.m, composerImpl, 0)
                        val compositeKeyHash = composerImpl.P
                        val localMap = composerImpl.m()
                        val nodeModifier = z0.a_2.c(composerImpl, aligned)
                        val factory = Y0.j_2.b
                        composerImpl.c0()
                        // The factory is passed to l only when O is true; otherwise m0 is called
                        // instead.
                        if (composerImpl.O) {
                            composerImpl.l(factory)
                        } else {
                            composerImpl.m0()
                        }
                        n0.b_2.A(measurePolicy, Y0.j_2.f, composerImpl)
                        n0.b_2.A(localMap, Y0.j_2.e, composerImpl)
                        val setHash = Y0.j_2.g
                        // The hash is written when O is true or when M() returns a value different
                        // from compositeKeyHash.
                        if (composerImpl.O || composerImpl.M() != compositeKeyHash) {
                            A0.a_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setHash)
                        }
                        n0.b_2.A(nodeModifier, Y0.j_2.d, composerImpl)
                        composerImpl.Y(-1398669429)
                        // One label is drawn for each overlay tag, in list order. An empty list
                        // leaves the column without children.
                        for (tagState in state.imageOverlayTags) {
                            TextLabel(null, null, 0, 0, tagState.label, tagState.theme, null, null, null, null,
                                false, 0, null, composerImpl, 0, 0, 32719)
                        }
                        Sl.b_2.r(composerImpl, false, true, false)
                    } else {
                        composerImpl.Y(1899483060)
                        composerImpl.p(false)
                    }
                } else {
                    // When the check above is false, S() is called and no content is drawn for
                    // this pass.
                    composerImpl.S()
                }
                return Unit
            }
            else -> {
                val orientation = primary as ProductCardOrientation?
                val superImage = secondary as SuperImageView?
                val customer = extra as Customer?
                val scope = boxScope as P.y_2
                var flags = changed as Int
                // These five alignment constants become the map keys for both badges and actions
                // below.
                val bottomCenter = z0.c_2.h
                val bottomEnd = z0.c_2.i
                val bottomStart = z0.c_2.g
                val topEnd = z0.c_2.c
                val topStart = z0.c_2.a
                if ((flags and 6) == 0) {
                    flags = flags or (if ((composer as p_2).g(scope)) 4 else 2)
                }
                val shouldCompose = (flags and 0x13) != 18
                val composerImpl = composer as p_2
                if (composerImpl.P(flags and 1, shouldCompose)) {
                    // Only ProductCardOrientation.VERTICAL counts; a null orientation counts as
                    // not vertical.
                    val isVertical = orientation == ProductCardOrientation.VERTICAL
                    val block = ModifierBlock(24)
                    val sizeModifier = SuperImageSizeModifier(scope, superImage, 0)
                    val modifier = z0.o_2.a
                    // BorderModifiers.conditional receives the vertical flag together with
                    // ModifierBlock(24) and a size modifier built from the box scope and
                    // superImage.
                    val cellModifier = BorderModifiers.conditional(modifier, isVertical, block, sizeModifier)
                    val config = superImage?.imageSwipeConfig
                    // Swipe is turned on exactly when superImage has an imageSwipeConfig. For
                    // example, a null superImage gives a null config and swipe set to false.
                    val options = ProductCellOptions(isImageSwipeEnabled = superImage?.imageSwipeConfig != null)
                    val imageContent = v0.d_2.d(227709455, SuperImageContent(superImage, orientation, scope, 3), composerImpl)
                    val state = product
                    AppHelpers.productImageSwipe(cellModifier, config, options, state, origin, imageContent, composerImpl, 1572864, 16)
                    // In compact mode both badges and actions are skipped, and only the image
                    // swipe is drawn.
                    if (!isCompact) {
                        composerImpl.Y(1694453132)
                        val badgesGroup = superImage?.badgesGroup
                        val boxScopeInstance = androidx.compose.foundation.layout.b_2.a
                        if (badgesGroup == null) {
                            composerImpl.Y(988456870)
                            composerImpl.p(false)
                        } else {
                            composerImpl.Y(988456871)
                            val pairs = arrayOf(
                                Pair(topStart, badgesGroup.topStart),
                                Pair(topEnd, badgesGroup.topEnd),
                                Pair(bottomStart, badgesGroup.bottomStart),
                                Pair(bottomEnd, badgesGroup.bottomEnd),
                                Pair(bottomCenter, badgesGroup.bottom),
                            )
                            // S_2.g turns the five alignment-to-badge pairs into a map. A null
                            // badgesGroup skips the whole block, and null entries within it draw
                            // nothing.
                            val badges: Map<*, *> = S_2.g(*pairs)
                            composerImpl.Y(1694471254)
                            for (entry in badges.entries) {
                                val key = entry.key as z0.e_2
                                val value = entry.value as BadgeConfig?
                                if (value == null) {
                                    composerImpl.Y(-690722940)
                                } else {
                                    composerImpl.Y(-690722939)
                                    // Each badge is aligned to its key within the box, and the key
                                    // is also passed to BadgeContainer.
                                    UiHelpers.BadgeContainer(boxScopeInstance.a(modifier, key), state, value, key, composerImpl, 0)
                                }
                                composerImpl.p(false)
                            }
                            composerImpl.p(false)
                            composerImpl.p(false)
                        }
                        val action = superImage?.action
                        if (action == null) {
                            composerImpl.Y(989520356)
                        } else {
                            composerImpl.Y(989520357)
                            val pairs = arrayOf(
                                Pair(topStart, action.topStart),
                                Pair(topEnd, action.topEnd),
                                Pair(bottomStart, action.bottomStart),
                                Pair(bottomEnd, action.bottomEnd),
                                Pair(bottomCenter, action.bottom),
                            )
                            // Built the same way as the badge map, with SuperActionContent values
                            // from superImage.action in place of badges.
                            val actions: Map<*, *> = S_2.g(*pairs)
                            composerImpl.Y(1694505746)
                            for (entry in actions.entries) {
                                val key = entry.key as z0.e_2
                                val value = entry.value as SuperActionContent?
                                if (value == null) {
                                    composerImpl.Y(1646780237)
                                } else {
                                    composerImpl.Y(1646780238)
                                    // Each action list gets the customer and all three callbacks,
                                    // so actions placed at any alignment can trigger notify me,
                                    // wishlist or add to cart.
                                    UiHelpers.SuperActionList(boxScopeInstance.a(modifier, key), state, customer, value, onNotifyMe, onWishlistClick,
                                        onAddToBasketClick, composerImpl, 0)
                                }
                                composerImpl.p(false)
                            }
                            composerImpl.p(false)
                        }
                        composerImpl.p(false)
                    } else {
                        composerImpl.Y(985700444)
                    }
                    composerImpl.p(false)
                } else {
                    // As in the first branch, S() is called in place of drawing when the flag
                    // check fails.
                    composerImpl.S()
                }
                return Unit
            }
        }
    }
}
