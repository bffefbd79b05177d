/*
 * Starts the occasion product load on the view model's scope, then draws the story screen inside
 * the view model's visibility wrapper and passes every navigation and click callback through
 * unchanged.
 */
package app.product.detail

import app.analytics.TrackingSource
import com.dorravex.model.shared.product.ProductVariationState
import app.ui.base.ViewVisibility
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Composable
fun RecommendationsContent(
    viewModel: ProductRecommendationsViewModel = viewModel(),
    occasionId: String?,
    pageIndex: Int?,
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
    // Started once per view model and occasion on the view model's scope
    LaunchedEffect(viewModel, occasionId) {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            // A null occasionId is passed as the label, so the loader falls back to the configured
            // occasions category instead of a specific occasion.
            LoadOccasionProducts(
                label = occasionId,
                viewModel = viewModel
            ).load()
        }
    }

    // Edge-to-edge padding is requested here, so the story screen itself does not need to add it.
    ViewVisibility(vennConfig = viewModel.vennConfig, resourceProvider = viewModel.resourceProvider, shouldAddEdgeToEdgePadding = true) {
        // pageIndex is forwarded as foundPageIndex.
        StoryScreen(
            viewModel = viewModel,
            occasionId = occasionId,
            foundPageIndex = pageIndex,
            goToPlpFromStory = goToPlpFromStory,
            onProductCardClicked = onProductCardClicked,
            onAddToBasketClicked = onAddToBasketClicked,
            onSubscribeToRestockNotification = onSubscribeToRestockNotification,
            onOpenButtonLinkerClicked = onOpenButtonLinkerClicked,
            onNumberPickerClicked = onNumberPickerClicked,
            goToChooseProductBundle = goToChooseProductBundle,
            goToQuickAdd = goToQuickAdd,
            onOccasionClicked = onOccasionClicked,
            onBackButtonClicked = onBackButtonClicked,
        )
    }
}

/**
 * RecommendationsContent in the call form of StoryScreenLambda (kind 1, its restart lambda): the
 * view model given, the callbacks as captured, the caller's composer and change flags.
 */
@Suppress("UNCHECKED_CAST")
fun RecommendationsContent(
    viewModel: ProductRecommendationsViewModel,
    occasionId: String?,
    pageIndex: Int?,
    goToPlpFromStory: Function1<*, *>,
    onProductCardClicked: Function2<*, *, *>,
    onAddToBasketClicked: Function1<*, *>,
    onSubscribeToRestockNotification: Function1<*, *>,
    onOpenButtonLinkerClicked: Function1<*, *>,
    onNumberPickerClicked: Function1<*, *>,
    goToChooseProductBundle: Function1<*, *>,
    goToQuickAdd: Function1<*, *>,
    onOccasionClicked: Function2<*, *, *>,
    onBackButtonClicked: Function0<*>,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) = app.concierge.composeInto(composer, changed) {
    RecommendationsContent(
        viewModel, occasionId, pageIndex, goToPlpFromStory as (TrackingSource) -> Unit,
        onProductCardClicked as (TrackingSource, ProductVariationState) -> Unit, onAddToBasketClicked as (TrackingSource) -> Unit,
        onSubscribeToRestockNotification as (String?) -> Unit, onOpenButtonLinkerClicked as (TrackingSource) -> Unit,
        onNumberPickerClicked as (TrackingSource) -> Unit, goToChooseProductBundle as (TrackingSource) -> Unit,
        goToQuickAdd as (TrackingSource) -> Unit, onOccasionClicked as (String, TrackingSource) -> Unit,
        onBackButtonClicked as () -> Unit,
    )
}
