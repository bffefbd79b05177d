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

import app.helpers.AppHelpers.Companion.QuickAddButton as AddToBasketButton
import app.product.tags.ProductCornerTag
import app.product.wishlist.WishlistButton
import app.theme.LocalThemeRepository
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
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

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
                            onClick = onWishlistClick,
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
                            onClick = onWishlistClick,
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
                    Row(modifier = a_2.l(Modifier.fillMaxWidth().align(Alignment.TopCenter), 2)) {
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
