/*
 * Moves a wishlist product into the cart by asking the cart repository to add one unit of the
 * chosen variation, tagged with the wishlist tracking location. On success it stores a one-shot
 * DbResult for the screen, removes the product from the wishlist in the background and drops its
 * id from productIds. Any other response changes nothing.
 */
package app.wishlist2

import app.product.api.fetchVariation
import app.analytics.ScreenLocation
import app.analytics.TrackingSource
import androidx.lifecycle.viewModelScope
import app.base.AddToCartSuccess
import app.base.DbResult
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import app.action.SingleUseHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun AddProductToWishlist(
    viewModel: WishlistViewModel,
    product: ProductState,
    productVariation: ProductVariationState?,
) {
    val productId = product.id
    val sellingPlan = product.cartInfo?.sellingPlanId
    when (
        val response = viewModel.cartRepository.fetchVariation(
            productId = productId,
            selectedVariation = productVariation,
            variationCountPair = 1,
            sellingPlanId = sellingPlan,
            productBundleItemStateList = null,
            attributes = null,
            screenLocation = ScreenLocation(TrackingSource.WISHLIST)
        )
    ) {
        is AddToCartSuccess -> {
            // This compare-and-set loop rereads the state and retries if another update landed in
            // between, so concurrent changes to other fields are kept.
            var oldValue: WishlistViewState
            do {
                oldValue = viewModel.mutableUiState.value
            } while (!viewModel.mutableUiState.compareAndSet(
                    oldValue,
                    oldValue.copy(
                        cartResult = SingleUseHolder(
                            DbResult(
                                response
                            )
                        )
                    )
                )
            )
            val id = productVariation?.id
            val location = ScreenLocation(TrackingSource.WISHLIST)
            // Removal runs in viewModelScope on the IO dispatcher and is not awaited. The
            // variation id passed to it is null when no variation was given.
            with(viewModel.viewModelScope) {
                launch(Dispatchers.IO) {
                    RemoveFromWishlist(
                        viewModel,
                        location,
                        productId,
                        id
                    )
                }
            }
            // List minus removes only the first matching id, so [a, b, a] minus a gives [b, a].
            // The loop retries on contention like the one above.
            var oldList: List<String>
            do {
                oldList = viewModel.productIds.value
            } while (!viewModel.productIds.compareAndSet(oldList, (oldList - productId).toMutableList()))
        }

        else -> {}
    }
}
