/*
 * Builds a product card from three nested composables. ProductCard emits a column holding the
 * header and then either a restock-notification label or DetailsSection. DetailsSection emits
 * brand, name and optional variation, then calls PriceSection. Each function packs change bits for
 * its parameters into a dirty mask and lets P decide from it whether to emit or skip through S().
 * Each then registers a recompose object holding its own arguments. Callers shift their dirty bits
 * so each callee finds its parameters' bits in the slots it reads.
 */
@file:OptIn(InternalComposeApi::class)

package product.cell

import labels.TextLabel

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Color
import androidx.compose.material.Divider
import app.compose.screens.composeIn
import app.compose.bridge.ContentComposeCalls
import androidx.compose.foundation.layout.Arrangement
import app.helpers.AppHelpers
import app.plp.gallery.PriceThemes
import callbacks.StateCallback
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.PriceState
import com.dorravex.model.shared.product.ProductDiscountState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.VennTextDecoration
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import header.ProductHeaders
import labels.LabelRenderer
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as l
import androidx.compose.runtime.Composer as p_2
import productcard.ProductCardRecompose
import recompose.ModifierStateThemeRecompose
import recompose.StateThemeRecompose
import androidx.compose.ui.Modifier
import androidx.compose.ui.Modifier as r_2
import androidx.compose.ui.Alignment
import runtime.ComposeUtils
import androidx.compose.runtime.InternalComposeApi
import app.compose.bridge.UiKitComposeCalls.TextLabel
import app.compose.bridge.UiKitComposeCalls.LabelWithDefaults
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.background
import n0.d

