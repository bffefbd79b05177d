/*
 * Turns lock-related response header strings into a LockHeaderResponse and saves it as JSON in
 * shared preferences, but only when its cache timestamp is newer than the stored one. After
 * saving, it pushes the new status into a state flow that observers read. Any parsing or
 * comparison failure is logged or swallowed and leaves both the preferences and the flow
 * unchanged.
 */
package app.lock

import app.customer.PreferencesStorage
import preferences.VennSharedPreferences
import com.dorravex.model.api.lock.LockHeaderResponse
import com.dorravex.model.api.lock.LockHeaderStatus
import com.dorravex.model.shared.defaultJson
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import timber.log.Timber

/**
 * Repository for storing and updating the lock status.
 */
class LockHeaderRepository(val preferences: VennSharedPreferences) {
 
    /**
     * Starts as unlocked and changes only after a newer header has been saved. It is not loaded
     * from preferences when the repository is created.
     */
    val mutableLockStatus: MutableStateFlow<LockHeaderStatus> = MutableStateFlow(LockHeaderStatus.unlocked)
    val lockStatus: StateFlow<LockHeaderStatus> = mutableLockStatus.asStateFlow()

    /** The same status, under the name the start-up view model collects. */
    val lockHeaderStatus: StateFlow<LockHeaderStatus>
        get() = lockStatus

    /** The preferences, under the name the password check reads. */
    val storage: VennSharedPreferences
        get() = preferences

    /** Where the last lock header is kept (lockHeaderData). */
    val lockHeaderStore: PreferencesStorage
        get() = preferences as PreferencesStorage

    /**
     * The latest lock header: LockStatusInterceptor stores the lock headers of every backend
     * response through updateLockHeader, so this is as current as the last call.
     */
    suspend fun fetchLockHeader(): LockHeaderResponse? = lockHeaderStore.getLockHeader()

    /**
     * Parses the lock headers and stores them when their cache timestamp is newer than the stored one.
     */
    fun updateLockHeader(lockStatus: String?, lockStartTime: String?, lockEndTime: String?, lockCacheTimestamp: String) {
        fun parseLockStatus(statusString: String?): LockHeaderStatus? {
            // Matching ignores case, so "LOCKED" maps to locked. Anything else, including null,
            // gives null, and the whole header set is then dropped.
            return when (statusString?.lowercase()) {
                "locked" -> LockHeaderStatus.locked
                "unlocked" -> LockHeaderStatus.unlocked
                else -> null
            }
        }

        val newLockStatus = try {
            // Convert values from header
            val status = parseLockStatus(lockStatus)
            val cacheTimestamp = lockCacheTimestamp.toLong()

            status?.let {
                LockHeaderResponse(
                    lockStatus = status,
                    lockStartTime = lockStartTime?.toLong(),
                    lockEndTime = lockEndTime?.toLong(),
                    lockCacheTimestamp = cacheTimestamp
                )
            } ?: run {
                Timber.d("Invalid lock status: $lockStatus")
                null
            }
        }
        catch (exception: IllegalArgumentException) {
            // NumberFormatException from toLong extends IllegalArgumentException, so malformed
            // numbers end up here with no log entry.
            null
        }
        catch (exception: Exception) {
            Timber.d(exception, "Error parsing lock header")
            null
        }

        newLockStatus?.let { updatedLockStatus ->
            // Compare the new lock status with the existing one
            val shouldUpdateLockStatus = try {
                val existingLockStatus = (preferences as PreferencesStorage).getLockHeader()
                val newTimestamp = updatedLockStatus.lockCacheTimestamp
                val existingTimestamp = existingLockStatus?.lockCacheTimestamp

                // Update lock status if it is newer than the existing one
                when {
                    newTimestamp == null -> false
                    // With no stored header, any valid new one wins. Otherwise the comparison is
                    // strict: stored 150 and new 150 keeps the old data, while new 151 replaces
                    // it.
                    existingTimestamp == null -> true
                    else -> newTimestamp > existingTimestamp
                }
            } catch (e: Exception) {
                Timber.d(e, "Error checking lock status update")
                // Any failure while reading the stored header, including the cast, counts as not
                // newer, so nothing is saved.
                false
            }

            if (shouldUpdateLockStatus) {
                // The header is saved as JSON under lockHeaderData before the status flow is
                // changed.
                Timber.d("Updating lock status")
                (preferences as PreferencesStorage).preferences.edit()
                    .putString("lockHeaderData", defaultJson.encodeToString(LockHeaderResponse.serializer(), updatedLockStatus))
                    .apply()

                // Update mutable lock status flow
                updatedLockStatus.lockStatus?.let { newLockStatus ->
                    mutableLockStatus.update { newLockStatus }
                }
            }
        }
    }
}
