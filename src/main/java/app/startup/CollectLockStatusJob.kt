/*
 * Picks a lock header for each status it is given, based on whether the lockscreen advanced
 * feature is enabled and on a stored early-access flag.
 */
package app.startup

import kotlinx.coroutines.flow.collectLatest
import app.action.SingleUseHolder
import app.lock.ActiveHeader
import app.lock.InactiveHeader
import com.dorravex.model.api.lock.LockHeaderStatus
import kotlinx.coroutines.flow.update

class CollectLockStatusJob(
    private val owner: StartupViewModel
) {

    /**
     * Collects the lock status from the lock screen manager and publishes
     * the matching lock header to the UI state.
     */
    suspend fun run() {
        owner.lockScreenManager.lockHeaderStatus.collectLatest { status ->
            owner._uiState.update {
                // The flag must be exactly true; a null advancedFeatures or a null or false
                // lockscreen value shows ActiveHeader whatever the status. The config is read
                // again each time the lambda runs, so a changed flag applies to the next status.
                if (owner.vennConfig.getInfoConfig().advancedFeatures?.lockscreen == true) {
                    when (status) {
                        LockHeaderStatus.locked -> {
                            // Only the locked status consults this preference, and a key that was
                            // never written reads as false, so a locked store without early access
                            // gets InactiveHeader.
                            val isEarlyAccessSuccess = owner.vennSharedPreferences.sharedPreferences.getBoolean("isEarlyAccessSuccess", false)
                            it.copy(
                                lockStatus = SingleUseHolder(
                                    if (isEarlyAccessSuccess) ActiveHeader else InactiveHeader
                                )
                            )
                        }
                        else -> {
                            // Any status other than locked shows the active header even when the
                            // lockscreen feature is on.
                            it.copy(
                                lockStatus = SingleUseHolder(ActiveHeader)
                            )
                        }
                    }
                } else {
                    it.copy(
                        lockStatus = SingleUseHolder(
                            ActiveHeader
                        )
                    )
                }
            }
        }
    }

}
