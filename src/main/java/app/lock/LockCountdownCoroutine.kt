/*
 * Once a second, recomputes the seconds left from endTime, waits, subtracts one and reports it.
 * With endTime 1000 and the time now 990, it reports 9. The final value, at or below zero, is
 * reported again after the loop ends.
 */
package app.lock

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

/**
 * The lock timer coroutine.
 */
internal suspend fun LockScreenViewModel.countDownLockTime(remainingTime: Ref.LongRef) {
    while (remainingTime.element > 0) {
        val currentTime = System.currentTimeMillis() / 1000
        remainingTime.element = lockState.value.endTime - currentTime
        delay(1000)  // Update every second
        remainingTime.element -= 1
        updateLockEndTime(remainingTime.element)
    }
    updateLockEndTime(remainingTime.element)
}
