/*
 * Lays out one product cell. It takes a fixed sequence of references from scope and adds a
 * guideline at fraction 0.3 from "start". It then places the image panel, brand, optional wishlist
 * button, product name, optional variation line, optional quick-add, current price, a
 * struck-through original price when discounted, and an optional quantity picker. Each child's
 * placement is a constraint object, kept through the composer and rebuilt only when its inputs
 * report a change. ProductCellOptions flags decide which children appear and also steer the
 * constraints of neighbouring children. The product callbacks pass unchanged to the children.
 */
// helpersHashCode is the layout scope's published internal, which the inlined ConstraintLayout reads.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.productcell6

import labels.TextLabel

import app.flow.FlowConstraint
import app.helpers.AppHelpers
import app.ui.helpers.WishlistButtonCalls as LogConfig
import app.product.cell2.VariationConstraint
import app.productcell6.QuantityPickerCalls as ProductCellUi
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.PriceState
import com.dorravex.model.shared.product.ProductDiscountState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.VennTextDecoration
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import labels.LabelRenderer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.MutableState
import app.compose.bridge.UiKitComposeCalls.TextLabel
import app.compose.bridge.UiKitComposeCalls.LabelWithDefaults
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import runtime.ComposeUtils

/**
 * Is itself a function of (n0.l, Int), so the cell can be handed on as content; every value it
 * reads comes from the constructor, and one instance renders one ProductState.
 */
