/*
 * Renders a product cell's image area inside a BoxWithConstraints and picks the layout from the
 * cell content orientation. Five orientations share one path: an image swipe built from
 * ProductImageContent, with a #F5F5F5 overlay box when the product is out of stock. The vertical
 * cell sizes the swipe through ProductCellImageSizer variants 6 and 7 and draws corner tags from
 * the app theme over it.
 */
package app.product.cell

import N2.f
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.g
import androidx.compose.foundation.layout.t
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.locals.LocalConfig as ConfigLocal
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import app.support3.stdlib.n0
import app.support3.stdlib.v0
import app.ui.modifiers.applyBackgroundColor
import app.ui.modifiers.conditional

@Composable
fun BoxWithConstraintsScope.ProductCellContent2(
    orientation: CellContentOrientation,
    options: ProductCellOptions,
    state: ProductState,
    cellTheme: ProductCellTheme?,
    cellOrigin: ScreenOrigin
) {
    // Unknown takes the same path as the image-and-info layouts instead of drawing nothing.
    when (orientation) {
        CellContentOrientation.ImageAboveInfo,
        CellContentOrientation.ImageBelowInfo,
        CellContentOrientation.InfoOnlyForStore,
        CellContentOrientation.StyledWithInfo,
        CellContentOrientation.Unknown -> {
            // Hands this BoxWithConstraintsScope and the theme to ProductImageContent.
            ProductImageSwipe(
                config = cellTheme?.imageSwipeConfig,
                options = options,
                state = state,
                origin = cellOrigin,
                content = { ProductImageContent(this@ProductCellContent2, cellTheme) }
            )

            // Overlay drawn over the image of an out-of-stock product
            if (state.isOutOfStock()) {
                // Both sides start from c(), and the g side is also scaled by heightMultiplier,
                // which defaults to 1, as in sizer variant 0; a multiplier of 1.5 makes it 1.5
                // times the t side.
                Box(
                    modifier = Modifier
                        .f(0.5f)
                        .t(c())
                        .g(c() * (cellTheme?.heightMultiplier ?: 1f))
                        .applyBackgroundColor("#F5F5F5", G0.a)
                )
            }
        }

        CellContentOrientation.VerticalCell -> {
            // Variant 6 is gated on a non-null image width and variant 7 on a non-null height, and
            // the content is DefaultProductImageContent rather than ProductImageContent.
            ProductImageSwipe(
                modifier = Modifier.conditional(cellTheme?.image?.width != null, null) {
                    ProductCellImageSizer(cellTheme, 6).invoke(this)
                }.conditional(cellTheme?.image?.height != null, null) {
                    ProductCellImageSizer(cellTheme, 7).invoke(this)
                },
                config = cellTheme?.imageSwipeConfig,
                options = options,
                state = state,
                origin = cellOrigin,
                content = DefaultProductImageContent
            )

            // The corner tags are read from the app theme in ConfigLocal.current, and each one is
            // drawn in its own Box placed by alignFor.
            val corners = ConfigLocal.current.appTheme.cornerTagsV3.n0().v0(1)
            for (tag in corners) {
                Box(
                    modifier = alignFor(tag.alignment),
                    content = { ProductCornerTag(tag, state) }
                )
            }
        }
    }
}
