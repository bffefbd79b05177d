/*
 * Emits a UI event for each cart request value; collectLatest cancels an unfinished emit when a
 * newer value arrives.
 */
package app.locale.sync

import kotlinx.coroutines.flow.collectLatest

internal suspend fun SettingsViewModel.CartCollectCoroutine() {
    cartRepository
        .getCartRequestFlow()
        .collectLatest {
            UiEventEmitCoroutine()
        }
}
