/*
 * Selects the store for `storeKey` and returns the result of that selection.
 */
package app.startup

suspend fun StartupViewModel.refreshConfig(storeKey: String) =
    localeProvider.selectStore(
        vennConfig.infoConfig,
        storeKey,
    )
