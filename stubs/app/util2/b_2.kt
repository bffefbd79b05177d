/* Bridge (kotlinx.coroutines, R8 moved into this package): ProducerScope.awaitClose(block). */
package app.util2

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

object b_2 {
    @JvmStatic
    suspend fun p(scope: ProducerScope<*>, block: () -> Unit) = scope.awaitClose(block)
}
