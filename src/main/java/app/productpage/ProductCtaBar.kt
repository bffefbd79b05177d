/*
 * Draws the sticky call-to-action row on the product page from PdpState: an optional quantity
 * stepper, a buy-now button, share and wishlist icons, and an add-to-bag button. Each optional
 * piece appears only when its theme, or the showWishlist flag, is set in stickyCTAState. A null
 * state therefore leaves just the add-to-bag button with default styling. Taps are not handled
 * here: every control calls one of the lambdas passed in, and the caller must update PdpState (for
 * example ctaQuantity or wishlist status) for the row to show new values. The add-to-bag label is
 * chosen from stock, preview, bundle and selection state.
 */
package app.productpage

import labels.TextLabel

import labels.LabelWithDefaults

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.config.InfoConfigProvider as ConfigRepositoryImpl
import app.helpers2.AppUtils.Companion.getOverrideString
import labels.LabelRenderer
import app.ui.helpers2.UiHelpers.parseColorOrDefault as parseColor
import app.ui.locals.LocalConfig as LocalConfigRepository
import app.ui.locals.LocalInfoConfig
import app.ui.modifiers.applyBackgroundColor as hexBackground
import app.ui.modifiers.noRippleClickable
import app.ui.modifiers.applyBackgroundColor as themedBackground
import app.ui.border.applyBorderStyle as themedBorder
import app.ui.modifiers.conditional as thenIf
import com.dorravex.model.config.OverrideStringKey
import com.dorravex.model.shared.UserPageInputData
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.Padding
import com.dorravex.android.R

