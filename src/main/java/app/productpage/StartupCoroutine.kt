/*
 * Starts up by calling f on the supplied source with 0.
 */
package app.productpage

import kotlinx.coroutines.CoroutineScope
import J.H0_2

internal suspend fun CoroutineScope.startupCoroutine(startupSource: H0_2) {
    startupSource.f(0)
}
