/*
 * Performs a single step: after one second it lowers remaining by one and copies the result to
 * remainingOutput, so the caller must loop.
 */
package app.ui.modules

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Counts down one step after a second while the countdown is running.
suspend fun countdownTicker(remaining: MutableLongState, isRunning: MutableState<Boolean>, remainingOutput: MutableState<Long>) {
    // A zero or negative count, or a stopped countdown, returns at once without waiting.
    if (remaining.longValue <= 0L || !isRunning.value) {
        return
    }
    delay(timeMillis = 1000L)
    remaining.longValue = remaining.longValue - 1L
    remainingOutput.value = remaining.longValue
}
