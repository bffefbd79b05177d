/*
 * Emits CartUiState, suspending until current subscribers receive it.
 */
package app.locale.sync

internal suspend fun SettingsViewModel.UiEventEmitCoroutine() {
    uiEvents.emit(CartUiState)
}
