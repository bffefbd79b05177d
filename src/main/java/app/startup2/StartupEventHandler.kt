/*
 * Chooses startup follow-up work for each store-config load result.
 */
package app.startup2

import app.config3.ChangeCloneStore
import app.config3.ConfigResetEvent
import app.config3.ErrorUsingCache
import app.config3.ConfigSuccess
import app.config3.StoreError
import app.config3.StoreUpdateResult
import labels.LabelLambdas
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

class StartupEventHandler(
    private val viewModel: MainViewModel,
    private val scope: CoroutineScope,
) {
    suspend fun handle(event: StoreUpdateResult) {
        when (event) {
            is StoreError -> Timber.d("Startup error: ${event.message}")
            is ChangeCloneStore, ConfigResetEvent -> viewModel.launchFontSync()
            is ConfigSuccess -> {
                // Launched on the given scope, so notifications and font downloads start without
                // waiting for the fetch.
                scope.launch { ConfigFetcher(viewModel).run() }

                viewModel.scheduleFirstOpenNotifications(event.config)

                viewModel.downloadRemoteFonts()
            }

            is ErrorUsingCache -> {
                viewModel.emitEvent(LabelLambdas(17))

                viewModel.scheduleFirstOpenNotifications(event.config)

                viewModel.priceCurrencyHandler.resolveCurrency(viewModel.configRepository.getInfoConfig())
                // Suspends while the font flag flow is collected, so handle returns only when that
                // collection ends; each new value cancels the previous run.
                viewModel.fontsLoading.collectLatest { fontsLoading ->
                    viewModel.applyEvent { (it as SplashViewState).copy(showRemoteFontLoadingScreen = fontsLoading) }
                }
            }
        }
    }
}
