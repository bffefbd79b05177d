/*
 * The image-and-controls part of a product cell: the product image (cells.ProductCellContent, with
 * the wishlist heart and the add-to-basket button when the options enable them), the overlay tags as
 * a badge over the image and the current price under it, each only while the options' badge and
 * price switches are on, and for bundle products a label that opens the bundle's contents.
 */
package app.product.cell

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.plp.gallery.selectPriceLabel
import cells.ProductCellContent
import com.dorravex.android.R
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import labels.LabelWithDefaults

@Suppress("UNUSED_PARAMETER")
@Composable
fun ProductCellWithOptions(
    modifier: Modifier = Modifier,
    state: ProductState,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    screenOrigin: ScreenOrigin,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
    onBundlePopUpClicked: (ProductState) -> Unit,
) {
    Column(modifier = modifier) {
        Box {
            ProductCellContent(
                state = state,
                options = options,
                theme = theme,
                configTheme = state.imageUrl,
                isWished = state.isInWishlist,
                onWishlistClicked = onAddToWishlistClicked,
                onBasketClicked = onAddToBasketClicked,
            )
            if (options.isBadgeEnabled && options.isTagsEnabled) {
                Row(modifier = Modifier.align(Alignment.TopStart)) {
                    state.imageOverlayTags.forEach { tag ->
                        LabelWithDefaults(text = tag.label, theme = tag.theme)
                    }
                }
            }
        }
        if (options.isPriceEnabled) {
            LabelWithDefaults(
                text = state.currentPrice.originalPrice,
                theme = theme?.selectPriceLabel(state.currentPrice),
            )
        }
        if (state.hasBundleProducts == true) {
            LabelWithDefaults(
                text = stringResource(R.string.product_cell_bundle_items),
                theme = theme?.subtitle,
                onClick = { onBundlePopUpClicked(state) },
            )
        }
    }
}
