/*
 * Draws a sticky call-to-action bar for a product page. SmartStickyCtaBar picks the first entry of
 * cta.ctaMap whose source and type conditions match the product and the selected variation. It
 * then fills a Row with the items listed in ctaIcon.layout, in that order, and adds the CTA button
 * at the end when the layout does not place it. The bar creates one shouldTriggerAnim holder,
 * hands it to StickyStateObserver in a launched effect, and every CtaButton reads it. Clicks go to
 * the caller's lambdas, and the share click asks the view model for the URL.
 */
@file:JvmName("SmartStickyCtaKt")

package app.productpage

import com.dorravex.model.shared.UserPageInputData
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.plp.CtaIconLayout
import com.dorravex.model.theme.plp.CtaSource
import com.dorravex.model.theme.plp.CtaState
import com.dorravex.model.theme.plp.CtaType
import com.dorravex.model.theme.plp.SmartStickyCta
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastForEach
import androidx.lifecycle.viewmodel.compose.viewModel
import labels.LabelWithDefaults
import app.ui.modifiers.padding
import app.ui.modifiers.conditional
import androidx.compose.ui.res.stringResource as getStringResource
import app.ui.modifiers.applyBackgroundColor as background
import com.dorravex.android.R
import app.ui.modifiers.applyBackgroundColor as backgroundWithBorder
import app.ui.modifiers.noRippleClickable as clickableNoRipple

/**
 * Renders the chosen CTA state as a label with no text, styled only by its theme. A null state
 * gives a null theme and a null click argument. The click lambda is remembered on the state and
 * callback, so it is rebuilt only when one of them changes. Reading shouldTriggerAnim.value here
 * makes a change to it recompose this button.
 */
@Composable
fun CtaButton(
    modifier: Modifier,
    ctaState: CtaState?,
    shouldTriggerAnim: MutableState<Boolean>,
    onOpenButtonLinkerClicked: (CtaState?) -> Unit
) {
    LabelWithDefaults(
        modifier = modifier,
        text = null,
        theme = ctaState?.theme,
        onClick = remember(ctaState, onOpenButtonLinkerClicked, calculation = { { onOpenButtonLinkerClicked.invoke(ctaState) } }),
        shouldTriggerAnim = shouldTriggerAnim.value
    )
}