@Composable
fun ProductCtaBar(
    modifier: Modifier,
    pdpState: PdpState,
    onBuyNowClicked: () -> Unit,
    onAddToBagClicked: (ProductState) -> Unit,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onCtaQuantityMinusClicked: () -> Unit,
    onCtaQuantityPlusClicked: () -> Unit,
    onShareUrlClicked: (String?) -> Unit,
    onProductBundleClicked: (productId: String?) -> Unit
) {
    val product = pdpState.data

    val stickyButtonState = pdpState.stickyCTAState
    val userPageData: UserPageInputData = pdpState.userPageInputData
    // productState may be null. The add-to-bag tap then falls back to the bundle callback, and
    // every stock or preview check below reads as false.
    val productState = product.productState

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center
    ) {
        Spacer(modifier = Modifier.height(4.dp))
        // Max intrinsic height makes the row as tall as its tallest child, so fillMaxHeight on the
        // quantity label stretches it to that height.
        Row(
            modifier = Modifier
                .height(IntrinsicSize.Max)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            //quantity picker
            stickyButtonState?.quantityPickerTheme?.run {
                // Runs with quantityPickerTheme as receiver, so backgroundColor, minus, quantity
                // and plus are its fields. The whole stepper is skipped when that theme is null.
                Row(
                    modifier = Modifier.themedBackground(backgroundColor, borderStyle),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    LabelWithDefaults(
                        modifier = Modifier,
                        text = "-", theme = minus, onClick = { onCtaQuantityMinusClicked.invoke() })
                    // The count shows userPageData.ctaQuantity and has no click handler, so it
                    // changes only when the caller updates state after a minus or plus tap. Its
                    // theme borrows the minus label's padding, or empty padding when minus is
                    // null.
                    LabelWithDefaults(
                        modifier = Modifier
                            .fillMaxHeight()
                            .width(48.dp),
                        text = userPageData.ctaQuantity.toString(),
                        theme = quantity?.copy(padding = minus?.padding ?: Padding.empty)
                    )
                    LabelWithDefaults(
                        modifier = Modifier,
                        text = "+",
                        theme = plus,
                        onClick = { onCtaQuantityPlusClicked.invoke() })
                }
                Spacer(modifier = Modifier.width(4.dp))
            }

            //buy now
            if (stickyButtonState?.buyNowTheme != null) {
                // Buy now is enabled only when no add-to-bag theme exists, so with both themes
                // present it is shown disabled and followed by a 16dp gap. weight(1f) gives it the
                // width left after the unweighted siblings are measured.
                TextLabel(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.buy_now),
                    theme = stickyButtonState.buyNowTheme,
                    enabled = stickyButtonState.addToBagTheme == null,
                    onClick = { onBuyNowClicked.invoke() }
                )
                if (stickyButtonState.addToBagTheme != null) {
                    Spacer(modifier = Modifier.width(16.dp))
                }
            }

            // share
            stickyButtonState?.shareTheme?.let { shareTheme ->
                Icon(
                    modifier = Modifier
                        .noRippleClickable { onShareUrlClicked.invoke(pdpState.shareUrl) }
                        .themedBackground(shareTheme.backgroundColor, shareTheme.borderStyle)
                        .padding(8.dp),
                    painter = painterResource(id = R.drawable.ic_share),
                    contentDescription = null,
                    // text colour of the theme, white when it cannot be parsed
                    tint = Color(
                        parseColor(
                            parseColor(android.graphics.Color.BLACK, "#FFFFFF"),
                            shareTheme.textStyle.textColor
                        )
                    )
                )
            }

            // wishlist
            if (stickyButtonState != null) {
                // wishlistTheme may be null even when showWishlist is true. The icon then has no
                // themed background and an unspecified tint.
                val wishlistTheme = stickyButtonState.wishlistTheme
                if (stickyButtonState.showWishlist) {
                    Icon(
                        modifier = Modifier
                            .noRippleClickable {
                                // Reads the product state at tap time, so with no product state
                                // the tap does nothing.
                                pdpState.data.productState?.let { onAddToWishlistClicked.invoke(it) }
                            }
                            .themedBackground(wishlistTheme?.backgroundColor, wishlistTheme?.borderStyle)
                            .padding(8.dp),
                        painter = painterResource(
                            id = if (productState?.isInWishlist == true) R.drawable.ic_wishlist_filled else R.drawable.ic_wishlist
                        ),
                        contentDescription = null,
                        tint = wishlistTheme?.textStyle?.textColor
                            ?.let { Color(parseColor(android.graphics.Color.BLACK, it)) }
                            ?: Color.Unspecified
                    )
                }
            }

            //button
            Column(
                modifier = Modifier
                    .noRippleClickable {
                        // A product state means a normal add to bag. Without one the tap is
                        // treated as a bundle and passes pdpState.id, which may be null.
                        pdpState.data.productState?.let {
                            onAddToBagClicked.invoke(it)
                        } ?: run {
                            onProductBundleClicked.invoke(pdpState.id)
                        }
                    }
                    .thenIf(stickyButtonState?.addToBagTheme?.borderStyle != null, null) {
                        themedBorder(stickyButtonState?.addToBagTheme?.borderStyle)
                    }
                    .hexBackground(stickyButtonState?.addToBagTheme?.backgroundColor, RectangleShape)
            ) {
                var buttonText = stringResource(R.string.add_to_cart)
                // The cast requires the provided config repository to be ConfigRepositoryImpl; any
                // other implementation throws ClassCastException here.
                val config = (LocalConfigRepository.current as ConfigRepositoryImpl).getAppConfig()
                // Every lowercase "cart" in the resource text becomes the configured basket title,
                // e.g. "Add to cart" with basketTitle "Bag" gives "Add to Bag". With no title the
                // text is unchanged.
                buttonText = buttonText.replace("cart", config.basketTitle ?: "cart")
                // Branches are checked in order, so out of stock wins over bundle, preview and
                // selection. An out-of-stock preview shows the notify-me text, and any other
                // out-of-stock product shows the sold-out override or resource.
                if (productState?.isOutOfStock == true) {
                    if (productState?.isPreview == true) {
                        buttonText = stickyButtonState?.notifyMeTheme?.text ?: stringResource(R.string.notify_me)
                    } else {
                        buttonText = LocalInfoConfig.current.getOverrideString(OverrideStringKey.SoldOut)
                            ?: stringResource(R.string.sold_out)
                    }
                } else if (productState?.hasBundleProducts == true) {
                    buttonText = stringResource(R.string.buy_bundle)
                } else if (productState?.isPreview == true) {
                    // For an in-stock preview, the coming-soon text replaces the label only when
                    // the theme supplies one; otherwise the cart label stays.
                    stickyButtonState?.comingSoonTheme?.text?.let { buttonText = it }
                } else if (userPageData.selectedVariation == null) {
                    if (productState?.variations?.size == 1) {
                        stickyButtonState?.addToBagTheme?.text?.let { buttonText = it }
                    } else if (productState?.options?.size == userPageData.selectedOptionsSelector.size) {
                        buttonText = stringResource(R.string.sold_out)
                    } else if (productState?.isOutOfStock == true) {
                        buttonText = LocalInfoConfig.current.getOverrideString(OverrideStringKey.SoldOut)
                            ?: stringResource(R.string.sold_out)
                    } else {
                        // Otherwise the user is prompted to choose an option, using the override
                        // string when one is configured.
                        buttonText = LocalInfoConfig.current.getOverrideString(OverrideStringKey.SelectOption)
                            ?: stringResource(R.string.select_an_option)
                    }
                } else {
                    // A chosen variation that is out of stock shows notify-me. One that is in
                    // stock keeps the add-to-bag theme text, or the cart label when the theme has
                    // none.
                    if (userPageData.selectedVariation?.isInStock == false) {
                        buttonText = stickyButtonState?.notifyMeTheme?.text ?: stringResource(R.string.notify_me)
                    } else {
                        stickyButtonState?.addToBagTheme?.text?.let { buttonText = it }
                    }
                }
                // The label gets no onClick here, and taps are taken by the column's
                // noRippleClickable, so the whole button area responds.
                LabelWithDefaults(
                    modifier = Modifier.fillMaxWidth(),
                    text = buttonText,
                    theme = stickyButtonState?.addToBagTheme
                )
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
    }
}
