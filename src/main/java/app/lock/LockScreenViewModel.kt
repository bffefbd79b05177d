/*
 * Holds the lock screen state in one StateFlow and keeps it in step with the lock end time.
 * Process-lifecycle callbacks run a per-second countdown from the stored lock header and switch
 * the state to unlocked when it ends. launchLockTimer polls the remote header and passes each end
 * time to updateLockEndTime, which sets the remaining time and the store-access button. The
 * countdown job runs only between onStart and onStop.
 */
package app.lock

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import endpoint.VennEndpoint
import com.google.firebase.messaging.FirebaseMessaging
import com.dorravex.model.api.LockStatus
import app.config.VennConfig
import androidx.media3.datasource.cache.Cache
import com.dorravex.model.api.lock.LockHeaderStatus
import com.dorravex.model.config.InfoConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import preferences.VennSharedPreferences

class LockScreenViewModel(
    private val vennConfig: VennConfig,
    private val vennSharedPreferences: VennSharedPreferences,
    private val media3Cache: Cache,
    private val vennEndpoint: VennEndpoint,
    val lockScreenManager: LockHeaderRepository,
) : ViewModel(), DefaultLifecycleObserver {

    /**
     * Starts locked and waiting, with NotifyMe and every time and the retry count at zero until a
     * header is read.
     */
    val lockState = MutableStateFlow(
        LockViewState(
            lockStatus = LockStatus.Locked,
            lockType = LockType.Waiting,
            storeAccess = LockButtonState.NotifyMe,
            endTime = 0,
            remainingTime = 0,
            statusRetryCount = 0,
        ),
    )

    val lockStateHolder = lockState.asStateFlow()

    /** The same state flow, under the name the lock coroutines write through. */
    internal val mutableLockState: MutableStateFlow<LockViewState> get() = lockState

    internal val endpoint: VennEndpoint get() = vennEndpoint

    internal val internalConfig: VennConfig get() = vennConfig

    /** The config and the media cache, under the names the lock screen's content reads. */
    val config: VennConfig get() = vennConfig

    val cache: Cache get() = media3Cache

    val preferences: VennSharedPreferences get() = vennSharedPreferences

    /** Back from the password entry to the countdown. */
    fun showWaiting() {
        lockState.update { it.copy(lockType = LockType.Waiting) }
    }

    fun getInfoConfig(): InfoConfig = vennConfig.getInfoConfig()

    /** A reported lock status: locked keeps the lock screen, unlocked opens the store. */
    internal fun resultHandler(status: LockHeaderStatus) {
        lockState.update {
            it.copy(lockStatus = if (status == LockHeaderStatus.locked) LockStatus.Locked else LockStatus.Unlocked)
        }
    }

    /**
     * Signs the customer out once the store has unlocked, so the session that entered during
     * the lock (early access) does not carry on into the open store.
     */
    suspend fun logOutUnlocking() {
        vennSharedPreferences.clearAll()
    }

    private var lockJob: Job? = null

    private var lockTimerJob: Job? = null

    init {
        // Observing the process lifecycle ties onStart and onStop to the whole app entering and
        // leaving the foreground rather than to one screen; onCleared removes the observer again.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    /**
     * Writes remainingTime, not endTime. With a password set, 0 or more gives Enter and a negative
     * value gives NotifyMe, so -5 gives NotifyMe. Any value of 0 or below also starts
     * launchLockTimer.
     */
    fun updateLockEndTime(endTime: Long) {
        if (endTime <= 0) {
            launchLockTimer()
        }

        lockState.update {
            val lockScreenConfig = vennConfig.getInfoConfig().lockScreenConfig

            val storeAccessValue = if (lockScreenConfig?.password != null) {
                if (endTime >= 0) LockButtonState.Enter else LockButtonState.NotifyMe
            } else {
                LockButtonState.Enter // No password, always allow entering
            }

            it.copy(
                remainingTime = endTime,
                storeAccess = storeAccessValue,
            )
        }
    }

    /**
     * Polls the lock header on the IO dispatcher. Each round first waits statusRetryCount minutes,
     * so a count of 0 means no wait. The loop ends when the count exceeds 3 or when a fetched end
     * time is 0 or less. A null header or a null end time just starts the next round.
     */
    fun launchLockTimer() {
        if (lockTimerJob?.isActive == true) return
        lockTimerJob = viewModelScope.launch(Dispatchers.IO) {
            while (true) {
                if (lockState.value.statusRetryCount > 3) {
                    break
                }

                delay(lockState.value.statusRetryCount * 1000 * 60L)
                val lockStatus = lockScreenManager.fetchLockHeader()
                if (lockStatus?.lockEndTime != null) {
                    val unlocked = lockStatus.lockEndTime!!.toLong() <= 0
                    updateLockEndTime(lockStatus.lockEndTime!!.toLong())

                    if (unlocked) {
                        break
                    }
                }
            }
        }
    }

    fun showPasswordPrompt() {
        lockState.update {
            it.copy(
                lockType = LockType.Password,
            )
        }
    }

    fun subscribeToPushTopic() {
        FirebaseMessaging.getInstance().apply {
            vennConfig.getInfoConfig().storePassword?.firebasePushTopic?.let { topic ->
                subscribeToTopic(topic)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        lockJob?.cancel(null)
        super.onDestroy(owner)
    }

    /**
     * Example: a stored end time 90 seconds past the current epoch second gives timeLeft 90, so
     * the state unlocks after about 90 one-second delays. With no stored header, endTime stays 0
     * and timeLeft is negative, so it unlocks at once.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        lockScreenManager.lockHeaderStore.getLockHeader()?.lockEndTime?.let { lockEndTime ->
            lockState.update {
                it.copy(endTime = lockEndTime.toLong())
            }
        }

        // Seconds left until the stored lock end time
        var timeLeft = lockStateHolder.value.endTime - (System.currentTimeMillis() / 1000)

        // Cancelling first keeps a repeated onStart from running two countdowns at the same time.
        lockJob?.cancel(null)
        lockJob = viewModelScope.launch {
            while (timeLeft > 0) {
                // The seconds left go to the screen's countdown.
                updateLockEndTime(timeLeft)
                delay(1000)
                timeLeft--
            }
            lockState.update {
                it.copy(lockStatus = LockStatus.Unlocked, storeAccess = LockButtonState.Enter)
            }
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        // Stopping here loses nothing, because onStart recomputes timeLeft from the wall clock
        // instead of resuming the old count.
        lockJob?.cancel(null)
        super.onStop(owner)
    }
}
