/*
 * Advances the carousel every five seconds, starting after a first five-second wait. The loop
 * never exits by itself, so it ends only when its coroutine is cancelled.
 */
package app.ui.modules

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class CarouselAutoScroll(
    private val carouselState: PagerState,
) {
    suspend fun run(scope: CoroutineScope) {
        delay(5_000)
        while (true) {
            // The step is launched rather than awaited, so a slow scroll doesn't stretch the
            // interval.
            scope.launch {
                CarouselAdvanceStep(carouselState).advance()
            }
            delay(5_000)
        }
    }
}