// Current price, followed by a row with the struck-through original price and the discount when discounted.
fun PriceSection(state: ProductState, theme: ProductCellTheme?, composer: l, changed: Int) {
    val composerImpl = composer as p_2
    composerImpl.startRestartGroup(1925261989)
    // Each parameter owns a three-bit slot: state uses bits 1-2 and theme uses bits 4-5. A slot
    // the caller left at zero is filled from the composer with 4 or 32 when i() reports a change,
    // and with 2 or 16 otherwise.
    var dirty = if ((changed and 6) == 0) {
        changed or (if (composerImpl.changedInstance(state)) 4 else 2)
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(theme)) 32 else 16)
    }
    // Worked example with changed 0 and nothing reported changed: dirty is 2 or 16 = 18, dirty and
    // 0x13 is 18, and P receives false. If state changed, dirty is 20, the masked value is 16, and
    // P receives true.
    if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val companion = Modifier
        val fillWidth = companion.fillMaxWidth(1.0f)
        val columnPolicy = ComposeUtils.columnPolicy(Arrangement.Top, Alignment.Start, composerImpl, 54)
        // Emitting the column takes these steps in order. Start the node, create it from
        // nodeFactory when O is true or reuse it otherwise, then apply the policy, locals, hash
        // and modifier. The row below repeats the same order.
        val columnHash = composerImpl.compoundKeyHash
        val columnLocals = composerImpl.currentCompositionLocalMap
        val columnModifier = ComposeUtils.materialize(composerImpl, fillWidth)
        val nodeFactory = ComposeUtils.nodeConstructor()
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        val setPolicy = ComposeUtils.setMeasurePolicy()
        ComposeUtils.set(columnPolicy, setPolicy, composerImpl)
        val setLocals = ComposeUtils.setLocals()
        ComposeUtils.set(columnLocals, setLocals, composerImpl)
        val setHash = ComposeUtils.setKeyHash()
        // The hash is written only when O is true or the stored value differs from columnHash.
        if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
            ComposeUtils.updateKeyHash(columnHash, composerImpl, columnHash, setHash)
        }
        val setModifier = ComposeUtils.setModifier()
        ComposeUtils.set(columnModifier, setModifier, composerImpl)
        // The current price is always shown; priceLabelTheme is consulted only when a theme
        // exists, otherwise the label's theme is null.
        val price = PriceThemes.lowestPriceVariationOf(state.currentPrice)
        TextLabel(
            null, null, 0, 0, price,
            if (theme != null) PriceThemes.selectPriceLabel(theme, state.currentPrice) else null,
            null, null, null, null, true, 0, null, composerImpl, 0, 6, 31695,
        )
        // Only the discounted branch emits the row. Each branch opens a group with its own Y key,
        // and the p(false) after the if closes it.
        if (PriceThemes.isDiscounted(state.currentPrice)) {
            composerImpl.startReplaceGroup(-1882067015)
            val rowPolicy = ComposeUtils.rowPolicy(Arrangement.Start, Alignment.Top, composerImpl, 6)
            val rowHash = composerImpl.compoundKeyHash
            val rowLocals = composerImpl.currentCompositionLocalMap
            val rowModifier = ComposeUtils.materialize(composerImpl, companion)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            ComposeUtils.set(rowPolicy, setPolicy, composerImpl)
            ComposeUtils.set(rowLocals, setLocals, composerImpl)
            if (composerImpl.inserting || composerImpl.rememberedValue() != rowHash) {
                ComposeUtils.updateKeyHash(rowHash, composerImpl, rowHash, setHash)
            }
            ComposeUtils.set(rowModifier, setModifier, composerImpl)
            // These casts assume hasDiscount is true only for an OriginalPrice whose discountState
            // is Discounted. Any other shape throws ClassCastException here.
            val originalPriceText = PriceThemes.originalPriceOf(
                (state.currentPrice as PriceState.OriginalPrice).discountState,
            )
            val originalPrice = theme?.originalPrice
            // Strikethrough is forced onto a copy of the original-price style. Without a theme or
            // originalPrice, the label gets null.
            val originalPriceTheme = if (originalPrice != null) {
                originalPrice.copy(
                    textStyle = originalPrice.textStyle.copy(textDecoration = VennTextDecoration.Strikethrough),
                )
            } else {
                null
            }
            TextLabel(
                null, null, 0, 0, originalPriceText, originalPriceTheme,
                null, null, null, null, false, 0, null, composerImpl, 0, 6, 31695,
            )
            // A fixed resource string is followed by a formatted one whose only argument is the
            // discount percentage; both use the discountPercentage style.
            TextLabel(
                null, null, 0, 0, AppHelpers.stringResource(composerImpl, 2131953533), theme?.discountPercentage,
                null, null, null, null, false, 0, null, composerImpl, 0, 6, 31695,
            )
            val discountState =
                (state.currentPrice as PriceState.OriginalPrice).discountState as ProductDiscountState.Discounted
            val formatArgs = arrayOf<Any?>(discountState.percentage)
            TextLabel(
                null, null, 0, 0, AppHelpers.formattedStringResource(2131953534, formatArgs, composerImpl),
                theme?.discountPercentage, null, null, null, null, false, 0, null, composerImpl, 0, 6, 31695,
            )
            // This true closes the row node. The p(false) after the if closes the branch group,
            // and the final p(true) closes the column.
            composerImpl.endNode()
        } else {
            composerImpl.startReplaceGroup(-1886461017)
        }
        composerImpl.endReplaceGroup()
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    // The recompose object captures the caller's changed rather than dirty, so a rerun recomputes
    // the bits from the same starting point.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = StateThemeRecompose(state, theme, changed, 5)
    }
}

