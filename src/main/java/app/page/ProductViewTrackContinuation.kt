/*
 * Sends a product view for the custom page through the repository's fetchAndStore, passing the
 * product id and the first variation's id, or null when the product has no variations.
 */
package app.page

import app.analytics.ScreenLocation
import app.analytics.TrackingSource
import app.repository.FetchRepository
import app.repository.fetchAndStore
import com.dorravex.model.shared.product.ProductState
import kotlin.collections.firstOrNull
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

object ProductViewTrackContinuation {

    /**
     * The tracking of [state] as a coroutine body, for launching on [viewModel]'s scope
     * ([completion] is the continuation slot of the compiled form, always null here).
     */
    operator fun invoke(
        viewModel: ProductPageViewModel,
        state: ProductState,
        completion: Continuation<Unit>?,
    ): suspend CoroutineScope.() -> Unit = { trackProductView(viewModel.wishlistRepository, state) }

    // ---- Analytics ----

    /**
     * Records a view of [state] from the custom page, with its first variation if any.
     */
    internal suspend fun trackProductView(wishlistRepository: FetchRepository, state: ProductState) {
        val screenLocation = ScreenLocation(
            screen = TrackingSource.CUSTOM_PAGE,
        )
        val variantId = state.variations.firstOrNull()?.id
        wishlistRepository.fetchAndStore(screenLocation, state.id, variantId)
    }
}
