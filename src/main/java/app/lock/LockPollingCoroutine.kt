/*
 * Retries while the count is at most five, waiting count times five seconds: 5 s on the first
 * retry and 30 s on the sixth, which is the last.
 */
package app.lock

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

/**
 * Retries after a delay that grows with the retry count.
 */
internal suspend fun LockScreenViewModel.pollLockStatus() {
    if (lockState.value.statusRetryCount <= 5) {
        mutableLockState.update { it.copy(statusRetryCount = it.statusRetryCount + 1) }
        delay(lockState.value.statusRetryCount * 5000L)
        launchLockTimer()
    }
}
