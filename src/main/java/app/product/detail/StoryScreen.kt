/*
 * The story screen RecommendationsContent draws, as its compiled body stands in the tree:
 * StoryScreenLambda kind 0 (the constructor that takes onFinished third), the Scaffold with the
 * story header (back = onBackButtonClicked) over the story pager fed by the view model's products.
 * The callbacks go into that lambda in the order its kind 1 hands them back to RecommendationsContent.
 */
package app.product.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.analytics.TrackingSource
import com.dorravex.model.shared.product.ProductVariationState

@Composable
fun StoryScreen(
    viewModel: ProductRecommendationsViewModel,
    occasionId: String?,
    foundPageIndex: Int?,
    goToPlpFromStory: (TrackingSource) -> Unit,
    onProductCardClicked: (TrackingSource, ProductVariationState) -> Unit,
    onAddToBasketClicked: (TrackingSource) -> Unit,
    onSubscribeToRestockNotification: (String?) -> Unit,
    onOpenButtonLinkerClicked: (TrackingSource) -> Unit,
    onNumberPickerClicked: (TrackingSource) -> Unit,
    goToChooseProductBundle: (TrackingSource) -> Unit,
    goToQuickAdd: (TrackingSource) -> Unit,
    onOccasionClicked: (String, TrackingSource) -> Unit,
    onBackButtonClicked: () -> Unit,
) {
    StoryScreenLambda(
        viewModel, occasionId, onBackButtonClicked, foundPageIndex, goToPlpFromStory, onProductCardClicked,
        onAddToBasketClicked, onSubscribeToRestockNotification, onOpenButtonLinkerClicked, onNumberPickerClicked,
        goToChooseProductBundle, goToQuickAdd, onOccasionClicked,
    ).invoke(currentComposer, 0)
}
