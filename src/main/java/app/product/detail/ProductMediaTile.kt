/*
 * One tile of a product's media row on the occasions screen: the product's media entry (or image)
 * at a position, filling the tile's width; a tap hands the product and that position on.
 */
package app.product.detail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.lifecycle.ViewModel
import coil.compose.AsyncImage
import com.dorravex.model.api.product.ShopifyMedia
import com.dorravex.model.shared.ImageConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.story.StoryTheme

/**
 * Shows [media] when given, else [image]; the view model (the screen's
 * ProductRecommendationsViewModel) and story theme are those of the screen the row belongs to.
 */
@Composable
internal fun ProductMediaTile(
    viewModel: ViewModel,
    productState: ProductState,
    theme: StoryTheme,
    media: ShopifyMedia? = null,
    image: ImageConfig? = null,
    index: Int,
    onItemClick: (ProductState, Int) -> Unit,
) {
    AsyncImage(
        model = media?.src ?: image?.url,
        contentDescription = media?.altText,
        contentScale = ContentScale.Crop,
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onItemClick(productState, index) },
    )
}
