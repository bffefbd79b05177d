/*
 * Maps an integer case to a fixed log text for repository, API and authority code, building
 * nothing until invoke is called. Cases 0 to 28 each have their own branch, and every other value
 * returns the already-initialized authority text.
 */
package app.logmessages

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// case selects the message; owner is not used.
class RepositoryLog(owner: Any?, @JvmField val case: Int) : Function0<String>, Lambda<String>(0) {
    /**
     * Most texts end with a colon separator and add no detail. A negative case or one above 28
     * returns the else text, so case 29 and case 100 produce the same string.
     */
    override fun invoke(): String {
        return when (case) {
            0 -> "Core_LocalRepositoryImpl getDataPoints() : Empty Cursor"
            1 -> "Core_LocalRepositoryImpl getDataPoints() : "
            2 -> "Core_LocalRepositoryImpl getDeviceAttributeByName() : "
            // Cases 3 and 4 return the same string, as do 21 and 22. Case 23 differs from them
            // only by the space before the colon.
            3 -> "Core_LocalRepositoryImpl getPendingBatchCount() : "
            4 -> "Core_LocalRepositoryImpl getPendingBatchCount() : "
            5 -> "Core_LocalRepositoryImpl getUserUniqueId() : "
            6 -> "Core_LocalRepositoryImpl isAttributePresentInCache() : "
            7 -> "Core_LocalRepositoryImpl removeExpiredData() : Deleting expired data"
            8 -> "Core_LocalRepositoryImpl removeExpiredData() : "
            9 -> "Core_LocalRepositoryImpl removeUserConfigurationOnLogout() : "
            10 -> "Core_LocalRepositoryImpl updateBatchNumber() : "
            11 -> "Core_LocalRepositoryImpl storeLastFailedBatchSyncData() : "
            12 -> "Core_LocalRepositoryImpl storeNetworkDataEncryptionKey(): "
            13 -> "Core_LocalRepositoryImpl storeNotificationPermissionTrackedTime() : "
            14 -> "Core_LocalRepositoryImpl storeUserSession() : "
            15 -> "Core_LocalRepositoryImpl updateBatch() : "
            16 -> "Core_LocalRepositoryImpl writeBatch() : "
            17 -> "Core_ApiManager authorizeDevice() : "
            18 -> "Core_ApiManager configApi() : "
            // Cases 19 and 25 both return the deviceAdd text, so only the case number separates
            // them.
            19 -> "Core_ApiManager deviceAdd() : "
            20 -> "Core_ApiManager fetchAuthorities(): "
            21 -> "Core_ApiManager reportAdd(): "
            22 -> "Core_ApiManager reportAdd(): "
            23 -> "Core_ApiManager reportAdd() : "
            24 -> "Core_ApiManager sendLog() : "
            25 -> "Core_ApiManager deviceAdd() : "
            // The double underscore in Core__PayloadBuilder is part of the text. Cases 26 and 27
            // return identical strings.
            26 -> "Core__PayloadBuilder remoteLogToJson() : "
            27 -> "Core__PayloadBuilder remoteLogToJson() : "
            28 -> "Core_AuthorityHandler initializeAuthorityFromLocalStorage(): "
            else -> "Core_AuthorityHandler initializeAuthorityFromLocalStorage(): already initialized"
        }
    }
}
