/*
 * Lays out a product cell as a row holding three children: the product image, a column with the
 * product name and any original price, and the cell's buttons. Height, background and border come
 * from the optional ProductCellTheme, and height falls back to defaultHeight. productCellContent
 * compares each argument with its last value into a dirty mask, skips the body when everything is
 * unchanged, and passes slices of that mask on to ProductCellUi.productImage and
 * productCellButtons. The row and column are opened as reusable nodes and must be closed in
 * reverse order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalComposeApi::class)

package xh

import androidx.compose.runtime.InternalComposeApi
import runtime.shouldExecute
import A0.ComposeNodes
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.layout.Arrangement
import P.ColumnLayout
import P.RowLayout
import Q.ComposeRequire
import androidx.compose.ui.layout.ContentScale
import Y0.ComposeNodeSetters
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.d_2
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.PriceState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import androidx.compose.runtime.Composer
import n0.ComposerHelpers
import androidx.compose.runtime.Composer as ComposerImpl
import labels.LabelComposable
import app.ui.border.BorderModifiers
import app.ui.helpers2.UiHelpers
import app.product.cell9.ProductCellUiCalls as ProductCellUi
import z0.Alignment2
import androidx.compose.ui.Modifier
import z0.ModifierLayout

object ProductCellComposable {
    /** Cell height used when the theme sets no image height. */
    @JvmField
    val defaultHeight: Float = 147f

    @JvmStatic
    fun productCellContent(
        modifier: Modifier,
        state: ProductState,
        options: ProductCellOptions,
        theme: ProductCellTheme?,
        shouldShowWishlistIcon: Boolean,
        screenOrigin: ScreenOrigin,
        onQuantityUpdated: Function2<ProductState, Int, Unit>,
        onAddToWishlistClicked: Function1<ProductState, Unit>,
        onAddToBasketClicked: Function1<ProductState, Unit>,
        onNumberPickerClicked: Function1<ProductState, Unit>,
        composer: Composer?,
        changed: Int,
    ) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(324151241)
        // Each argument owns a three-bit slot. When the caller left a slot at zero, the argument
        // is compared here: by equality for modifier, by instance for objects and by ordinal for
        // screenOrigin. The slot then records changed or unchanged.
        var dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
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
            dirty = dirty or (if (composerImpl.changedBoolean(shouldShowWishlistIcon)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.changedInt(screenOrigin.ordinal)) 131072 else 65536)
        }
        if ((0x180000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onQuantityUpdated)) 1048576 else 524288)
        }
        if ((0xc00000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onAddToWishlistClicked)) 8388608 else 4194304)
        }
        if ((0x6000000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onAddToBasketClicked)) 67108864 else 33554432)
        }
        if ((0x30000000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onNumberPickerClicked)) 536870912 else 268435456)
        }
        // The body runs when the forcing bit is set or when any slot does not read as unchanged;
        // otherwise the earlier output is reused.
        if (composerImpl.shouldExecute(dirty and 1, (0x12492493 and dirty) != 306783378)) {
            var minHeight = defaultHeight
            // Example: a theme image height of 200 gives a cell height of 200, while no theme or
            // no image height gives 147.
            val cellHeight = theme?.image?.height?.toFloat() ?: minHeight
            val sizedModifier = d_2.g(modifier, cellHeight)
            var notDiscountedTheme: LabelTheme? = null
            // The background is applied before the border, and both wrap the sized modifier, so
            // together they cover the whole cell height.
            val cellModifier = BorderModifiers.border(
                UiHelpers.background(sizedModifier, theme?.backgroundColor, RectangleShape),
                theme?.borderStyle
            )

            // Row holding the product image and the text column
            val rowPolicy = RowLayout.measurePolicy(Arrangement.start, Alignment2.top, composerImpl, 0)
            val rowKeyHash = composerImpl.compoundKeyHash
            val rowLocals = composerImpl.currentCompositionLocalMap()
            val rowModifier = ModifierLayout.materialize(composerImpl, cellModifier)
            val constructor = ComposeNodeSetters.constructor
            // Inserting means this is the first composition at this position, so a node is
            // created; otherwise the existing node is reused.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy
            ComposerHelpers.set(rowPolicy, setMeasurePolicy, composerImpl)
            val setCompositionLocals = ComposeNodeSetters.setCompositionLocals
            ComposerHelpers.set(rowLocals, setCompositionLocals, composerImpl)
            val setCompositeKeyHash = ComposeNodeSetters.setCompositeKeyHash
            // The key hash is written only on insertion or when it differs from the remembered
            // one, which avoids a redundant update.
            if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                ComposeNodes.applyCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash)
            }
            val setModifier = ComposeNodeSetters.setModifier
            ComposerHelpers.set(rowModifier, setModifier, composerImpl)

            val imageAlignment = Alignment2.center
            val fullWidth = d_2.c(Modifier, 1.0f)
            // minHeight ends up equal to cellHeight, so the image box and the cell share one
            // height value.
            theme?.image?.height?.let { minHeight = it.toFloat() }
            val imageModifier = d_2.t(fullWidth, minHeight)
            val scale = theme?.image?.scale
            // Only the FILL scale stretches the image to its bounds; any other scale, or no scale,
            // fits it instead.
            val contentScale = if (scale == ImageTheme.Scale.FILL) ContentScale.FillBounds else ContentScale.Fit
            // Moves the already known change state of theme, state, screenOrigin and options into
            // the slots those arguments take in productImage, so productImage need not compare
            // them again. Example: theme's bits 10 to 12, shifted left by 6, land at bits 16 to
            // 18, which is the slot of productImage's sixth parameter.
            val shiftedLeft = dirty shl 6
            ProductCellUi.productImage(
                null,
                null,
                imageModifier,
                contentScale,
                imageAlignment,
                theme,
                state,
                screenOrigin,
                options,
                null,
                composerImpl,
                (shiftedLeft and 0x70000) or 0x6000 or ((dirty shl 15) and 0x380000) or
                    (shiftedLeft and 0x1c00000) or ((dirty shl 18) and 0xe000000),
                515
            )

            // Text column taking the remaining width
            val columnBase = d_2.c(Modifier, 1.0f)
            if (!(1.0f > 0.0)) {
                ComposeRequire.throwIllegalArgument("invalid weight; must be greater than zero")
            }
            val columnModifier = columnBase.then(LayoutWeightElement(1.0f, true))
            // With spaceBetween, the name sits at the top of the column and the price, when shown,
            // sits at the bottom.
            val columnPolicy = ColumnLayout.measurePolicy(Arrangement.spaceBetween, Alignment2.start, composerImpl, 54)
            val columnKeyHash = composerImpl.compoundKeyHash
            val columnLocals = composerImpl.currentCompositionLocalMap()
            val materializedColumn = ModifierLayout.materialize(composerImpl, columnModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            ComposerHelpers.set(columnPolicy, setMeasurePolicy, composerImpl)
            ComposerHelpers.set(columnLocals, setCompositionLocals, composerImpl)
            if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                ComposeNodes.applyCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
            }
            ComposerHelpers.set(materializedColumn, setModifier, composerImpl)
            LabelComposable.label(
                null,
                null,
                0,
                0,
                state.productName,
                theme?.title,
                null,
                null,
                null,
                null,
                false,
                0,
                null,
                composerImpl,
                0,
                6,
                31695
            )
            val currentPrice = state.currentPrice
            // Only an OriginalPrice state shows a price label; any other price state leaves the
            // column with just the name.
            val price = if (currentPrice is PriceState.OriginalPrice) currentPrice else null
            if (price == null) {
                // An empty group with its own key keeps the group structure consistent when the
                // price appears or disappears.
                composerImpl.startReplaceGroup(104793609)
            } else {
                composerImpl.startReplaceGroup(104793610)
                val lowestPricedVariationPrice = price.lowestPricedVariationPrice
                // The price label's style stays null when the theme or its currentPrice is
                // missing.
                if (theme != null) {
                    val themeCurrentPrice = theme.currentPrice
                    if (themeCurrentPrice != null) {
                        notDiscountedTheme = themeCurrentPrice.notDiscounted
                    }
                }
                LabelComposable.label(
                    null,
                    null,
                    0,
                    0,
                    lowestPricedVariationPrice,
                    notDiscountedTheme,
                    null,
                    null,
                    null,
                    null,
                    false,
                    0,
                    null,
                    composerImpl,
                    0,
                    6,
                    31695
                )
            }
            // Closes whichever of the two price groups was opened above.
            composerImpl.end(false)
            // Closes the column node, so the buttons that follow become the row's third child.
            composerImpl.end(true)

            val buttonsModifier = d_2.c(Modifier, 1.0f)
            // screenOrigin is not passed to productCellButtons, so the callback slots move down by
            // one. Shifting right by 3 takes onQuantityUpdated from bits 19 to 21 to bits 16 to
            // 18, its slot as the sixth parameter there. Slots one to four are copied unchanged,
            // and 6 fills the modifier slot.
            val shiftedRight = dirty shr 3
            ProductCellUi.productCellButtons(
                buttonsModifier,
                state,
                options,
                theme,
                shouldShowWishlistIcon,
                onQuantityUpdated,
                onAddToWishlistClicked,
                onAddToBasketClicked,
                onNumberPickerClicked,
                composerImpl,
                (dirty and 0x70) or 6 or (dirty and 0x380) or (dirty and 0x1c00) or (0xe000 and dirty) or
                    (shiftedRight and 0x70000) or (shiftedRight and 0x380000) or
                    (shiftedRight and 0x1c00000) or (shiftedRight and 0xe000000)
            )
            // Closes the row node that was opened for the whole cell.
            composerImpl.end(true)
        } else {
            composerImpl.skipToGroupEnd()
        }
        // A non-null scope gets a block built from every original argument and the caller's own
        // changed flags, which is kept for restarting this group.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.block = Bh.ProductCellComposable(
                modifier,
                state,
                options,
                theme,
                shouldShowWishlistIcon,
                screenOrigin,
                onQuantityUpdated,
                onAddToWishlistClicked,
                onAddToBasketClicked,
                onNumberPickerClicked,
                changed,
                1
            )
        }
    }
}
