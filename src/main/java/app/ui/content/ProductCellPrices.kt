/*
 * Draws a product cell's prices as a column holding one row. The row shows the current price,
 * coloured by whether the product is discounted, and, for a discounted original-price state, the
 * pre-discount price struck through. renderPrice builds both layout nodes by hand through the
 * composer, opening and closing groups in strict nesting. It registers itself for restart so the
 * composer can rerun it with the same arguments.
 */
@file:OptIn(InternalComposeApi::class)

package app.ui.content

import androidx.compose.runtime.InternalComposeApi
import runtime.shouldExecute
import runtime.end
import com.dorravex.model.shared.product.PriceState
import com.dorravex.model.shared.product.ProductDiscountState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.VennTextDecoration
import com.dorravex.model.theme.plp.ProductCellTheme
import runtime.ComposeUtils as ComposerHelpers
import labels.LabelRenderer
import androidx.compose.foundation.layout.Arrangement
import runtime.ComposeUtils as ColumnLayout
import runtime.ComposeUtils as RowLayout
import runtime.ComposeUtils as NodeSetters
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import runtime.ComposeUtils as Updater
import androidx.compose.ui.Alignment
import runtime.ComposeUtils as ComposedModifier
import androidx.compose.ui.Modifier

/**
 * Renders the prices of a product cell.
 */
object ProductCellPrices {
    /**
     * Renders the current price of the product and, when it carries a discount,
     * the original price struck through next to it.
     */
    @JvmStatic
    fun renderPrice(
        changed: Int,
        state: ProductState,
        theme: ProductCellTheme?,
        composer: Composer?,
        modifier: Modifier?,
    ) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(-720372635)
        // Bits 0x30 describe state and bits 0x180 describe theme. When the caller left them clear,
        // the instance check fills in 32 or 256 for changed and 16 or 128 for unchanged.
        var dirty =
            if ((changed and 0x30) == 0) {
                (if (composerImpl.changedInstance(state)) 32 else 16) or changed
            } else {
                changed
            }
        if ((changed and 0x180) == 0) {
            dirty = dirty or if (composerImpl.changedInstance(theme)) 256 else 128
        }
        // The second argument is false only when the masked bits equal 146: state unchanged (16),
        // theme unchanged (128), bit 2 from the caller and bit 1 clear. For example, changed 2
        // with both unchanged gives 146, while changed 0 gives 144.
        if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            // Column node
            val horizontalAlignment = Alignment.Start
            val columnPolicy = ColumnLayout.columnPolicy(Arrangement.Top, horizontalAlignment, composerImpl, 48)
            val columnKeyHash = composerImpl.compoundKeyHash
            val columnLocals = composerImpl.currentCompositionLocalMap
            val columnModifier = ComposedModifier.materialize(composerImpl, modifier)
            val factory = NodeSetters.nodeConstructor()
            composerImpl.startReusableNode()
            // A node is created only while inserting; otherwise the existing one is reused. In
            // both cases the policy, locals, key hash and modifier are applied below.
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = NodeSetters.setMeasurePolicy()
            Updater.updateNode(columnPolicy, setMeasurePolicy, composerImpl)
            val setLocalMap = NodeSetters.setLocals()
            Updater.updateNode(columnLocals, setLocalMap, composerImpl)
            val setKeyHash = NodeSetters.setKeyHash()
            // The key hash is written only for a new node or when the remembered hash differs from
            // the current compound key.
            if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                ComposerHelpers.updateKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            val setModifier = NodeSetters.setModifier()
            Updater.updateNode(columnModifier, setModifier, composerImpl)

            // Row node
            val rowPolicy = RowLayout.rowPolicy(Arrangement.Start, Alignment.Top, composerImpl, 0)
            val rowKeyHash = composerImpl.compoundKeyHash
            val rowLocals = composerImpl.currentCompositionLocalMap
            val rowModifier = ComposedModifier.materialize(composerImpl, Modifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            Updater.updateNode(rowPolicy, setMeasurePolicy, composerImpl)
            Updater.updateNode(rowLocals, setLocalMap, composerImpl)
            if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                ComposerHelpers.updateKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            Updater.updateNode(rowModifier, setModifier, composerImpl)

            // The first label always shows currentPrice.originalPrice, whatever the price state.
            // Its colour is null when theme or its currentPrice is null.
            val originalPrice = state.currentPrice.originalPrice
            val discounted =
                state.currentPrice.isDiscounted
            val discountColor =
                if (discounted) {
                    theme?.currentPrice?.discounted
                } else {
                    theme?.currentPrice?.notDiscounted
                }
            LabelRenderer.TextLabel(
                null, null, 0, 0, originalPrice, discountColor, null, null, null, null, false, 0, null,
                composerImpl, 0, 6, 31695,
            )
            // Each branch opens exactly one replace group with its own key, so the composer can
            // tell the layouts apart. The struck-through label appears only for an OriginalPrice
            // whose discount state is Discounted.
            val price = state.currentPrice as? PriceState.OriginalPrice
            if (price == null) {
                composerImpl.startReplaceGroup(1436568112)
            } else {
                composerImpl.startReplaceGroup(1436568113)
                if (price.discountState is ProductDiscountState.Discounted) {
                    composerImpl.startReplaceGroup(227838072)
                    val discountState = price.discountState as ProductDiscountState.Discounted
                    val discountedOriginalPrice = discountState.originalPrice
                    // Copies the theme's originalPrice with only the text decoration replaced by
                    // strikethrough. A null theme or null originalPrice passes null to the label.
                    val strikethroughTheme =
                        theme?.originalPrice?.run {
                            copy(
                                textStyle =
                                    textStyle.run {
                                        copy(
                                            textDecoration =
                                                VennTextDecoration.Strikethrough,
                                        )
                                    },
                            )
                        }
                    LabelRenderer.TextLabel(
                        null, null, 0, 0, discountedOriginalPrice, strikethroughTheme, null, null, null, null,
                        false, 0, null, composerImpl, 0, 6, 31695,
                    )
                } else {
                    composerImpl.startReplaceGroup(226500298)
                }
                // Closes the inner discount group opened by either branch above.
                composerImpl.end(false)
            }
            // Closes the outer replace group, then the row and column nodes in the reverse order
            // of opening.
            composerImpl.end(false)
            composerImpl.end(true)
            composerImpl.end(true)
        } else {
            composerImpl.skipToGroupEnd()
        }
        // When a restart scope is returned, its block reruns renderPrice with the same modifier,
        // state and theme and the caller's original changed bits rather than dirty.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(RenderPriceLambda(modifier, state, theme, changed, 0))
        }
    }
}
