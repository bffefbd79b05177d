/*
 * Sets a Compose state flag to true after suspending for 200 ms.
 */
package clicks

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class DelayedFlagCoroutine(
    private val flag: MutableState<Boolean>
) {
    suspend fun run() {
        delay(200L)
        flag.value = true
    }
}
