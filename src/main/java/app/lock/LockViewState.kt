package app.lock

import com.dorravex.model.api.LockStatus

/**
 * Snapshot of lock screen state. statusRetryCount counts polling retries, and currentTime defaults
 * to zero.
 */
data class ViewState(
    val lockStatus: LockStatus,
    val lockType: AuxData,
    val storeAccess: LineItem,
    val endTime: Long,
    val currentTime: Long = 0,
    val remainingTime: Long,
    val statusRetryCount: Int,
)
