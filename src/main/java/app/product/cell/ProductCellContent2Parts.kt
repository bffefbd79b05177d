/*
 * What app.product.cell's ProductCellContent2 (a product cell's image area) calls, written from that
 * one caller:
 * - CellContentOrientation: the cell content layouts it chooses between.
 * - ProductImageSwipe: the product's image gallery (AppHelpers.swipeableImageGallery, as
 *   images.ProductCellImageContent draws it) with the caller's modifier, each page drawn by content.
 * - ProductImageContent: a page in the cell theme's image style (images.ProductCellRegularImage);
 *   DefaultProductImageContent: a page in the default image style (no cell theme).
 * - alignFor: a corner tag's place in the box (app.ui.layout.cornerTagModifier);
 *   ProductCornerTag(tag, state): app.product.tags.ProductCornerTag with no modifier of its own.
 * - appTheme: the config the corner tags come from (VennConfig.infoConfig); c(): the box's maxWidth;
 *   ProductState.isOutOfStock() the product's out-of-stock flag, in the call form the caller uses.
 */
package app.product.cell

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.config.VennConfig
import app.helpers2.AppHelpers
import app.ui.layout.cornerTagModifier
import com.dorravex.model.config.Alignment as TagAlignment
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ImageSwipeConfig
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.CornerTag
import com.dorravex.model.theme.product.ProductCellOptions
import images.ProductCellImageScope
import images.ProductCellRegularImage

enum class CellContentOrientation {
    ImageAboveInfo,
    ImageBelowInfo,
    InfoOnlyForStore,
    StyledWithInfo,
    VerticalCell,
    Unknown,
}

@Composable
fun ProductImageSwipe(
    modifier: Modifier = Modifier,
    config: ImageSwipeConfig?,
    options: ProductCellOptions,
    state: ProductState,
    origin: ScreenOrigin,
    content: @Composable ProductCellImageScope.() -> Unit,
) {
    val page: @Composable (Modifier, String) -> Unit = { pageModifier, url -> ProductCellImageScope(pageModifier, url).content() }
    AppHelpers.swipeableImageGallery(
        modifier,
        config,
        options,
        state,
        origin,
        // The compiler already makes this composable lambda a ComposableLambda; wrapped once more,
        // the runtime would cast the inner ComposableLambda to Function4 and fail.
        page as ComposableLambda,
        currentComposer,
        0,
        0,
    )
}

@Suppress("UNUSED_PARAMETER")
@Composable
fun ProductCellImageScope.ProductImageContent(scope: BoxWithConstraintsScope, theme: ProductCellTheme?) {
    ProductCellRegularImage(theme)
}

val DefaultProductImageContent: @Composable ProductCellImageScope.() -> Unit = { ProductCellRegularImage(null) }

fun BoxWithConstraintsScope.alignFor(alignment: TagAlignment?): Modifier = cornerTagModifier(this, alignment)

@Composable
fun ProductCornerTag(tag: CornerTag, state: ProductState) {
    app.product.tags.ProductCornerTag(tag = tag, state = state)
}

internal val VennConfig.appTheme: InfoConfig get() = infoConfig

internal fun BoxWithConstraintsScope.c(): Dp = maxWidth

internal fun ProductState.isOutOfStock(): Boolean = isOutOfStock

/**
 * A page of the cell's image gallery in the cell theme's image style, in the form
 * productcell.compose's cells call it (cell theme, then the image box).
 */
@Composable
fun ProductCellImageScope.ProductCellImageContent(theme: ProductCellTheme?, scope: BoxWithConstraintsScope) {
    ProductImageContent(scope, theme)
}