@Composable
fun SmartStickyCtaBar(
    modifier: Modifier,
    data: UserPageInputData,
    state: ProductState?,
    cta: SmartStickyCta?,
    onOpenButtonLinkerClicked: (CtaState?) -> Unit,
    onAddToWishlistClicked: (ProductState?) -> Unit,
    onCtaQuantityMinusClicked: () -> Unit,
    onCtaQuantityPlusClicked: () -> Unit,
    onShareUrlClicked: (shareUrl: String?) -> Unit,
    viewModel: ProductDetailViewModel = viewModel()
) {
    // Survives recomposition; the same holder goes to the observer below and to each CtaButton.
    val shouldTriggerAnim = remember { mutableStateOf(false) }
    val showDialog = remember { mutableStateOf(false) }
    // The Unit key runs the effect once when the bar enters composition and cancels it when the
    // bar leaves.
    LaunchedEffect(Unit) {
        StickyStateObserver(viewModel, shouldTriggerAnim)
    }
    // The dialog is drawn whether or not cta is null; dismissing it or pressing the positive
    // action both set the flag back to false.
    if (showDialog.value) {
        val title = getStringResource(R.string.dialog_premium_feature_title)
        val message = getStringResource(R.string.dialog_premium_feature_message)
        MessageDialog(
            title = title,
            message = message,
            showCancel = true,
            onDismissRequest = { showDialog.value = false },
            onPositive = { showDialog.value = false }
        )
    }
    // With a null cta nothing of the bar itself is drawn.
    if (cta != null) {
        // The order of ctaMap sets priority, because the first match wins. A null map or no match
        // leaves the state null, and the button is still drawn with a null theme.
        val availableCtaState = cta.ctaMap?.firstOrNull { ctaState ->
            when (ctaState.source) {
                // Matches only when a tag is set and the product contains it; a null tag or null
                // state gives false.
                CtaSource.Metafield -> ctaState.tag?.let { tag -> state?.findTagInProduct(tag) } == true
                // Matches when the product holds a non-null value under the metafield key.
                CtaSource.MetafieldKey -> ctaState.metafield?.let { key -> state?.getValueByMetaFieldKey(key) } != null
                // Looks at the selected variation rather than the product, so no selection means
                // no match.
                CtaSource.Selector -> ctaState.metafield?.let { key ->
                    data.selectedVariation?.getMetafieldValue(key)
                } != null

                // AddToBasket and Checkout always match, so any entry after one of them is never
                // reached.
                CtaSource.Sold_Out -> when (ctaState.type) {
                    CtaType.AddToBasket -> true
                    // With no variation selected, every product variant must be out of stock; with
                    // one selected, only that variation is checked.
                    CtaType.OutOfStock -> if (data.selectedVariation == null) {
                        state?.allProductIsOutOfStock == true
                    } else {
                        data.selectedVariation?.isInStock == false
                    }
                    // Requires a non-restockable product. With no variation, it matches once every
                    // option has a selection, for example 2 product options and 2 selected
                    // options. Otherwise the selected variation must be out of stock.
                    CtaType.SoldOut -> state != null && !state.isRestockable && if (data.selectedVariation == null) {
                        state.options.size == data.selectedOptionsSelector.size
                    } else {
                        data.selectedVariation?.isInStock == false
                    }
                    // PreOrder and ComingSoon use the same isPreview test, so whichever comes
                    // first in ctaMap wins.
                    CtaType.PreOrder -> (state?.isPreview == true)
                    CtaType.Checkout -> true
                    CtaType.Bundle -> state?.hasBundleProducts == true
                    CtaType.ComingSoon -> (state?.isPreview == true)
                    // The selected variation's sale state wins over the product's
                    CtaType.Sale -> if (data.selectedVariation != null) data.selectedVariation?.isOnSale == true else state?.isOnSale == true
                    // An entry with a null type never matches.
                    null -> false
                }

                // An entry with a null source never matches.
                null -> false
            }
        }
        // The height is fixed only when cta.height is set. Children are spaced by buttonPadding
        // dp, with 0 when it is unset.
        Row(
            modifier = modifier.background(cta.backgroundColor, RectangleShape).fillMaxWidth()
                .padding(cta.margin)
                .conditional(cta.height != null, null) { height(cta.height!!.dp) },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy((cta.buttonPadding ?: 0f).dp)
        ) {

            // A null layout draws no icons, and the trailing check then adds the button alone.
            cta.ctaIcon?.layout?.fastForEach { layout ->
                when(layout){
                    CtaIconLayout.AddToCartButton -> {
                        // Weight and height are applied only when configured; without a weight the
                        // button takes its natural width.
                        CtaButton(
                            modifier = Modifier
                                .conditional(cta.buttonWeight != null, null) { weight(cta.buttonWeight!!) }
                                .conditional(cta.buttonMaxHeight != null, null) { height(cta.buttonMaxHeight!!.dp) },
                            ctaState = availableCtaState,
                            shouldTriggerAnim = shouldTriggerAnim,
                            onOpenButtonLinkerClicked = onOpenButtonLinkerClicked
                        )
                    }
                    CtaIconLayout.QuantityPicker -> {
                        // Minus, quantity and plus sit side by side on one shared background and
                        // border.
                        Row(
                            modifier = Modifier
                                .conditional(cta.buttonMaxHeight != null, null) { height(cta.buttonMaxHeight!!.dp) }
                                .backgroundWithBorder(cta.ctaIcon?.quantityPickerDetails?.quantityPickerTheme?.backgroundColor, cta.ctaIcon?.quantityPickerDetails?.quantityPickerTheme?.borderStyle),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            LabelWithDefaults(
                                modifier = Modifier,
                                theme = cta.ctaIcon?.quantityPickerDetails?.quantityPickerTheme?.minus,
                                text = "-",
                                onClick = remember(onCtaQuantityMinusClicked) { { onCtaQuantityMinusClicked.invoke() } }
                            )
                            // The quantity label takes the minus label's padding, or
                            // Padding.empty, in place of its own. It shows data.ctaQuantity, which
                            // changes only through the caller after the minus or plus callbacks.
                            LabelWithDefaults(
                                modifier = Modifier.width(48.dp),
                                theme = cta.ctaIcon?.quantityPickerDetails?.quantityPickerTheme?.quantity?.copy(padding = cta.ctaIcon?.quantityPickerDetails?.quantityPickerTheme?.minus?.padding?: Padding.empty),
                                text = data.ctaQuantity.toString()
                            )
                            LabelWithDefaults(
                                modifier = Modifier,
                                theme = cta.ctaIcon?.quantityPickerDetails?.quantityPickerTheme?.plus,
                                text = "+",
                                onClick = remember(onCtaQuantityPlusClicked) { { onCtaQuantityPlusClicked.invoke() } }
                            )
                        }
                    }
                    // A null state counts as not in the wishlist, so the not-in-wishlist details
                    // are shown.
                    CtaIconLayout.Wishlist -> {
                        val isInWishList = state?.isInWishlist == true
                        val wishlistDetails = cta.ctaIcon?.getWishlistActualDetails(isInWishList)
                        ImageComposables(
                            modifier = Modifier
                                .backgroundWithBorder(wishlistDetails?.theme?.backgroundColor, wishlistDetails?.theme?.borderStyle)
                                .conditional(wishlistDetails?.weight != null, null) { weight(wishlistDetails!!.weight!!) }
                                .conditional(cta.buttonMaxHeight != null, null) { height(cta.buttonMaxHeight!!.dp) }
                                .clickableNoRipple(remember(state, onAddToWishlistClicked) { { onAddToWishlistClicked(state) } }),
                            resource = wishlistDetails?.theme?.image?.url,
                            theme = wishlistDetails?.theme?.image
                        )
                    }
                    // The share URL is fetched from the view model at click time rather than at
                    // composition, and it may be passed on as null.
                    CtaIconLayout.Share -> {
                        ImageComposables(
                            modifier = Modifier.backgroundWithBorder(cta.ctaIcon?.shareDetails?.theme?.backgroundColor, cta.ctaIcon?.shareDetails?.theme?.borderStyle)
                                .conditional(cta.ctaIcon?.shareDetails?.weight != null, null) { weight(cta.ctaIcon!!.shareDetails!!.weight!!) }
                                .conditional(cta.buttonMaxHeight != null, null) { height(cta.buttonMaxHeight!!.dp) }
                                .clickableNoRipple(remember(state, onShareUrlClicked, viewModel) { { onShareUrlClicked(viewModel.getShareUrl(state)) } }),
                            resource = cta.ctaIcon?.shareDetails?.theme?.image?.url,
                            theme = cta.ctaIcon?.shareDetails?.theme?.image
                        )

                    }
                }
            }
            // The CTA button goes last unless the icon layout already places it
            if (cta.ctaIcon?.layout?.contains(CtaIconLayout.AddToCartButton) != true) {
                // Uses the same modifiers as the in-layout button, so both placements look the
                // same.
                CtaButton(
                    modifier = Modifier
                        .conditional(cta.buttonWeight != null, null) { weight(cta.buttonWeight!!) }
                        .conditional(cta.buttonMaxHeight != null, null) { height(cta.buttonMaxHeight!!.dp) },
                    ctaState = availableCtaState,
                    shouldTriggerAnim = shouldTriggerAnim,
                    onOpenButtonLinkerClicked = onOpenButtonLinkerClicked
                )
            }
        }

    }
}
