/*
 * Renders one product cell inside a ConstraintLayout, in either a cart-item layout or a
 * product-listing layout. The caller supplies the layout choice, the product state, an optional
 * cell theme, feature flags and click callbacks. Each layout creates its constraint references up
 * front and chains its pieces vertically by linking each one's top to an earlier reference's
 * bottom. Theme lookups are optional throughout, so a null cellTheme passes null styles down to
 * the labels. Corner tags are drawn by the private ProductImageTag helper at the end of the file.
 */
package app.flow

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.product.cell.ProductQuickAdd
import app.cart.RemoveCartItemButton
import app.compose.screens.UrlImage as ImageContent
import labels.TextLabel
import app.ui.modifiers.padding as themePadding
import app.tags.matchingCornerTags
import app.theme.LocalThemeProvider
import app.theme.currentTheme
import app.product.wishlist.WishlistButton
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.CornerTag
import com.dorravex.model.theme.product.ProductCellOptions

// switchIndex 0 lays out a cart item cell, any other value a product listing cell.
@Composable
fun ConstraintLayoutScope.ProductCellLambda(
    switchIndex: Int,
    product: ProductState,
    cellTheme: ProductCellTheme?,
    options: ProductCellOptions,
    onNotifyMe: (ProductState) -> Unit,
    onAddToWishlist: (ProductState) -> Unit,
    removeButtonContent: @Composable () -> Unit,
    onAddToBasket: (ProductState) -> Unit,
) {
    // Only the exact value 0 selects the cart branch, so 1, -1 or any other value all fall through
    // to the listing layout.
    when (switchIndex) {
        0 -> {
            // All references are created together so that constraints can point at a reference,
            // such as removeRef, before or without the composable that claims it.
            val (charityRef, nameRef, removeRef, detailsRef, bottomRef) = createRefs()
            Row(
                modifier = Modifier
                    .constrainAs(charityRef) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        // When the remove button is shown, the charity row ends at the button's
                        // start edge so the two do not overlap; otherwise it spans to the parent's
                        // end.
                        end.linkTo(if (options.isRemoveCartButtonEnabled) removeRef.start else parent.end)
                    }
                    .wrapContentHeight(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Only the first metafield with this key is used; if none matches or its value is
                // null, the row is still placed but stays empty.
                product.metaFields.firstOrNull {
                    it.key == "product-charity-key-title"
                }
                    ?.value?.let { attrDesc ->
                    TextLabel(text = attrDesc, theme = cellTheme?.attributeDescription)
                }
            }
            // The remove row is composed only when this flag is set, which keeps it in step with
            // the end constraint chosen for the charity row above.
            if (options.isRemoveCartButtonEnabled) {
                Row(
                    modifier = Modifier
                        .constrainAs(removeRef) {
                            top.linkTo(parent.top)
                            end.linkTo(parent.end)
                        }
                        .wrapContentHeight(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The weighted spacer takes all the free width, so the remove button sits at
                    // the row's end.
                    Spacer(Modifier.weight(1f))
                    RemoveCartItemButton(product, 0, removeButtonContent)
                }
            }

            TextLabel(
                modifier = Modifier.constrainAs(nameRef) {
                    // The name is anchored under removeRef, so it starts below the remove button
                    // when that button is present.
                    // Otherwise it starts under the charity row.
                    top.linkTo(if (options.isRemoveCartButtonEnabled) removeRef.bottom else charityRef.bottom)
                    start.linkTo(parent.start)
                },
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                text = product.productName,
                theme = cellTheme?.subtitle,
            )
            Column(
                modifier = Modifier.constrainAs(detailsRef) {
                    top.linkTo(nameRef.bottom)
                    start.linkTo(parent.start)
                },
            ) {
                // The variation line appears only when both cartInfo and its variationName are
                // non-null, and it clips rather than ellipsizes past two lines.
                product.cartInfo?.variationName?.let { variation ->
                    TextLabel(
                        maxLines = 2,
                        overflow = TextOverflow.Clip,
                        text = variation,
                        theme = cellTheme?.variation,
                    )
                }
                // As with the charity title, only the first metafield with this key is shown,
                // styled like an attribute description.
                product.metaFields.firstOrNull {
                    it.key == "user-bid-time"
                }
                    ?.value?.let {
                        TextLabel(text = it, theme = cellTheme?.attributeDescription)
                    }
            }
            Row(
                modifier = Modifier.constrainAs(bottomRef) {
                    // The bottom row stacks under the details column, so its vertical position
                    // depends on how many detail lines were drawn.
                    top.linkTo(detailsRef.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                ProductCellInfo(product, cellTheme)
                // The weighted spacer pushes the basket controls to the right edge, leaving the
                // product info on the left.
                Spacer(Modifier.weight(1f))
                // Modifier.align(Alignment.Bottom) overrides the row's centre alignment for these
                // controls only, pinning them to the row's bottom.
                renderBasketControls(
                    Modifier.align(Alignment.Bottom),
                    product,
                    options,
                    cellTheme,
                    removeButtonContent,
                    onNotifyMe,
                    onAddToWishlist,
                )
            }
        }

        else -> {
            // Six references are created here; notifyMeRef and basketRef are claimed only by
            // whichever of those two branches runs below.
            val (imageRef, cornerTagsRef, overlayTagsRef, wishlistRef, basketRef, notifyMeRef) = createRefs()
            Box(
                modifier = Modifier.constrainAs(imageRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            ) {
                ProductCellImage(product = product, theme = cellTheme)
            }

            // The tag list is read through LocalThemeProvider, so the cell recomposes when the
            // current theme's cornerTagsV3 changes.
            val tagS: Collection<CornerTag> = matchingCornerTags(
                product,
                LocalThemeProvider.current.currentTheme().cornerTagsV3,
            )
            // The corner-tag column is composed only when at least one tag matches the product.
            if (tagS.isNotEmpty()) {
                Column(
                    modifier = Modifier.constrainAs(cornerTagsRef) {
                        // The corner tags hang below the overlay-tag row rather than below the
                        // image.
                        top.linkTo(overlayTagsRef.bottom)
                        start.linkTo(parent.start)
                    },
                ) {
                    // At most two tags are drawn, and the index picks the padding. For example,
                    // with three matching tags only the first two render: index 0 uses tag1Padding
                    // and index 1 uses tag2Padding.
                    tagS.take(2).forEachIndexed { index, tag ->
                        val url = tag.imageConfig?.url ?: ""
                        // A tag without an image config falls back to a height of 50, which
                        // ProductImageTag turns into 50.dp.
                        val height = tag.imageConfig?.height ?: 50
                        val padding = when (index) {
                            0 -> cellTheme?.cellTagStyle?.tag1Padding
                            1 -> cellTheme?.cellTagStyle?.tag2Padding
                            else -> null
                        }

                        ProductImageTag(
                            url = url,
                            height = height,
                            padding = padding,
                            contentScale = ContentScale.FillHeight
                        )
                    }
                }
            }
            // This row is always composed, even when tags are disabled, because the corner tags
            // and basket row link to its bottom edge.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(overlayTagsRef) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    },
            ) {
                if (options.isTagsEnabled) {
                    product.imageOverlayTags.forEach {
                        TextLabel(text = it.label, theme = it.theme)
                    }
                }
            }
            // The row fills the width, and its spacer pushes the wishlist button to the end; when
            // wishlist is off, the row is empty.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(wishlistRef) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    },
            ) {
                if (options.isAddToWishlistEnabled) {
                    Spacer(Modifier.weight(1f))
                    WishlistButton(
                        productState = product,
                        iconSize = 36,
                        theme = cellTheme,
                        onClick = onAddToWishlist,
                    )
                }
            }
            // Out-of-stock takes precedence: the notify-me label replaces the quick-add button
            // even when basket adding is enabled.
            if (product.isOutOfStock) {
                TextLabel(
                    modifier = Modifier
                        .fillMaxWidth()
                        .constrainAs(notifyMeRef) {
                            bottom.linkTo(parent.bottom)
                            start.linkTo(parent.start)
                        },
                    text = stringResource(id = 2131953454),
                    theme = cellTheme?.actions?.notifyMe,
                    onClick = { onNotifyMe(product) }
                )
            } else if (options.isAddToBasketEnabled) {
                Row(
                    modifier = Modifier
                        .constrainAs(basketRef) {
                            // The quick-add row is anchored under the overlay-tag row, and its
                            // spacer pushes the button to the right edge.
                            top.linkTo(overlayTagsRef.bottom)
                            start.linkTo(parent.start)
                        }
                        .fillMaxWidth(),
                ) {
                    Spacer(Modifier.weight(1f))
                    ProductQuickAdd(
                        productState = product,
                        iconSize = 36,
                        theme = cellTheme,
                        onAddToBasketClicked = onAddToBasket,
                    )
                }
            }
        }
    }
}

/**
 * Draws one corner-tag image at a fixed height in dp, with its width wrapping the content and the
 * theme padding applied after the sizing modifiers.
 */
@Composable
private fun ProductImageTag(
    url: String,
    height: Int,
    padding: Padding?,
    contentScale: ContentScale,
) {
    ImageContent(
        modifier = Modifier
            .height(height.dp)
            .wrapContentWidth()
            .themePadding(padding),
        url = url,
        contentScale = contentScale
    )
}
