/*
 * Draws the overlays of one product cell inside a box whose size constraints are known: an image
 * pager, corner tags, a stock or basket action and image overlay tags. The mode value fixed at
 * construction picks one of three layouts. Modes 0 and 1 differ only in passing the box's maxWidth
 * to the image overlay. Any other value uses a layout with a single corner tag, an always-shown
 * row of overlay tags and a top row of basket and wishlist buttons. User actions leave through the
 * callback fields, each receiving the cell's ProductState, and later children draw above earlier
 * ones in the box.
 */
package app.productcell2

import app.productcell2.AddToBasketButton
import app.product.tags.ProductCornerTag
import app.productcell2.WishlistButton
import app.ui.locals.LocalConfig as LocalThemeRepository
import app.ui.common.ProductImageOverlay
import app.ui.common.ProductImagePager
import androidx.compose.ui.res.stringResource as localizedString
import labels.LabelWithDefaults as VennLabel
import app.ui.layout.cornerTagModifier
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dorravex.model.shared.product.PriceState
import com.dorravex.model.shared.product.ProductDiscountState
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.VennTextDecoration
import app.ui.locals.LocalConfig as AppConfig
import app.productcell2.ProductCellQuantityPicker as a
import labels.LabelFrame
import labels.LabelWithDefaults
import app.ui.modifiers.conditional as thenIf
import app.productcell2.ProductQuickAdd
import app.compose.screens.listSeparator as SeparatorRow
import app.ui.modifiers.padding
import app.helpers2.AppUtils.Companion.formatPrice
import androidx.compose.ui.res.stringResource as getStringResource
import wishlist.wishlistButton
import com.dorravex.android.R

/**
 * Content of a product cell inside a BoxWithConstraints; [mode] selects the layout.
 */