class ProductCellContent(
    private val invalidator: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onUpdate: () -> Unit,
    private val product: ProductState,
    private val options: ProductCellOptions,
    private val theme: ProductCellTheme?,
    private val origin: ScreenOrigin?,
    private val onProductClick: (ProductState) -> Unit,
    private val onAddToBasket: (ProductState) -> Unit,
    private val onWishlistClick: (ProductState) -> Unit,
    private val onQuantityChange: (ProductState, Int) -> Unit,
    private val onRemoveClick: (ProductState) -> Unit,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        val composerImpl = composer as Composer
        // Skips only when the low two bits of changed are exactly 2 and C() returns true; for
        // example changed = 6 gives 6 and 3 = 2 and may skip, while changed = 7 gives 3 and always
        // runs the body.
        if ((changed and 3) == 2 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            invalidator.value = Unit
            // b is read before j() runs, so the comparison at the end also catches a change made
            // by j() itself.
            val startId = scope.helpersHashCode
            scope.reset()
            composerImpl.startReplaceGroup(1786017182)

            // The names are assigned in call order, so reordering these g() calls changes which
            // value each child is placed with.
            val refs = scope.also { it.createRefs() }
            val imageRef = refs.createRef()
            val brandRef = refs.createRef()
            val productNameRef = refs.createRef()
            val variationRef = refs.createRef()
            // The fifth result is discarded, but the call stays so that priceRef and the names
            // after it keep their place in the sequence.
            refs.createRef()
            val priceRef = refs.createRef()
            val originalPriceRef = refs.createRef()
            val quantityPickerRef = refs.createRef()
            val addToBasketRef = refs.createRef()
            val wishlistRef = refs.createRef()

            // Vertical guideline at 30% from the start
            // (createGuidelineFromStart, which R8 had inlined: a helper id and reference, a
            // "vGuideline" spec with percent ["start", 0.3], and the helpers hash updated with the
            // kind code 3 and the fraction's hash.)
            val guideline = scope.createGuidelineFromStart(0.3f)

            // Any slot whose M() result is the sentinel empty gets a fresh constraint built and
            // stored with j0, even when no input reports a change.
            val empty = Composer.Empty
            val baseModifier = Modifier

            // The image constraint reads only the guideline; SpreadConstraint code 0 ties three
            // anchors to the parent and f to the guideline.
            val imageChanged = composerImpl.changed(guideline)
            var imageConstraint = composerImpl.rememberedValue()
            if (imageChanged || imageConstraint === empty) {
                imageConstraint = SpreadConstraint(guideline, 0)
                composerImpl.updateRememberedValue(imageConstraint)
            }
            val imageModifier = with(scope) { baseModifier.constrainAs(imageRef, imageConstraint as (ConstrainScope) -> Unit) }
            // Only the panel gets options with the first copy parameter forced to false; every
            // other child and constraint below reads the original options.
            val topIconUi = options.copy(false)
            ProductCellPanel(
                modifier = imageModifier,
                product = product,
                options = topIconUi,
                theme = theme,
                origin = origin,
                onProductClick = onProductClick,
                onAddToBasket = onAddToBasket,
                invalid = composerImpl,
                changed = 0
            )

            // The brand constraint also reads options, so any change to options rebuilds it;
            // passing the guideline first selects ProductCellConstraint code 0, which anchors to
            // wishlistRef only when the wishlist flag is on.
            val brandChanged = composerImpl.changed(guideline) or composerImpl.changedInstance(options) or composerImpl.changed(wishlistRef)
            var brandConstraint = composerImpl.rememberedValue()
            if (brandChanged || brandConstraint === empty) {
                brandConstraint = ProductCellConstraint(guideline, options, wishlistRef)
                composerImpl.updateRememberedValue(brandConstraint)
            }
            TextLabel(
                with(scope) { baseModifier.constrainAs(brandRef, brandConstraint as (ConstrainScope) -> Unit) },
                null, 0, 0,
                product.brandName,
                theme?.title,
                null, null, null, null, false, 0, null,
                composerImpl, 0, 6, 31694
            )

            // The button is placed only under the same flag that the brand constraint checks, so
            // the brand never anchors to a wishlistRef that has no child.
            if (options.isAddToWishlistEnabled) {
                composerImpl.startReplaceGroup(1787175527)
                // This constraint has no inputs, so it is built only when the slot holds empty;
                // wrapConstraints is one shared EdgeConstraint with code 0.
                var wishlistConstraint = composerImpl.rememberedValue()
                if (wishlistConstraint === empty) {
                    wishlistConstraint = EdgeConstraint.wrapConstraints
                    composerImpl.updateRememberedValue(wishlistConstraint)
                }
                LogConfig.render(
                    // 4 dp padding at the top and end
                    with(scope) { baseModifier.constrainAs(wishlistRef, wishlistConstraint as (ConstrainScope) -> Unit) }
                        .padding(top = 4.dp, end = 4.dp),
                    product, false, 0,
                    theme,
                    onWishlistClick,
                    composerImpl, 0, 12
                )
            } else {
                // Each optional child calls Y in both branches, with this same key in every empty
                // branch, and a single p(false) follows the if, so Y and p calls stay equal in
                // number whichever branch runs.
                composerImpl.startReplaceGroup(1783549798)
            }
            composerImpl.endReplaceGroup()

            val productNameChanged = composerImpl.changed(guideline)
            var productNameConstraint = composerImpl.rememberedValue()
            if (productNameChanged || productNameConstraint === empty) {
                productNameConstraint = SpreadConstraint(guideline, 1)
                composerImpl.updateRememberedValue(productNameConstraint)
            }
            // Only top and left survive from the subtitle padding, each 0 when unset; other
            // Padding fields take its constructor defaults, and a null theme or subtitle gives a
            // null style.
            val subtitleText = theme?.subtitle?.run {
                copy(
                    padding = Padding(
                        top = padding?.top ?: 0,
                        left = padding?.left ?: 0
                    )
                )
            }
            TextLabel(
                with(scope) { baseModifier.constrainAs(productNameRef, productNameConstraint as (ConstrainScope) -> Unit) },
                null, 0, 3,
                product.productName,
                subtitleText,
                null, null, null, null, false, 0, null,
                composerImpl, 3072, 6, 31686
            )

            // The variation constraint is built from addToBasketRef whether or not the quick-add
            // button is placed, and it also reads options, so a change to either ref or to options
            // rebuilds it.
            if (options.isVariationNameVisible) {
                composerImpl.startReplaceGroup(-357955917)
                val variationChanged =
                    composerImpl.changed(productNameRef) or composerImpl.changedInstance(options) or composerImpl.changed(addToBasketRef)
                var variationConstraint = composerImpl.rememberedValue()
                if (variationChanged || variationConstraint === empty) {
                    variationConstraint = VariationConstraint(productNameRef, options, addToBasketRef, 4)
                    composerImpl.updateRememberedValue(variationConstraint)
                }
                TextLabel(
                    with(scope) { baseModifier.constrainAs(variationRef, variationConstraint as (ConstrainScope) -> Unit) },
                    null, 0, 0,
                    product.getTheVariationName(
                        product.cartInfo?.variationId,
                        product.cartInfo?.sellingPlanId
                    ),
                    theme?.variation?.run {
                        // The variation style drops its own padding and takes only the subtitle's
                        // left inset, defaulting to 0, so it shares the product name's left
                        // padding.
                        copy(
                            padding = Padding(
                                left = theme?.subtitle?.padding?.left ?: 0
                            )
                        )
                    },
                    null, null, null, null, false, 0, null,
                    composerImpl, 0, 6, 31694
                )
            } else {
                composerImpl.startReplaceGroup(1783549798)
            }
            composerImpl.endReplaceGroup()

            if (options.isAddToBasketEnabled) {
                composerImpl.startReplaceGroup(1788961778)
                val basketChanged = composerImpl.changed(productNameRef)
                var basketConstraint = composerImpl.rememberedValue()
                if (basketChanged || basketConstraint === empty) {
                    basketConstraint = FlowConstraint(productNameRef, 7)
                    composerImpl.updateRememberedValue(basketConstraint)
                }
                AppHelpers.QuickAddButton(
                    with(scope) { baseModifier.constrainAs(addToBasketRef, basketConstraint as (ConstrainScope) -> Unit) },
                    product, 0, theme,
                    onAddToBasket,
                    composerImpl, 0, 4
                )
            } else {
                composerImpl.startReplaceGroup(1783549798)
            }
            composerImpl.endReplaceGroup()

            // Passing quantityPickerRef first selects ProductCellConstraint code 1, which ties the
            // price's e anchor to the picker reference even when the picker is hidden; only the g
            // anchor falls back to the parent.
            val priceChanged =
                composerImpl.changed(quantityPickerRef) or composerImpl.changedInstance(options) or composerImpl.changed(guideline)
            var priceConstraint = composerImpl.rememberedValue()
            if (priceChanged || priceConstraint === empty) {
                priceConstraint = ProductCellConstraint(quantityPickerRef, options, guideline)
                composerImpl.updateRememberedValue(priceConstraint)
            }
            val priceModifier = with(scope) { baseModifier.constrainAs(priceRef, priceConstraint as (ConstrainScope) -> Unit) }
            // When discounted and the picker is enabled, top and bottom come from the picker's
            // padding, otherwise from the discounted style's own padding, and left defaults to 10
            // only if unset; e.g. picker padding top 8, bottom 2 and no left gives top 8, bottom
            // 2, left 10.
            val priceTextStyle = if (product.currentPrice.isDiscounted) {
                theme?.currentPrice?.discounted?.run {
                    copy(
                        padding = Padding(
                            top = if (options.isQuantityPickerEnabled) {
                                theme?.quantityPicker?.padding?.top ?: 0
                            } else {
                                theme?.currentPrice?.discounted?.padding?.top ?: 0
                            },
                            bottom = if (options.isQuantityPickerEnabled) {
                                theme?.quantityPicker?.padding?.bottom ?: 0
                            } else {
                                theme?.currentPrice?.discounted?.padding?.bottom ?: 0
                            },
                            left = theme?.currentPrice?.discounted?.padding?.left ?: 10
                        )
                    )
                }
            } else {
                // The same picker rule sets the first and third arguments; the second is always 0
                // and the fourth always 10, whatever the not-discounted theme holds.
                theme?.currentPrice?.notDiscounted?.run {
                    copy(
                        padding = Padding(
                            if (options.isQuantityPickerEnabled) {
                                theme?.quantityPicker?.padding?.top ?: 0
                            } else {
                                theme?.currentPrice?.notDiscounted?.padding?.top ?: 0
                            },
                            0,
                            if (options.isQuantityPickerEnabled) {
                                theme?.quantityPicker?.padding?.bottom ?: 0
                            } else {
                                theme?.currentPrice?.notDiscounted?.padding?.bottom ?: 0
                            },
                            10
                        )
                    )
                }
            }
            // Both discounted and plain prices show currentPrice.originalPrice here; the discount
            // state only changes the style chosen above.
            TextLabel(
                priceModifier,
                null, 0, 0,
                product.currentPrice.originalPrice,
                priceTextStyle,
                null, null, null, null, false, 0, null,
                composerImpl, 0, 6, 31694
            )

            // The struck-through label needs both a PriceState.OriginalPrice and a Discounted
            // discount state; any other subtype or state adds no label but still makes paired Y
            // and p calls.
            val pricesState = product.currentPrice as? PriceState.OriginalPrice
            if (pricesState == null) {
                composerImpl.startReplaceGroup(1791483968)
            } else {
                composerImpl.startReplaceGroup(1791483969)
                if (pricesState.discountState is ProductDiscountState.Discounted) {
                    composerImpl.startReplaceGroup(-1375404001)
                    val originalPriceChanged = composerImpl.changed(priceRef)
                    var originalPriceConstraint = composerImpl.rememberedValue()
                    if (originalPriceChanged || originalPriceConstraint === empty) {
                        originalPriceConstraint = FlowConstraint(priceRef, 8)
                        composerImpl.updateRememberedValue(originalPriceConstraint)
                    }
                    val priceOriginalModifier = with(scope) { baseModifier.constrainAs(originalPriceRef, originalPriceConstraint as (ConstrainScope) -> Unit) }
                    val originalPrice =
                        (pricesState.discountState as ProductDiscountState.Discounted).originalPrice
                    // The original price keeps its theme style but forces strikethrough and
                    // replaces the padding with a left inset of 4; a null theme gives a null
                    // style.
                    val originalPriceTheme = theme?.originalPrice?.run {
                        copy(
                            textStyle = textStyle.copy(textDecoration = VennTextDecoration.Strikethrough),
                            padding = Padding(left = 4)
                        )
                    }
                    TextLabel(
                        priceOriginalModifier,
                        null, 0, 0,
                        originalPrice,
                        originalPriceTheme,
                        null, null, null, null, false, 0, null,
                        composerImpl, 0, 6, 31694
                    )
                } else {
                    composerImpl.startReplaceGroup(-1383431079)
                }
                composerImpl.endReplaceGroup()
            }
            composerImpl.endReplaceGroup()

            if (options.isQuantityPickerEnabled) {
                composerImpl.startReplaceGroup(1792441466)
                // The picker uses the shared spreadConstraints, built only when the slot holds
                // empty; the price constraint refers to quantityPickerRef regardless of this flag.
                var quantityConstraint = composerImpl.rememberedValue()
                if (quantityConstraint === empty) {
                    quantityConstraint = EdgeConstraint.spreadConstraints
                    composerImpl.updateRememberedValue(quantityConstraint)
                }
                val quantityPickerModifier =
                    with(scope) { baseModifier.constrainAs(quantityPickerRef, quantityConstraint as (ConstrainScope) -> Unit) }
                ProductCellUi.QuantityPicker(
                    0, 0,
                    product, theme,
                    onRemoveClick,
                    onQuantityChange,
                    composerImpl,
                    quantityPickerModifier
                )
            } else {
                composerImpl.startReplaceGroup(1783549798)
            }
            composerImpl.endReplaceGroup()
            // This last p(false) balances the Y(1786017182) issued before the references were
            // fetched.
            composerImpl.endReplaceGroup()

            // Layout helpers changed during this pass
            if (scope.helpersHashCode != startId) {
                ComposeUtils.sideEffect(onUpdate, composerImpl)
            }
        }
    }
}
