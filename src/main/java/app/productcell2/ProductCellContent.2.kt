/*
 * Renders a product list cell: an image container on the left and a text column beside it, with a
 * separator underneath. The text column holds the title, subtitle, an optional variation name, a
 * wishlist button, the price and the basket or quantity controls. ProductCell owns a remembered
 * height state that ProductCellContainer's callback writes, so the text column takes whatever
 * height the image content reports. Prices come from the selected variation's selling plan when
 * one exists, otherwise from the product's current price state. Every theme value is nullable, so
 * each lookup falls back to product data or to a null theme.
 */
package app.productcell2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.PriceState
import com.dorravex.model.shared.product.ProductDiscountState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.VennTextDecoration
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import app.ui.locals.LocalConfig as AppConfig
import io.channel.com.bumptech.glide.a
import labels.LabelFrame
import labels.LabelWithDefaults
import app.ui.modifiers.conditional as thenIf
import app.helpers.AppHelpers.Companion.QuickAddButton as ProductQuickAdd
import separator.SeparatorRow
import app.ui.modifiers.padding
import app.helpers2.AppUtils.Companion.formatPrice
import androidx.compose.ui.res.stringResource as getStringResource
import wishlist.wishlistButton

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
                                selectedVariationId = state.cartInfo?.variationId,
                                selectedSellingPlanId = state.cartInfo?.sellingPlanId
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
                        selectedVariationId = state.cartInfo?.variationId,
                        selectedSellingPlanId = state.cartInfo?.sellingPlanId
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
                                            decoration = VennTextDecoration.Strikethrough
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
                                            decoration = VennTextDecoration.Strikethrough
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
