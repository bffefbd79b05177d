/*
 * Builds core-module log texts lazily: each object holds a messageId and produces its string only
 * when invoked, so it fits wherever a () -> String message supplier is expected. Ids 3 and 4 read
 * SdkInstanceManager at invocation time, so their text shows the instance count and default
 * instance when the log is written, not when the object was made. The companion holds shared
 * objects for some ids; others are created where they are used.
 */
package core.internal

import kotlin.jvm.internal.Lambda

/**
 * Log messages of the core module.
 */
class LogMessage : Lambda<String>, () -> String {
    val messageId: Int

    /**
     * arity is passed to the Lambda base; the companion always passes 0, which matches the
     * no-argument invoke.
     */
    constructor(arity: Int, messageId: Int) : super(arity) {
        this.messageId = messageId
    }

    constructor(owner: Any?, messageId: Int) : super(0) {
        this.messageId = messageId
    }

    /**
     * Any id outside 0 to 28 falls to the last branch. Example: messageId 30 yields the
     * trackLogoutEvent text, the same as 29.
     */
    override fun invoke(): String = when (messageId) {
        0 -> "Unique Id cannot be empty. Not Accepted"
        1 -> "Core_CoreInternalHelper isStorageAndAPICallEnabled(): Storage and network calls are disabled."
        2 -> "Core_CouponCodeHandler showDialogIfRequired() : "
        3 -> "Core_SdkInstanceManager addInstanceIfPossible() Current Instance Count: " + SdkInstanceManager.instances.size
        4 -> "Core_SdkInstanceManager addInstanceIfPossible() Is default instance initialised? " +
            (SdkInstanceManager.defaultInstance != null)
        5 -> "Core_SdkInstanceManager addInstanceIfPossible() Ignoring instance max limit reached."
        6 -> "Core_ComplianceHelper clearData() : "
        7 -> "Core_ComplianceHelper clearData() : "
        8 -> "Core_ComplianceHelper updateInstanceConfig() : "
        9 -> "Core_CoreController addObserver() : "
        10 -> "Core_CoreController logoutUser() : "
        11 -> "Core_CoreController registerActivityLifecycle() : "
        12 -> "Core_CoreController registerActivityLifecycle() : Observer registered"
        13 -> "Core_CoreController registerActivityLifecycle() : Registering observer."
        14 -> "Core_CoreController registerProcessLifecycleObserver() : "
        15 -> "Core_CoreController registerProcessLifecycleObserver() : Observer already registered."
        16 -> "Core_CoreController registerProcessLifecycleObserver() : Moving to main thread to register."
        17 -> "Core_CoreController registerProcessLifecycleObserver() : "
        18 -> "Core_CoreController setUniqueId() : "
        19 -> "Core_CoreController setUserAttribute() : "
        20 -> "Core_CoreController syncConfig() : "
        21 -> "Core_CoreController syncConfig() : "
        22 -> "Core_CoreController trackEvent() : "
        23 -> "Core_MoECoreEvaluator isInteractiveEvent() : "
        24 -> "Core_MoECoreEvaluator isValidUniqueId() : "
        25 -> "Core_MoEngageDeviceIdHandler getDeviceId(): will get the device id."
        26 -> "Core_MoEngageDeviceIdHandler getCurrentUserId(): "
        27 -> "Core_LogoutHandler notifyLogoutCompleteListener() : "
        28 -> "Core_LogoutHandler trackLogoutEvent() : SDK disabled."
        else -> "Core_LogoutHandler trackLogoutEvent() : "
    }

    companion object {
        @JvmField
        val EMPTY_UNIQUE_ID = LogMessage(0, 0)

        @JvmField
        val STORAGE_AND_API_DISABLED = LogMessage(0, 1)

        @JvmField
        val COUPON_DIALOG_ERROR = LogMessage(0, 2)

        @JvmField
        val INSTANCE_COUNT = LogMessage(0, 3)

        @JvmField
        val DEFAULT_INSTANCE_STATE = LogMessage(0, 4)

        @JvmField
        val INSTANCE_LIMIT_REACHED = LogMessage(0, 5)
    }
}