class ProductCellContent(
    private val theme: ProductCellTheme?,
    private val options: ProductCellOptions,
    private val state: ProductState,
    private val origin: ScreenOrigin,
    private val onNotifyMeClick: (ProductState) -> Unit,
    private val onAddToBasketClick: (ProductState) -> Unit,
    private val onWishlistClick: (ProductState) -> Unit,
    private val mode: Int,
) {

    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) = with(scope) {
        when (mode) {
            0 -> {
                // The pager is declared first so the tags, labels and buttons declared after it
                // are drawn on top of the images.
                ProductImagePager(
                    imageSwipeConfig = theme?.imageSwipeConfig,
                    options = options,
                    state = state,
                    origin = origin,
                    content = { ProductImageOverlay(theme = theme, onClick = onAddToBasketClick) },
                )
                // filterNotNull drops absent entries from the theme's corner tag list, and each
                // remaining tag gets its own Box whose modifier comes from cornerTagModifier with
                // this scope and the tag's alignment; three configured tags with one null give two
                // boxes.
                for (tag in LocalThemeRepository.current.theme().cornerTagsV3.filterNotNull()) {
                    Box(modifier = cornerTagModifier(this, tag.alignment)) {
                        ProductCornerTag(tag = tag, state = state)
                    }
                }
                // Out of stock wins over the basket option: the centred notify-me label replaces
                // the basket button, so isAddToBasketEnabled has no effect for such products.
                if (state.isOutOfStock) {
                    VennLabel(
                        modifier = Modifier.fillMaxWidth().align(Alignment.Center),
                        text = localizedString(2131953454),
                        theme = theme?.actions?.notifyMe,
                        onClick = { onNotifyMeClick(state) },
                        isSelected = false,
                    )
                } else if (options.isAddToBasketEnabled) {
                    // Button pushed to the end of the row
                    Row(modifier = Modifier.fillMaxWidth().align(Alignment.TopEnd)) {
                        // As the only weighted child, the spacer receives all width left after the
                        // button is measured.
                        Spacer(modifier = Modifier.weight(1f))
                        AddToBasketButton(
                            state = state,
                            iconSize = 28,
                            theme = theme,
                            onClick = onAddToBasketClick,
                        )
                    }
                }
                // Overlay tags are stacked vertically from the bottom start corner only when tags
                // are enabled; an empty imageOverlayTags list leaves an empty column.
                if (options.isTagsEnabled) {
                    Column(modifier = Modifier.fillMaxWidth().align(Alignment.BottomStart)) {
                        for (overlayTag in state.imageOverlayTags) {
                            VennLabel(text = overlayTag.label, theme = overlayTag.theme)
                        }
                    }
                }
            }
            1 -> {
                // maxWidth here is the constraint of the enclosing BoxWithConstraints, so the
                // overlay sees the cell's width limit.
                ProductImagePager(
                    imageSwipeConfig = theme?.imageSwipeConfig,
                    options = options,
                    state = state,
                    origin = origin,
                    content = {
                        ProductImageOverlay(theme = theme, maxWidth = maxWidth, onClick = onAddToBasketClick)
                    },
                )
                for (tag in LocalThemeRepository.current.theme().cornerTagsV3.filterNotNull()) {
                    Box(modifier = cornerTagModifier(this, tag.alignment)) {
                        ProductCornerTag(tag = tag, state = state)
                    }
                }
                // This stock and basket logic matches mode 0: out-of-stock products show the
                // notify-me label and never the basket button.
                if (state.isOutOfStock) {
                    VennLabel(
                        modifier = Modifier.fillMaxWidth().align(Alignment.Center),
                        text = localizedString(2131953454),
                        theme = theme?.actions?.notifyMe,
                        onClick = { onNotifyMeClick(state) },
                        isSelected = false,
                    )
                } else if (options.isAddToBasketEnabled) {
                    // Button pushed to the end of the row
                    Row(modifier = Modifier.fillMaxWidth().align(Alignment.TopEnd)) {
                        Spacer(modifier = Modifier.weight(1f))
                        AddToBasketButton(
                            state = state,
                            iconSize = 28,
                            theme = theme,
                            onClick = onAddToBasketClick,
                        )
                    }
                }
                // As in mode 0, the tag column appears only when isTagsEnabled is set.
                if (options.isTagsEnabled) {
                    Column(modifier = Modifier.fillMaxWidth().align(Alignment.BottomStart)) {
                        for (overlayTag in state.imageOverlayTags) {
                            VennLabel(text = overlayTag.label, theme = overlayTag.theme)
                        }
                    }
                }
            }
            else -> {
                ProductImagePager(
                    imageSwipeConfig = theme?.imageSwipeConfig,
                    options = options,
                    state = state,
                    origin = origin,
                    content = {
                        ProductImageOverlay(maxWidth = maxWidth, theme = theme, onClick = onNotifyMeClick)
                    },
                )
                // Only the first corner tag is shown in this layout
                for (tag in LocalThemeRepository.current.theme().cornerTagsV3.filterNotNull().take(1)) {
                    // The modifier goes straight onto the tag instead of a wrapping Box, and
                    // take(1) on an empty filtered list draws no tag at all.
                    ProductCornerTag(
                        modifier = cornerTagModifier(this, tag.alignment),
                        tag = tag,
                        state = state,
                    )
                }
                // Unlike modes 0 and 1, overlay tags are drawn regardless of isTagsEnabled, side
                // by side in a full-width row at the box's default top start position.
                Row(modifier = Modifier.fillMaxWidth()) {
                    for (overlayTag in state.imageOverlayTags) {
                        VennLabel(text = overlayTag.label, theme = overlayTag.theme)
                    }
                }
                // The action row is skipped entirely when neither button is enabled.
                if (options.isAddToBasketEnabled || options.isAddToWishlistEnabled) {
                    Row(modifier = Modifier.fillMaxWidth().align(Alignment.TopCenter).padding(2.dp)) {
                        if (options.isAddToBasketEnabled) {
                            AddToBasketButton(state = state, theme = theme, onClick = onAddToBasketClick)
                        }
                        // The weighted spacer keeps the basket button at the start and the
                        // wishlist button at the end; with only one enabled, it still sits at its
                        // own edge.
                        Spacer(modifier = Modifier.weight(1f))
                        if (options.isAddToWishlistEnabled) {
                            WishlistButton(
                                state = state,
                                iconSize = 42,
                                theme = theme,
                                onClick = onWishlistClick,
                            )
                        }
                    }
                }
            }
        }
    }
}

/*
 * Renders a product list cell: an image container on the left and a text column beside it, with a
 * separator underneath. The text column holds the title, subtitle, an optional variation name, a
 * wishlist button, the price and the basket or quantity controls. ProductCell owns a remembered
 * height state that ProductCellContainer's callback writes, so the text column takes whatever
 * height the image content reports. Prices come from the selected variation's selling plan when
 * one exists, otherwise from the product's current price state. Every theme value is nullable, so
 * each lookup falls back to product data or to a null theme.
 */
/**
 * Options switch four optional pieces on or off independently: the variation name, wishlist, add
 * to basket and the quantity picker. The container receives a copy of options whose first
 * constructor parameter is set to false.
 */
