/*
 * Lays out a horizontal product cell: a square product image on the start side and, beside it, a
 * column holding tags and the wishlist button, then name, variation, price, quantity picker and
 * one basket or restock action, then an overlay slot. ProductCellLayout builds the frame and
 * passes state, theme, options and callbacks down to ProductCellDetails, which chooses what to
 * show from the product state and the option flags. Nullable theme parts fall back to defaults via
 * LabelWithDefaults. Callbacks are only forwarded, never called during composition, so clicks
 * reach the caller with the product id.
 */
@file:JvmName("ProductCellLayouts")

package app.productcell5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.product.wishlist.ProductCellWishlistIcon as LogConfig
import app.plp.gallery.isDiscounted
import app.plp.gallery.lowestPriceVariationOf
import app.plp.gallery.originalPriceOf
import app.plp.gallery.selectPriceLabel
import app.product.cell4.ProductCellUi
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.PriceState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.VennTextDecoration
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import labels.LabelWithDefaults
import app.compose.screens.listSeparator
import androidx.compose.ui.res.stringResource as getStringResource
import app.productcell2.ProductQuickAdd
import com.dorravex.android.R

/**
 * Overlay slot of the product cell; it currently draws nothing.
 */
@Composable
private fun ProductCellOverlay(
    modifier: Modifier,
    state: ProductState,
    theme: ProductCellTheme?,
    options: ProductCellOptions,
    onSubscribeToRestockNotification: (String) -> Unit,
    onAddToBasketClicked: (String) -> Unit
) {
}

@Composable
internal fun ProductCellLayout(
    modifier: Modifier,
    state: ProductState,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    inWishlist: Boolean,
    screenOrigin: ScreenOrigin,
    onQuantityUpdated: (String, Int?) -> Unit,
    onAddToWishlistClicked: (String) -> Unit,
    onSubscribeToRestockNotification: (String) -> Unit,
    onAddToBasketClicked: (String) -> Unit,
    onNumberPickerClicked: (String?) -> Unit
) {
    // Row height in dp comes from the theme image height, or 180 when the theme or its image is
    // null; for example, an image height of 120 gives a 120 dp row with a 120 by 120 image.
    val height = theme?.image?.height ?: 180

    // Square product image on the start side, details filling the rest of the row.
    Row(
        modifier = modifier.height(height.dp)
    ) {
        // fillMaxHeight followed by aspectRatio(1f) makes the image square, with its side equal to
        // the row height.
        ProductCellUi.productCell(
            modifier = Modifier
                .fillMaxHeight()
                .aspectRatio(1f),
            state = state,
            theme = theme,
            screenOrigin = screenOrigin,
            options = options
        )

        // weight(1f) gives the column all the width the image leaves. SpaceBetween pins the tag
        // and wishlist row to the top and the overlay slot to the bottom, with the details between
        // them.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(end = 8.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // Tags need both a non-empty tag list and the tags option, so an enabled option
                // with no tags draws nothing.
                if (state.imageOverlayTags.isNotEmpty() && options.isTagsEnabled) {
                    ProductCellUi.imageOverlayTags(
                        modifier = Modifier,
                        state = state
                    )
                }
                // The weighted spacer keeps the wishlist icon at the end of the row even when no
                // tags are drawn.
                Spacer(modifier = Modifier.weight(1f))
                if (options.isAddToWishlistEnabled) {
                    LogConfig.wishlistIcon(
                        productState = state,
                        isInWishlist = inWishlist,
                        productCellTheme = theme,
                        onAddToWishlistClicked = onAddToWishlistClicked,
                    )
                }
            }

            ProductCellDetails(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 4.dp),
                productState = state,
                theme = theme,
                options = options,
                onQuantityUpdated = onQuantityUpdated,
                onNumberPickerClicked = onNumberPickerClicked,
                onSubscribeToRestockNotification = onSubscribeToRestockNotification,
                onAddToBasketClicked = onAddToBasketClicked
            )
            ProductCellOverlay(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.End)
                    .padding(end = 8.dp),
                state = state,
                theme = theme,
                options = options,
                onSubscribeToRestockNotification = onSubscribeToRestockNotification,
                onAddToBasketClicked = onAddToBasketClicked
            )
        }
    }
}

