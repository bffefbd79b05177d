/*
 * Runs the startup repository's store config sync, suspending until it returns.
 */
package app.startup2

class ConfigFetcher(
    private val viewModel: MainViewModel,
) {
    suspend fun run() {
        viewModel.startUpRepository.syncStoreConfig()
    }
}
