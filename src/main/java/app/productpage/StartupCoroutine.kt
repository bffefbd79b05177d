/*
 * Starts up by scrolling the supplied scroll state back to its start (scrollTo(0)).
 */
package app.productpage

import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.ScrollState as H0_2

internal suspend fun CoroutineScope.startupCoroutine(startupSource: H0_2) {
    startupSource.scrollTo(0)
}