@Composable
fun ProductCell(
    modifier: Modifier,
    state: ProductState,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    screenOrigin: ScreenOrigin,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onSubscribeToRestockNotification: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
    onQuantityUpdated: (Int, ProductState) -> Unit,
    onNumberPickerClicked: (ProductState) -> Unit
) {
    Column {
        Row(
            modifier = modifier.fillMaxWidth(1.0f).padding(theme?.padding)
        ) {
            // Starts at 0.dp, so on the first frame the text column has zero height. When the
            // callback below writes a new value, reading imageHeight.value recomposes this Row at
            // the reported height.
            val imageHeight = remember { mutableStateOf(0.dp) }

            ProductCellContainer(
                Modifier.thenIf(theme?.image?.height != null, null) {
                    height((theme?.image?.height ?: 0).dp)
                },
                state,
                options.copy(false),
                theme,
                screenOrigin,
                onSubscribeToRestockNotification,
                onAddToBasketClicked,
                { imageHeight.value = it }
            )
            // Text column matches the height reported by the image container
            Column(
                modifier = Modifier.height(imageHeight.value)
            ) {
                if (theme?.titleLabelOptions != null) {
                    // The theme names a key into the product's labels map. If the map is null or
                    // lacks that key, the brand name is shown instead.
                    val text = state.labels?.get(theme.titleLabelOptions!!.value) ?: state.brandName
                    LabelWithDefaults(
                        text = text,
                        theme = theme.title
                    )
                } else {
                    // Without label options, a fixed themed title text takes precedence over the
                    // brand name.
                    LabelWithDefaults(
                        text = theme?.title?.text ?: state.brandName,
                        theme = theme?.title
                    )
                }
                Row(
                    modifier = Modifier.fillMaxWidth(1.0f)
                ) {
                    // The text takes 80 percent of the row width, leaving the rest for the spacer
                    // and the wishlist button.
                    Column(
                        modifier = Modifier.fillMaxWidth(0.8f)
                    ) {
                        if (theme?.subtitleLabelOptions != null) {
                            // Same lookup as the title, but it falls back to productName. Both
                            // subtitle branches cap the text at three lines.
                            val text = state.labels?.get(theme.subtitleLabelOptions!!.value) ?: state.productName
                            LabelWithDefaults(
                                modifier = Modifier.fillMaxWidth(1.0f),
                                maxLines = 3,
                                text = text,
                                theme = theme.subtitle
                            )
                        } else {
                            LabelWithDefaults(
                                modifier = Modifier.fillMaxWidth(1.0f),
                                maxLines = 3,
                                text = state.productName,
                                theme = theme?.subtitle
                            )
                        }
                        if (options.isVariationNameVisible) {
                            // The name is resolved from the variation and selling plan already
                            // chosen in the cart info; either id may be null.
                            val variationName = state.getTheVariationName(
                                variationId = state.cartInfo?.variationId,
                                sellingPlanId = state.cartInfo?.sellingPlanId
                            )
                            LabelWithDefaults(
                                modifier = Modifier.fillMaxWidth(1.0f),
                                text = variationName,
                                theme = theme?.variation?.copy(
                                    padding = Padding(left = theme.subtitle?.padding?.left ?: 0)
                                )
                            )
                        }
                    }
                    // The weighted spacer pushes the wishlist button to the end of the row.
                    Spacer(Modifier.weight(1.0f))
                    if (options.isAddToWishlistEnabled) {
                        wishlistButton(
                            productData = state,
                            theme = theme,
                            onAddToWishlistClicked = onAddToWishlistClicked
                        )
                    }
                }
                // Takes up the leftover height of the image-sized column, pinning the price row to
                // its bottom. While the height is still 0 there is nothing to take up.
                Spacer(Modifier.weight(1.0f))
                Row(
                    modifier = Modifier.fillMaxWidth(1.0f),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A selling plan takes priority over the product's own price state.
                    val sp = state.getVariationSellingPlan(
                        variationId = state.cartInfo?.variationId,
                        sellingPlanId = state.cartInfo?.sellingPlanId
                    )
                    if (sp != null) {
                        // Only the first price adjustment is used. With none, both formatted
                        // prices are null and the labels show empty text.
                        val pa = sp.priceAdjustments.firstOrNull()
                        val origFormatPrice = pa?.price?.amount?.toBigDecimal()
                            ?.formatPrice(AppConfig.current, pa.price?.currencyCode)
                        val discFormatPrice = pa?.compareAtPrice?.amount?.toBigDecimal()
                            ?.formatPrice(AppConfig.current, pa.compareAtPrice?.currencyCode)

                        LabelWithDefaults(
                            modifier = Modifier.padding(start = (theme?.subtitle?.padding?.left ?: 0).dp),
                            text = origFormatPrice ?: "",
                            theme = if (pa?.compareAtPrice?.amount != pa?.price?.amount) {
                                theme?.currentPrice?.discounted
                            } else {
                                theme?.currentPrice?.notDiscounted
                            }
                        )
                        if (pa?.compareAtPrice?.amount != pa?.price?.amount) {
                            LabelWithDefaults(
                                modifier = Modifier,
                                text = discFormatPrice ?: "",
                                theme = theme?.originalPrice?.let {
                                    it.copy(
                                        textStyle = it.textStyle.copy(
                                            textDecoration = VennTextDecoration.Strikethrough
                                        )
                                    )
                                }
                            )
                        }
                    } else {
                        LabelWithDefaults(
                            modifier = Modifier.padding(start = (theme?.subtitle?.padding?.left ?: 0).dp),
                            text = state.currentPrice.originalPrice,
                            theme = if (state.currentPrice.isDiscounted) {
                                theme?.currentPrice?.discounted
                            } else {
                                theme?.currentPrice?.notDiscounted
                            }
                        )
                        // The struck-through original price appears only for an OriginalPrice
                        // whose discount state is Discounted. This check is what makes the
                        // unchecked cast on the next line hold.
                        if ((state.currentPrice as? PriceState.OriginalPrice)?.discountState is ProductDiscountState.Discounted) {
                            LabelWithDefaults(
                                text = ((state.currentPrice as? PriceState.OriginalPrice)?.discountState as ProductDiscountState.Discounted).originalPrice,
                                theme = theme?.originalPrice?.let {
                                    it.copy(
                                        textStyle = it.textStyle.copy(
                                            textDecoration = VennTextDecoration.Strikethrough
                                        )
                                    )
                                }
                            )
                        }
                    }
                    Spacer(Modifier.weight(1.0f))
                    if (options.isAddToBasketEnabled) {
                        // A themed add-to-basket action shows a clickable frame with the
                        // add_to_bag string and never a loading state. Otherwise ProductQuickAdd
                        // receives the same basket callback.
                        if (theme?.actions?.addToBasket != null) {
                            LabelFrame(
                                modifier = Modifier.clickable { onAddToBasketClicked(state) },
                                text = getStringResource(R.string.add_to_bag),
                                theme = theme.actions.addToBasket,
                                isLoading = false
                            )
                        } else {
                            ProductQuickAdd(
                                productData = state,
                                theme = theme,
                                onAddToBasketClicked = onAddToBasketClicked
                            )
                        }
                    }
                    // Can appear alongside the basket control, since both flags are checked
                    // separately.
                    if (options.isQuantityPickerEnabled) {
                        a(
                            modifier = Modifier.padding(end = 8.dp),
                            productCellItem = state,
                            theme = theme,
                            onQuantityUpdated = onQuantityUpdated,
                            onNumberPickerClicked = onNumberPickerClicked
                        )
                    }
                }
            }
        }
        // Placed outside the padded row, so the theme's cell padding does not apply to the
        // separator.
        SeparatorRow(
            theme = theme?.separator,
        )
    }
}

