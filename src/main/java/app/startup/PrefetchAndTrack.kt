/*
 * Loads the saved language code and, only when one exists, sets it as the analytics locale.
 */
package app.startup

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun StartupViewModel.prefetchAndTrack(
    scope: CoroutineScope
) {
    val locale = scope.async { fetchLocale() }.await()

    locale?.let {
        analyticsRepository.setLocale(it)
    }
}
