/*
 * Resets the retry count, then handles fetched statuses. The manager's statuses start being
 * collected only once the fetch flow completes.
 */
package app.lock

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

/**
 * Collects the lock status of the app.
 */
internal suspend fun LockScreenViewModel.collectLockStatus() {
    mutableLockState.update { it.copy(statusRetryCount = 0) }
    endpoint.fetchLockStatus().collectLatest { resultHandler(it) }
    lockScreenManager.lockStatus.collect {
        resultHandler(it)
    }
}