/**
 * Wraps ProductCellContent in a Box so the caller's modifier, which carries the themed image
 * height from ProductCell, applies to it. Arguments are forwarded in ProductCellContent's own
 * order, with the height callback placed before the basket callback.
 */
@Composable
fun ProductCellContainer(
    modifier: Modifier,
    state: ProductState,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    screenOrigin: ScreenOrigin,
    onSubscribeToRestockNotification: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
    imageHeight: (Dp) -> Unit
) {
    Box(
        modifier = modifier
    ) {
        ProductCellContent(
            theme,
            options,
            state,
            screenOrigin,
            onSubscribeToRestockNotification,
            imageHeight,
            onAddToBasketClicked,
        )
    }
}

/**
 * ProductCell with the two changed words the decompiled restart lambda
 * app.productcell2.ProductCellLambda passes (the original took more parameters): composed in the
 * caller's composer.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ProductCell(
    modifier: Modifier,
    state: ProductState,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    screenOrigin: ScreenOrigin,
    onAddToWishlistClicked: Function1<*, *>,
    onSubscribeToRestockNotification: Function1<*, *>,
    onAddToBasketClicked: Function1<*, *>,
    onQuantityUpdated: Function2<*, *, *>,
    onNumberPickerClicked: Function1<*, *>,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    changed1: Int,
) = app.concierge.composeInto(composer, 1) {
    ProductCell(
        modifier,
        state,
        options,
        theme,
        screenOrigin,
        onAddToWishlistClicked as (ProductState) -> Unit,
        onSubscribeToRestockNotification as (ProductState) -> Unit,
        onAddToBasketClicked as (ProductState) -> Unit,
        onQuantityUpdated as (Int, ProductState) -> Unit,
        onNumberPickerClicked as (ProductState) -> Unit,
    )
}
