/*
 * Draws the overlays of a product card inside a box scope, with two layouts chosen by the
 * constructor used. Both constructors store their arguments in the same shared fields, and invoke
 * later casts those fields back to the types the matching constructor put there. The first layout
 * runs the image swipe, then adds corner tags, a notify-me label when out of stock, and a wishlist
 * button, quick add and overlay tag column as the options allow. The second layout runs the image
 * swipe with a size modifier, then places badges and action lists at five box alignments unless
 * the card is compact.
 */
@file:OptIn(InternalComposeApi::class)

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
import kotlin.jvm.functions.Function3 as l
import app.support3.stdlib.CollectionsKt
import kotlin.collections.S_2
import labels.LabelRenderer
import app.ui.locals.LocalConfig as ConfigLocal
import modifiers.ModifierExtensions
import androidx.compose.runtime.Composer as p_2
import app.productlist2.SuperImageSizeModifier
import supercell.SuperImageContent
import app.ui.helpers2.UiHelpers
import wishlist.WishlistButtons
import app.helpers2.AppHelpers as ProductHelpers
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import runtime.ComposeUtils
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.InternalComposeApi
import app.compose.bridge.UiKitComposeCalls.TextLabel
import app.compose.bridge.UiKitComposeCalls.LabelWithDefaults
import androidx.compose.foundation.layout.fillMaxWidth
import app.compose.bridge.ProductComposeCalls
import androidx.compose.foundation.layout.BoxWithConstraintsScope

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
                val scope = boxScope as BoxWithConstraintsScope
                var flags = changed as Int
                // If neither bit of 6 is set, the scope is checked: flags gains 4 when g(scope) is
                // true and 2 otherwise. Example: flags 0 with g true becomes 4.
                if ((flags and 6) == 0) {
                    flags = flags or (if ((composer as p_2).changed(scope)) 4 else 2)
                }
                // Only the exact masked value 18 turns drawing off. For example, 4 and 0x13 is 0,
                // so drawing stays on; 18 gives 18, so it is off; 19 gives 19, so it stays on.
                val shouldCompose = (flags and 0x13) != 18
                val composerImpl = composer as p_2
                if (composerImpl.shouldExecute(shouldCompose, flags and 1)) {
                    var notifyMeTheme: LabelTheme? = null
                    val config = theme?.imageSwipeConfig
                    // The image content lambda gets the theme and the box scope, so the swipe
                    // pager can lay out each image inside this box.
                    val imageContent = ComposeUtils.rememberLambda(812449623, CellImageContent(theme, scope, 4), composerImpl)
                    val state = product
                    AppHelpers.productImageSwipe(null, config, cellOptions, state, origin, imageContent, composerImpl, 1572864, 17)
                    composerImpl.startReplaceGroup(-1047034813)
                    // The corner tag list comes from the app theme config looked up through
                    // ConfigLocal.localConfig, not from the cell theme.
                    val cornerTags = (composerImpl.consume(ConfigLocal) as InfoConfigProvider).infoConfig().cornerTagsV3
                    // Tags are first filtered against the product state, then passed through
                    // CollectionsKt.v0 with 1. Each remaining tag is aligned to the box using its
                    // own alignment.
                    for (tag in CollectionsKt.v0(ProductCellUtils.filterVisibleTags(state, cornerTags), 1)) {
                        ProductCellUtils.cornerTagGate(ScopeAlignment.alignTo(scope, tag.alignment), tag, state, composerImpl, 0)
                    }
                    composerImpl.endReplaceGroup()
                    val outOfStock = state.isOutOfStock
                    val boxScopeInstance = ProductComposeCalls.boxScope()
                    val modifier = Modifier
                    // The notify-me label appears only when the product is out of stock. The else
                    // branch still calls Y, with the key shared by all the empty branches below.
                    if (outOfStock) {
                        composerImpl.startReplaceGroup(1901817887)
                        val fillWidth = modifier.fillMaxWidth(1.0f)
                        val aligned = ProductComposeCalls.align(boxScopeInstance, fillWidth, Alignment.Center)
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
                        val changedAny = composerImpl.changed(callback) or composerImpl.changedInstance(state)
                        var remembered = composerImpl.rememberedValue()
                        if (changedAny || remembered === Composer.Empty) {
                            remembered = CellCallback(callback, state, 10)
                            composerImpl.updateRememberedValue(remembered)
                        }
                        // The stored callback is cast to Function0 and passed as the label's click
                        // action.
                        TextLabel(aligned, null, 0, 0, label, notifyMeTheme, null, null, remembered as Function0<*>, null, false, 0, null, composerImpl, 0,
                            6, 31438)
                    } else {
                        composerImpl.startReplaceGroup(1899483060)
                    }
                    composerImpl.endReplaceGroup()
                    // Wishlist, quick add and tags are three separate toggles on snackBar, so any
                    // mix of them can show at once.
                    if (snackBar.isAddToWishlistEnabled) {
                        composerImpl.startReplaceGroup(1902301704)
                        // Aligned with z0.c_2.c, the constant the second branch names topEnd, and
                        // padded with Padding(4, 4, 0, 0). The button receives isCompact and size
                        // 32.
                        WishlistButtons.ProductWishlistButton(ModifierExtensions.withPadding(ProductComposeCalls.align(boxScopeInstance, modifier, Alignment.TopEnd),
                            Padding(4, 4, 0, 0)), state, isCompact, 32, theme, onWishlistClick, composerImpl,
                            3072, 0)
                    } else {
                        composerImpl.startReplaceGroup(1899483060)
                    }
                    composerImpl.endReplaceGroup()
                    if (snackBar.isAddToBasketEnabled) {
                        composerImpl.startReplaceGroup(1902743857)
                        // Aligned with z0.c_2.i, which the second branch names bottomEnd, and
                        // padded with Padding(0, 4, 4, 0). The quick add receives size 28.
                        ProductHelpers.ProductQuickAdd(ModifierExtensions.withPadding(ProductComposeCalls.align(boxScopeInstance, modifier, Alignment.BottomEnd),
                            Padding(0, 4, 4, 0)), state, 28, theme, onAddToBasketClick,
                            composerImpl, 384, 0)
                    } else {
                        composerImpl.startReplaceGroup(1899483060)
                    }
                    composerImpl.endReplaceGroup()
                    if (snackBar.isTagsEnabled) {
                        composerImpl.startReplaceGroup(1903140130)
                        val fillWidth = modifier.fillMaxWidth(1.0f)
                        // The tag column fills the full width and is aligned with z0.c_2.g, which
                        // the second branch names bottomStart.
                        val aligned = ProductComposeCalls.align(boxScopeInstance, fillWidth, Alignment.BottomStart)
                        // Column node holding the overlay tags, emitted by hand
                        val measurePolicy = ComposeUtils.columnPolicy(Arrangement.Top, Alignment.Start, composerImpl, 0)
                        val compositeKeyHash = composerImpl.compoundKeyHash
                        val localMap = composerImpl.currentCompositionLocalMap
                        val nodeModifier = ComposeUtils.materialize(composerImpl, aligned)
                        val factory = ComposeUtils.nodeConstructor()
                        composerImpl.startReusableNode()
                        // The factory is passed to l only when O is true; otherwise m0 is called
                        // instead.
                        if (composerImpl.inserting) {
                            composerImpl.createNode(factory)
                        } else {
                            composerImpl.useNode()
                        }
                        ComposeUtils.set(measurePolicy, ComposeUtils.setMeasurePolicy(), composerImpl)
                        ComposeUtils.set(localMap, ComposeUtils.setLocals(), composerImpl)
                        val setHash = ComposeUtils.setKeyHash()
                        // The hash is written when O is true or when M() returns a value different
                        // from compositeKeyHash.
                        if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                            ComposeUtils.updateKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setHash)
                        }
                        ComposeUtils.set(nodeModifier, ComposeUtils.setModifier(), composerImpl)
                        composerImpl.startReplaceGroup(-1398669429)
                        // One label is drawn for each overlay tag, in list order. An empty list
                        // leaves the column without children.
                        for (tagState in state.imageOverlayTags) {
                            TextLabel(null, null, 0, 0, tagState.label, tagState.theme, null, null, null, null,
                                false, 0, null, composerImpl, 0, 0, 32719)
                        }
                        Sl.b_2.r(composerImpl, false, true, false)
                    } else {
                        composerImpl.startReplaceGroup(1899483060)
                        composerImpl.endReplaceGroup()
                    }
                } else {
                    // When the check above is false, S() is called and no content is drawn for
                    // this pass.
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val orientation = primary as ProductCardOrientation?
                val superImage = secondary as SuperImageView?
                val customer = extra as Customer?
                val scope = boxScope as BoxWithConstraintsScope
                var flags = changed as Int
                // These five alignment constants become the map keys for both badges and actions
                // below.
                val bottomCenter = Alignment.BottomCenter
                val bottomEnd = Alignment.BottomEnd
                val bottomStart = Alignment.BottomStart
                val topEnd = Alignment.TopEnd
                val topStart = Alignment.TopStart
                if ((flags and 6) == 0) {
                    flags = flags or (if ((composer as p_2).changed(scope)) 4 else 2)
                }
                val shouldCompose = (flags and 0x13) != 18
                val composerImpl = composer as p_2
                if (composerImpl.shouldExecute(shouldCompose, flags and 1)) {
                    // Only ProductCardOrientation.VERTICAL counts; a null orientation counts as
                    // not vertical.
                    val isVertical = orientation == ProductCardOrientation.VERTICAL
                    val block = ModifierBlock(24)
                    val sizeModifier = SuperImageSizeModifier(scope, superImage, 0)
                    val modifier = Modifier
                    // BorderModifiers.conditional receives the vertical flag together with
                    // ModifierBlock(24) and a size modifier built from the box scope and
                    // superImage.
                    val cellModifier = BorderModifiers.conditional(modifier, isVertical, block, sizeModifier)
                    val config = superImage?.imageSwipeConfig
                    // Swipe is turned on exactly when superImage has an imageSwipeConfig. For
                    // example, a null superImage gives a null config and swipe set to false.
                    val options = ProductCellOptions(isImageSwipeEnabled = superImage?.imageSwipeConfig != null)
                    val imageContent = ComposeUtils.rememberLambda(227709455, SuperImageContent(superImage, orientation, scope, 3), composerImpl)
                    val state = product
                    AppHelpers.productImageSwipe(cellModifier, config, options, state, origin, imageContent, composerImpl, 1572864, 16)
                    // In compact mode both badges and actions are skipped, and only the image
                    // swipe is drawn.
                    if (!isCompact) {
                        composerImpl.startReplaceGroup(1694453132)
                        val badgesGroup = superImage?.badgesGroup
                        val boxScopeInstance = ProductComposeCalls.boxScope()
                        if (badgesGroup == null) {
                            composerImpl.startReplaceGroup(988456870)
                            composerImpl.endReplaceGroup()
                        } else {
                            composerImpl.startReplaceGroup(988456871)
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
                            val badges: Map<*, *> = mapOf(*pairs)
                            composerImpl.startReplaceGroup(1694471254)
                            for (entry in badges.entries) {
                                val key = entry.key as Alignment
                                val value = entry.value as BadgeConfig?
                                if (value == null) {
                                    composerImpl.startReplaceGroup(-690722940)
                                } else {
                                    composerImpl.startReplaceGroup(-690722939)
                                    // Each badge is aligned to its key within the box, and the key
                                    // is also passed to BadgeContainer.
                                    UiHelpers.BadgeContainer(ProductComposeCalls.align(boxScopeInstance, modifier, key), state, value, key, composerImpl, 0)
                                }
                                composerImpl.endReplaceGroup()
                            }
                            composerImpl.endReplaceGroup()
                            composerImpl.endReplaceGroup()
                        }
                        val action = superImage?.action
                        if (action == null) {
                            composerImpl.startReplaceGroup(989520356)
                        } else {
                            composerImpl.startReplaceGroup(989520357)
                            val pairs = arrayOf(
                                Pair(topStart, action.topStart),
                                Pair(topEnd, action.topEnd),
                                Pair(bottomStart, action.bottomStart),
                                Pair(bottomEnd, action.bottomEnd),
                                Pair(bottomCenter, action.bottom),
                            )
                            // Built the same way as the badge map, with SuperActionContent values
                            // from superImage.action in place of badges.
                            val actions: Map<*, *> = mapOf(*pairs)
                            composerImpl.startReplaceGroup(1694505746)
                            for (entry in actions.entries) {
                                val key = entry.key as Alignment
                                val value = entry.value as SuperActionContent?
                                if (value == null) {
                                    composerImpl.startReplaceGroup(1646780237)
                                } else {
                                    composerImpl.startReplaceGroup(1646780238)
                                    // Each action list gets the customer and all three callbacks,
                                    // so actions placed at any alignment can trigger notify me,
                                    // wishlist or add to cart.
                                    UiHelpers.SuperActionList(ProductComposeCalls.align(boxScopeInstance, modifier, key), state, customer, value, onNotifyMe, onWishlistClick,
                                        onAddToBasketClick, composerImpl, 0)
                                }
                                composerImpl.endReplaceGroup()
                            }
                            composerImpl.endReplaceGroup()
                        }
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(985700444)
                    }
                    composerImpl.endReplaceGroup()
                } else {
                    // As in the first branch, S() is called in place of drawing when the flag
                    // check fails.
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
