/*
 * Supplies deferred log texts for core utility helpers: an instance holds an index, and invoke
 * maps it to a fixed string when the logger asks. The companion object builds one shared instance
 * per message, so callers pass the same object each time instead of allocating one per log call.
 */
package app.logging

/**
 * Log messages for the core utility functions.
 */
internal class UtilsLogMessage(private val index: Int) : Function0<Any?> {

    /**
     * Indexes 0 to 16 each map to their own text; 17 and any other value, including negatives,
     * fall to the Mapper fromJson text.
     */
    override fun invoke(): Any = when (index) {
        0 -> "Core_ApiUtils jsonArrayToStringSet() : "
        1 -> "Core_Utils addRequiredNetworkTypeToJob() : Setting required network type on API level 34 or above."
        2 -> "Core_Utils addRequiredNetworkTypeToJob() : "
        3 -> "Core_Utils canProcessRequestInCurrentState() : Check if SDK can process request  in current state."
        4 -> "Core_Utils canProcessRequestInCurrentState() : Account Disabled, cannot process request."
        5 -> "Core_Utils canProcessRequestInCurrentState() : Storage and/or API call are disabled, cannot process request"
        6 -> "Core_Utils getAppVersionMeta() : "
        7 -> "Core_Utils getIntegratedModuleInfo : failed loading modules"
        8 -> "Core_Utils getNetworkType()"
        9 -> "Core_Utils hasPermission() : "
        10 -> "Core_Utils isMainThread() : "
        11 -> "Core_Utils isUserRegistered(): User registration is enabled, but the user is not registered."
        12 -> "Core_Utils isUserRegistered(): User registration is enabled, all checks passed."
        13 -> "Core_Utils isUserRegistered(): User registration is not enabled, the check is not required."
        14 -> "Core_Utils jsonToBundle() : "
        15 -> "Core_Utils postOnMainThread() : "
        16 -> "Core_DeviceUtils getAndroidId()"
        else -> "Core_Mapper fromJson() : "
    }

    /**
     * Instances hold only their index, so sharing them across threads and calls carries no mutable
     * state.
     */
    companion object {
        val jsonArrayToStringSet = UtilsLogMessage(0)
        val addNetworkTypeApiLevelLog = UtilsLogMessage(1)
        val addNetworkTypeLog = UtilsLogMessage(2)
        val canProcessRequestLog = UtilsLogMessage(3)
        val accountDisabledLog = UtilsLogMessage(4)
        val storageDisabledLog = UtilsLogMessage(5)
        val appVersionMetaLog = UtilsLogMessage(6)
        val integratedModuleFailureLog = UtilsLogMessage(7)
        val networkTypeLog = UtilsLogMessage(8)
        val permissionCheckLog = UtilsLogMessage(9)
        val mainThreadCheckLog = UtilsLogMessage(10)
        val userRegistrationPendingLog = UtilsLogMessage(11)
        val userRegistrationPassedLog = UtilsLogMessage(12)
        val userRegistrationDisabledLog = UtilsLogMessage(13)
        val jsonToBundleLog = UtilsLogMessage(14)
        val postOnMainThreadLog = UtilsLogMessage(15)
        val androidIdLog = UtilsLogMessage(16)
        /**
         * Relies on the else branch: 17 has no case of its own, so this instance yields the Mapper
         * fromJson text.
         */
        val mapperFromJsonLog = UtilsLogMessage(17)
    }
}
