/*
 * Emits Unit on the repository's cart events, then logs a tagged debug line.
 */
package app.basket

import timber.log.Timber

private suspend fun CartUpdateTrigger(viewModel: BasketViewModel) {
    viewModel.cartRepository.cartEvents.emit(Unit)
    Timber.tag("CART API PROCESS")
    Timber.d("UPDATE TRIGGERED BY VIEW_MODEL")
}
