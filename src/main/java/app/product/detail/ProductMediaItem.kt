package app.product.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.dorravex.model.api.product.ShopifyMedia
import com.dorravex.model.shared.ImageConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.story.StoryTheme

// Row item showing the product media entry at the given index
internal fun productMediaItemContent(
    mediaList: List<ShopifyMedia>,
    viewModel: ProductRecommendationsViewModel,
    productState: ProductState,
    theme: StoryTheme,
    onItemClick: (ProductState, Int) -> Unit
): @Composable LazyItemScope.(index: Int) -> Unit = { index ->
    val media = mediaList[index]
    ProductMediaTile(viewModel, productState, theme, media = media, index = index, onItemClick = onItemClick)
}

// Row item showing the product image at the given index
internal fun productImageItemContent(
    imagesList: List<ImageConfig>,
    viewModel: ProductRecommendationsViewModel,
    productState: ProductState,
    theme: StoryTheme,
    onItemClick: (ProductState, Int) -> Unit
): @Composable LazyItemScope.(index: Int) -> Unit = { index ->
    val image = imagesList[index]
    ProductMediaTile(viewModel, productState, theme, image = image, index = index, onItemClick = onItemClick)
}