// Brand, product name, optional variation name and the price section.
fun DetailsSection(changed: Int, state: ProductState, theme: ProductCellTheme?, composer: l, modifier: r_2) {
    val composerImpl = composer as p_2
    composerImpl.startRestartGroup(-78509082)
    // The modifier slot, bits 1-2, is filled on every call, even when the caller set it. State
    // uses bits 4-5 and theme uses bits 7-8.
    var dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(state)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(theme)) 256 else 128)
    }
    // 0x93 keeps bit 0 and the three unchanged markers. 146 is 2 + 16 + 128, so P receives false
    // only when modifier, state and theme all report unchanged.
    if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val columnPolicy = ComposeUtils.columnPolicy(Arrangement.SpaceEvenly, Alignment.Start, composerImpl, 54)
        val columnHash = composerImpl.compoundKeyHash
        val columnLocals = composerImpl.currentCompositionLocalMap
        val columnModifier = ComposeUtils.materialize(composerImpl, modifier)
        val nodeFactory = ComposeUtils.nodeConstructor()
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        ComposeUtils.set(columnPolicy, ComposeUtils.setMeasurePolicy(), composerImpl)
        ComposeUtils.set(columnLocals, ComposeUtils.setLocals(), composerImpl)
        val setHash = ComposeUtils.setKeyHash()
        if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
            ComposeUtils.updateKeyHash(columnHash, composerImpl, columnHash, setHash)
        }
        ComposeUtils.set(columnModifier, ComposeUtils.setModifier(), composerImpl)
        val brandName = state.brandName
        TextLabel(
            null, null, 0, 0, brandName, theme?.title,
            null, null, null, null, false, 0, null, composerImpl, 0, 6, 31695,
        )
        val productName = state.productName
        val subtitle = theme?.subtitle
        val productNameTheme = if (subtitle != null) {
            // The product name reuses the subtitle style with its top padding set to 0. The
            // variation label below uses the subtitle style unchanged.
            subtitle.copy(padding = subtitle.padding.copy(top = 0))
        } else {
            null
        }
        TextLabel(
            null, null, 0, 2, productName, productNameTheme,
            null, null, null, null, false, 0, null, composerImpl, 3072, 6, 31687,
        )
        val variationName = state.cartInfo?.variationName
        // A distinct Y key per branch keeps the variation label's group apart from the empty
        // branch; p(false) closes whichever one was opened.
        if (variationName == null) {
            composerImpl.startReplaceGroup(93416162)
        } else {
            composerImpl.startReplaceGroup(93416163)
            TextLabel(
                null, null, 0, 0, variationName, theme?.subtitle,
                null, null, null, null, false, 0, null, composerImpl, 0, 6, 31695,
            )
        }
        composerImpl.endReplaceGroup()
        // Shifting right by 3 moves state bits 4-5 to 1-2 and theme bits 7-8 to 4-5, which are
        // PriceSection's slots. For example, state-changed 32 becomes 4 and theme-changed 256
        // becomes 32. The mask 0x7e drops bit 0 and the shifted-in modifier bits.
        PriceSection(state, theme, composerImpl, (dirty shr 3) and 0x7e)
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = ModifierStateThemeRecompose(modifier, state, theme, changed, 3)
    }
}