@Composable
private fun ProductCellDetails(
    modifier: Modifier,
    productState: ProductState,
    theme: ProductCellTheme?,
    options: ProductCellOptions,
    onQuantityUpdated: (String, Int?) -> Unit,
    onNumberPickerClicked: (String?) -> Unit,
    onSubscribeToRestockNotification: (String) -> Unit,
    onAddToBasketClicked: (String) -> Unit,
) {
    Column(modifier = modifier) {
        // The product name uses the subtitle style with its start and end padding zeroed, so it
        // lines up with the column edge. It wraps to at most two lines and then ends in an
        // ellipsis.
        LabelWithDefaults(
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            text = productState.productName,
            theme = theme?.subtitle?.let {
                it.copy(padding = it.padding.copy(left = 0, right = 0))
            }
        )
        // A null cartInfo or a null variation name skips the variation line whatever the option
        // says.
        val subtitle = productState.cartInfo?.variationName

        if (subtitle != null) {
            if (options.isVariationNameVisible) {
                // The variation label borrows the subtitle's padding with start and end zeroed. It
                // keeps its own padding only when the subtitle theme or its padding is null.
                LabelWithDefaults(
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    text = subtitle,
                    theme = theme?.variation?.let { variation ->
                        variation.copy(
                            padding = theme.subtitle?.padding?.copy(left = 0, right = 0) ?: variation.padding
                        )
                    }
                )
            }
        }
        // The separator sits between the name block and the price row. A null theme passes a null
        // separator config.
        listSeparator(theme = theme?.separator)

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The price label style is picked from the current price state, and its horizontal
            // padding is zeroed like the other labels.
            val customPriceTheme = theme?.selectPriceLabel(productState.currentPrice)?.let {
                it.copy(padding = it.padding.copy(left = 0, right = 0))
            }

            LabelWithDefaults(
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                text = productState.currentPrice.lowestPriceVariationOf(),
                theme = customPriceTheme
            )
            if (productState.currentPrice.isDiscounted) {
                // This cast holds only while isDiscounted is true just for
                // PriceState.OriginalPrice. Any other subtype reaching here would throw
                // ClassCastException.
                val priceDiscountState = productState.currentPrice as PriceState.OriginalPrice

                // Strikethrough is forced on the original price whatever decoration the theme
                // sets. Only start and end padding are cleared.
                val originalPriceTheme = theme?.originalPrice?.let {
                    it.copy(
                        textStyle = it.textStyle.copy(textDecoration = VennTextDecoration.Strikethrough),
                        padding = it.padding.copy(left = 0, right = 0)
                    )
                }

                LabelWithDefaults(
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    text = priceDiscountState.discountState.originalPriceOf(),
                    theme = originalPriceTheme
                )
            }
            // The weighted spacer pushes the quantity picker to the end of the price row.
            Spacer(modifier = Modifier.weight(1f))
            // The picker needs cartInfo as well as the option, so a product with no cart info
            // never shows it even when the option is enabled.
            if ((productState.cartInfo != null) && options.isQuantityPickerEnabled)
                ProductCellUi.quantityPicker(
                    modifier = Modifier,
                    state = productState,
                    theme = theme,
                    onQuantityUpdated = { product, quantity -> onQuantityUpdated(product.id, quantity) },
                    onNumberPickerClicked = { product -> onNumberPickerClicked(product.id) }
                )
        }

        Row(
            modifier = Modifier.padding(end = 8.dp),
            horizontalArrangement = Arrangement.End
        ) {
            // The actions box reuses the details modifier.
            Box(modifier = modifier, contentAlignment = Alignment.CenterEnd) {
                // The three action checks exclude each other. The first two split on whether an
                // add to basket theme exists, and both need stock. The third needs the product out
                // of stock. The non-null check also lets theme.actions.addToBasket be read without
                // a null check below.
                if (theme?.actions?.addToBasket != null && !productState.isOutOfStock && options.isAddToBasketEnabled) {
                    LabelWithDefaults(
                        text = getStringResource(id = R.string.add_to_basket),
                        theme = theme.actions.addToBasket,
                        onClick = { onAddToBasketClicked(productState.id) }
                    )
                }
                // With no add to basket label theme, the quick add control is used instead,
                // aligned to the centre end of the box.
                if (theme?.actions?.addToBasket == null && !productState.isOutOfStock && options.isAddToBasketEnabled) {
                    ProductQuickAdd(
                        modifier = Modifier.align(Alignment.CenterEnd),
                        productData = productState,
                        theme = theme,
                        onAddToBasketClicked = { product -> onAddToBasketClicked(product.id) }
                    )
                }
                // Notify me is also gated by the add to basket option. An out of stock product
                // with no notifyMe theme shows no action.
                if (theme?.actions?.notifyMe != null && productState.isOutOfStock && options.isAddToBasketEnabled) {
                    LabelWithDefaults(
                        text = getStringResource(id = R.string.notify_me),
                        theme = theme.actions.notifyMe,
                        onClick = { onSubscribeToRestockNotification(productState.id) }
                    )
                }
            }
        }
    }
}

/**
 * ProductCellDetails in the form the decompiled restart lambda app.product.cell.ProductCellContent
 * calls it (its flags first, composer and modifier last). The callbacks go in the order that
 * lambda's constructor captures them: quantity (onAction), then number picker (onSelect), restock
 * (onOpen) and basket (onChange). The flags were packed for the original parameter order, so the
 * details are composed with flags 1 (compare every argument).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ProductCellDetails(
    changed: Int,
    productState: ProductState,
    theme: ProductCellTheme?,
    options: ProductCellOptions,
    onSelect: Function1<*, *>,
    onOpen: Function1<*, *>,
    onChange: Function1<*, *>,
    onAction: Function2<*, *, *>,
    composer: androidx.compose.runtime.Composer,
    modifier: Modifier,
) {
    val content: @Composable () -> Unit = {
        ProductCellDetails(
            modifier,
            productState,
            theme,
            options,
            onAction as (String, Int?) -> Unit,
            onSelect as (String?) -> Unit,
            onOpen as (String) -> Unit,
            onChange as (String) -> Unit,
        )
    }
    (content as Any as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(composer, 1)
}

/**
 * The card form product.cell's ProductListContent (variant 0) calls: productcell2's product cell
 * (wishlist, restock, basket) with the caller's content below it. Written from that caller (guess).
 */
@Composable
fun ProductCellCard(
    theme: ProductCellTheme?,
    state: ProductState,
    options: ProductCellOptions,
    content: @Composable () -> Unit,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onSubscribeToRestockNotification: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
) {
    Column {
        productcell2.ProductCell(Modifier, state, options, theme, onAddToWishlistClicked, onSubscribeToRestockNotification, onAddToBasketClicked)
        content()
    }
}
