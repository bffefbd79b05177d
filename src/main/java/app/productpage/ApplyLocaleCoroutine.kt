/*
 * Resolves the locale from the info config and writes it into the view model's state data. Any
 * exception is logged at debug level and leaves the state unchanged.
 */
package app.productpage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import timber.log.Timber

internal suspend fun CoroutineScope.applyLocaleCoroutine(
    viewModel: ProductDetailViewModel,
) {
    val state = viewModel.mutableState
    try {
        // update retries its lambda on concurrent changes, so the config lookup may run more than
        // once.
        state.update {
            val data = it.data
            val infoConfig = viewModel.vennConfig.infoConfig
            it.copy(
                data = data.copy(
                    locale = viewModel.localeProvider.resolveLocale(infoConfig),
                ),
            )
        }
    } catch (e: Exception) {
        Timber.d(e)
    }
}