// Header, spacer, then either the restock notification action or the details, closed by a divider.
fun ProductCard(
    modifier: r_2,
    state: ProductState,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    screenOrigin: ScreenOrigin,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onSubscribeToRestockNotification: (ProductState) -> Unit,
    composer: l,
    changed: Int,
) {
    val composerImpl = composer as p_2
    composerImpl.startRestartGroup(2032603927)
    // There are seven three-bit slots: modifier 1-2, state 4-5, options 7-8, theme 10-11,
    // screenOrigin 13-14 (compared by ordinal), onAddToWishlistClicked 16-17 and
    // onSubscribeToRestockNotification 19-20.
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(state)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(options)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(theme)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.changed(screenOrigin.ordinal)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onAddToWishlistClicked)) 131072 else 65536)
    }
    val flags = if ((0x180000 and changed) == 0) {
        dirty or (if (composerImpl.changedInstance(onSubscribeToRestockNotification)) 1048576 else 524288)
    } else {
        dirty
    }
    // 599186 is the sum of every unchanged marker: 2, 16, 128, 1024, 8192, 65536 and 524288. P
    // receives false only when all seven slots report unchanged.
    if (composerImpl.shouldExecute((0x92493 and flags) != 599186, flags and 1)) {
        val backgroundColor = Color.White
        val shape = RectangleShape
        val background = modifier.background(backgroundColor, shape)
        val columnPolicy = ComposeUtils.columnPolicy(Arrangement.SpaceEvenly, Alignment.CenterHorizontally, composerImpl, 54)
        val columnHash = composerImpl.compoundKeyHash
        val columnLocals = composerImpl.currentCompositionLocalMap
        val columnModifier = ComposeUtils.materialize(composerImpl, background)
        val nodeFactory = ComposeUtils.nodeConstructor()
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        ComposeUtils.set(columnPolicy, ComposeUtils.setMeasurePolicy(), composerImpl)
        ComposeUtils.set(columnLocals, ComposeUtils.setLocals(), composerImpl)
        val setHash = ComposeUtils.setKeyHash()
        if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
            ComposeUtils.updateKeyHash(columnHash, composerImpl, columnHash, setHash)
        }
        ComposeUtils.set(columnModifier, ComposeUtils.setModifier(), composerImpl)
        val companion = Modifier
        val headerModifier = companion.fillMaxWidth(1.0f)
        val stateFlags = flags and 0x70
        // The header's lowest slot is set to 6 because its modifier is built here. The masks copy
        // the state, options, theme, screenOrigin and wishlist bits at their current positions.
        ProductHeaders.ProductHeader(
            stateFlags or 6 or (flags and 0x380) or (flags and 0x1c00) or (0xe000 and flags) or (0x70000 and flags),
            screenOrigin,
            state,
            theme,
            options,
            onAddToWishlistClicked,
            composerImpl,
            headerModifier,
        )
        P.e_2.f(
            composerImpl,
            companion.height(6.0f.dp).background(Color.Transparent, shape),
        )
        if (state.isOutOfStock) {
            composerImpl.startReplaceGroup(-1166958078)
            val notifyText = AppHelpers.stringResource(composerImpl, 2131953454)
            val notifyMe = theme?.actions?.notifyMe
            // The click callback is rebuilt when bits 19-21 equal 1048576, the changed marker for
            // onSubscribeToRestockNotification, or when i() reports a new state.
            val callbackChanged = ((0x380000 and flags) == 1048576) or composerImpl.changedInstance(state)
            var onNotifyClick = composerImpl.rememberedValue()
            if (callbackChanged || onNotifyClick === Composer.Empty) {
                // Captures both the subscription callback and the state, which is why both are
                // checked above before reuse.
                onNotifyClick = StateCallback(onSubscribeToRestockNotification, state, 15)
                composerImpl.updateRememberedValue(onNotifyClick)
            }
            TextLabel(
                null, null, 0, 0, notifyText, notifyMe,
                null, null, onNotifyClick as () -> Unit, null, false, 0, null, composerImpl, 0, 6, 31439,
            )
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(-1166635027)
            val fullWidth = companion.fillMaxWidth(1.0f)
            // A null theme or a null detailsViewHeight falls back to a details height of 80f.
            val detailsHeight = theme?.detailsViewHeight ?: 80f
            // Theme bits 10-12 shifted right by 3 land on 7-9, DetailsSection's theme slot, while
            // the state bits stay at 4-6. For example, theme-changed 2048 becomes 256. The
            // modifier slot is left at 0 because DetailsSection always fills it itself.
            DetailsSection(
                ((flags shr 3) and 0x380) or stateFlags,
                state,
                theme,
                composerImpl,
                fullWidth.height(detailsHeight.dp),
            )
            composerImpl.endReplaceGroup()
        }
        // Emitted after either branch, so both the notification label and the details end the card
        // the same way.
        composeIn(composerImpl) { Divider(companion.fillMaxWidth(1.0f), Color.Black) }
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // Holds all seven inputs and the caller's original changed, so the card can be rerun with
        // the same arguments.
        scope.d = ProductCardRecompose(
            modifier,
            state,
            options,
            theme,
            screenOrigin,
            onAddToWishlistClicked,
            onSubscribeToRestockNotification,
            changed,
            3,
        )
    }
}
