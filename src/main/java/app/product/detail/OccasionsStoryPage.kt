/*
 * The occasions story page OccasionsFragment shows: loads the occasion's products (all of the
 * configured occasions category when no occasion is given) into the view model, then draws the
 * story pager (StoryComposables.storyPage) in the story screen's theme inside the app's themed
 * container, each product opening on the image [imageIndex] gives. The page's callbacks are the
 * fragment's navigation calls.
 */
package app.product.detail

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.base.ViewVisibility
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType
import com.dorravex.model.theme.story.StoryTheme
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * [pageIndex] is the occasion page the fragment opened on; [onOccasionClicked] takes a quantity
 * and a product id, and [imageIndex] gives the image index each product opens on (or null).
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun storyPage(
    storyViewModel: ProductRecommendationsViewModel?,
    occasionId: String?,
    pageIndex: Int?,
    goToProductList: (String) -> Unit,
    goToProduct: (Any?, String) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
    onSubscribeToRestockNotification: (ProductState) -> Unit,
    onOpenButtonLinkerClicked: (LinkConfig?) -> Unit,
    onNumberPickerClicked: (ProductState?) -> Unit,
    goToChooseProductBundle: (String) -> Unit,
    goToQuickAdd: (String) -> Unit,
    onOccasionClicked: (Int, String) -> Unit,
    imageIndex: () -> Any?,
) {
    val model = storyViewModel ?: viewModel<ProductRecommendationsViewModel>()
    LaunchedEffect(model, occasionId) {
        withContext(Dispatchers.IO) { LoadOccasionProducts(label = occasionId, viewModel = model).load() }
    }
    val state = model.uiState.collectAsState()
    val config = model.vennConfig
    val theme = VennStyles.getTheme(config.themeConfig.storyTheme, config.infoConfig, ScreenConfigurations.Story).theme as StoryTheme?
    ViewVisibility(vennConfig = config, resourceProvider = model.resourceProvider, shouldAddEdgeToEdgePadding = true) {
        StoryComposables.storyPage(
            viewModel = model,
            state = state.value,
            theme = theme,
            query = occasionId,
            index = (imageIndex() as? Int) ?: pageIndex,
            goToPlpFromStory = goToProductList,
            onProductCardClicked = { source, productId -> goToProduct(source, productId) },
            onAddToBasketClicked = onAddToBasketClicked,
            onSubscribeToRestockNotification = onSubscribeToRestockNotification,
            onOpenButtonLinkerClicked = { payload -> onOpenButtonLinkerClicked(LinkConfig(type = LinkConfigType.Url, payload = payload)) },
            onNumberPickerClicked = onNumberPickerClicked,
            goToChooseProductBundle = { goToChooseProductBundle(it.id) },
            goToQuickAdd = { goToQuickAdd(it.id) },
        )
    }
}
