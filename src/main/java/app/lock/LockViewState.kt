package app.lock

import com.dorravex.model.api.LockStatus

/**
 * Snapshot of lock screen state. statusRetryCount counts polling retries, and currentTime defaults
 * to zero.
 */
data class LockViewState(
    val lockStatus: LockStatus,
    val lockType: LockType,
    val storeAccess: LockButtonState,
    val endTime: Long,
    val currentTime: Long = 0,
    val remainingTime: Long,
    val statusRetryCount: Int,
) {
    /** The screen's step: waiting for the lock to end, or entering the store password. */
    val step: LockType get() = lockType

    /** What the store-access button offers: notify me, or enter the store. */
    val mode: LockButtonState get() = storeAccess

    /** The stage back presses act on: the password entry, or the locked store. */
    val stage: LockViewStage
        get() = if (lockType == LockType.Password) LockViewStage.PasswordLocked else LockViewStage.StoreLocked

    /** Seconds until the lock ends, as last written by the countdown. */
    val secondsRemaining: Long get() = remainingTime
}
