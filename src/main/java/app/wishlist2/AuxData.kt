/*
 * The reload ClearWishlistCoroutine launches in the view model's scope once it has emptied the
 * hidden product ids: the screen's items become the paging source's current data again (as the
 * view model's deletion handler rebuilds them), so no product stays filtered out. Written from that
 * caller; what the original reload did is a guess. [completion] is the decompiled continuation slot.
 */
package app.wishlist2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.update

class AuxData(
    private val viewModel: WishlistViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mutableUiState.update {
            it.copy(items = flowOf(viewModel.wishlistPagingSource.buildPagingDataFrom()))
        }
    }
}
