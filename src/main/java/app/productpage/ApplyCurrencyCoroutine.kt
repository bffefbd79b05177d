/*
 * Resolves the currency from the info config and stores it in the view model's state data.
 * Exceptions are only logged at debug level, so the previous currency remains.
 */
package app.productpage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import timber.log.Timber

internal suspend fun CoroutineScope.applyCurrencyCoroutine(
    viewModel: ProductDetailViewModel,
) {
    val state = viewModel.mutableState
    try {
        // update may rerun this lambda when the state changes concurrently.
        state.update {
            val data = it.data
            val infoConfig = viewModel.vennConfig.infoConfig
            it.copy(
                data = data.copy(
                    currency = viewModel.localeProvider.resolveCurrency(infoConfig),
                ),
            )
        }
    } catch (e: Exception) {
        Timber.d(e)
    }
}
