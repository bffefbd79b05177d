/*
 * Decides what the product page's main button does for the current product and selection. It
 * either adds the selection to the cart, loads one variation, or emits a one-shot navigation event
 * to the restock or quick-add sheet.
 */
package app.productpage

import kotlinx.coroutines.CoroutineScope
import app.base.GoToQuickAdd
import app.base.GoToRestockNotificationBottomSheet
import app.analytics.ScreenLocation
import com.dorravex.model.shared.UserPageInputData
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.NotificationBehavior
import app.action.SingleUseHolder

internal suspend fun CoroutineScope.addToCartCoroutine(
    productState: ProductState?,
    viewState: PdpState,
    pageInput: UserPageInputData,
    viewModel: ProductDetailViewModel,
    sourceData: ScreenLocation,
) {
    if (productState == null) return

    // Out-of-stock products stop here unless they are previews, which take the restock path below.
    val isOutOfStockAndNotPreview = productState.isOutOfStock && !productState.isPreview
    if (isOutOfStockAndNotPreview) return

    if (productState.isPreview) {
        val notificationBehaviour = viewState.stickyCTAState?.notificationOptions?.notificationBehavior

        // Only the single-variant behaviour with a chosen variation loads that variation. Any
        // other behaviour, including null, opens the restock sheet.
        if (notificationBehaviour == NotificationBehavior.SelectedVariant) {
            if (pageInput.selectedVariation != null) {
                viewModel.loadVariation(productState.id, pageInput.selectedVariation!!.id)
            } else {
                viewModel.navigationEvents.emit(SingleUseHolder(GoToRestockNotificationBottomSheet(productId = productState.id)))
            }
        } else {
            viewModel.navigationEvents.emit(SingleUseHolder(GoToRestockNotificationBottomSheet(productId = productState.id)))
        }
    } else {
        // Subscription-only products without a chosen selling plan skip the variation checks and
        // go straight to the add (addPageSelection).
        if (productState.isSubscriptionOnly && pageInput.selectedVariation?.selectedSellingPlan == null) {
            viewModel.addPageSelection(viewState, sourceData)
            return
        }

        val selectedVariation = pageInput.selectedVariation
        if (selectedVariation != null) {
            if (!selectedVariation.isInStock) {
                viewModel.loadVariation(productState.id, selectedVariation.id)
            } else {
                viewModel.addPageSelection(viewState, sourceData)
            }
        } else {
            // With no variation chosen, add directly when there is a single variation or every
            // option has a selection. For example, two options with one chosen compares 2 with 1,
            // so quick-add opens instead.
            if (productState.variations.size == 1) {
                viewModel.addPageSelection(viewState, sourceData)
            } else if (productState.options.size == pageInput.selectedOptionsSelector.size) {
                // every option has a selection
                viewModel.addPageSelection(viewState, sourceData)
            } else {
                // The quantity is read from the view model's current state, not from the pageInput
                // argument.
                val ctaQuantity = viewModel.state.value.userPageInputData.ctaQuantity
                viewModel.navigationEvents.emit(
                    SingleUseHolder(GoToQuickAdd(productId = productState.id, quantityOverride = ctaQuantity))
                )
            }
        }
    }
}
