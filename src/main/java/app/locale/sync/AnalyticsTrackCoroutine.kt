/*
 * Fetches the stored locale and passes it to the analytics tracker only when it is non-null.
 */
package app.locale.sync

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.AnalyticsTrackCoroutine(viewModel: SettingsViewModel) {
    val localeData = async {
        viewModel.LocaleFetchCoroutine()
    }.await()
    localeData?.let {
        viewModel.analyticsRepository.setLocale(it)
    }
}
