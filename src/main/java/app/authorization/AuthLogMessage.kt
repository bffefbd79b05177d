/*
 * Supplies log texts for the authorization and device-add flows as deferred values: each instance
 * holds an index, and invoke maps it to a fixed string only when the logger calls it. Indexes 0 to
 * 10 belong to AuthorizationHandler and 11 to 28 to device-add messages. Every other index falls
 * through to the registerToken text.
 */
package app.authorization

internal class AuthLogMessage(
    owner: Any,
    private val index: Int,
) : Function0<Any?> {

    /**
     * There is no bounds check: a negative or unknown index such as 40 returns the registerToken
     * text instead of failing, so a mistyped index logs a line naming the wrong method.
     */
    override fun invoke(): Any = when (index) {
        0 -> "Core_AuthorizationHandler resetAuthorizationState(): Authorization is not enabled"
        1 -> "Core_AuthorizationHandler resetAuthorizationState(): Removing the cached token"
        // Texts that end right after the method name, such as 2, 5 and 10, are the ones the shown
        // code logs from catch blocks together with the caught error.
        2 -> "Core_AuthorizationHandler resetAuthorizationState(): "
        3 -> "Core_AuthorizationHandler trySchedulingDeviceAuthorization(): scheduling not required  "
        4 -> "Core_AuthorizationHandler trySchedulingDeviceAuthorization(): Scheduling Token Fetch "
        5 -> "Core_AuthorizationHandler trySchedulingDeviceAuthorization(): "
        6 -> "Core_AuthorizationHandler validateDevice(): Authorization is not enabled"
        7 -> "Core_AuthorizationHandler validateDevice(): Will try to validate device "
        8 -> "Core_AuthorizationHandler validateDevice(): Device Validated "
        // Logged by AuthRunnable just before it fetches a new token after finding a missing, blank
        // or rejected one.
        9 -> "Core_AuthorizationHandler validateDevice(): Device Validation Failed "
        10 -> "Core_AuthorizationHandler validateDevice(): "
        11 -> "Core_DeviceAddHandler deviceAdd() : App Id not present, cannot make API request."
        12 -> "Core_DeviceAddHandler deviceAdd() : Account or SDK Disabled."
        13 -> "Core_DeviceAddHandler deviceAdd() : "
        14 -> "Core_DeviceAddHandler initiateDeviceAdd() : "
        15 -> "Core_DeviceAddHandler initiateDeviceAdd() : App is disabled or Storage and API calls are disabled. Will not make device add call."
        16 -> "Core_DeviceAddHandler initiateDeviceAdd() : Sdk Instance is not initialised. Will not make device add call."
        17 -> "Core_DeviceAddHandler initiateDeviceAdd() : retrying device add."
        18 -> "Core_DeviceAddHandler initiateDeviceAdd() : pending or Another request already in progress"
        19 -> "Core_DeviceAddHandler initiateDeviceAdd() : Initiating device add call"
        20 -> "Core_DeviceAddHandler initiateDeviceAdd() : "
        21 -> "Core_DeviceAddHandler processPendingRequestIfRequired() : User registration flow is not enabled. Will retry device add if required."
        22 -> "Core_DeviceAddHandler processPendingRequestIfRequired() : "
        23 -> "Core_DeviceAddHandler registerDevice() : Device add is already in progress, will not make another call."
        24 -> "Core_DeviceAddHandler registerDevice() : "
        25 -> "Core_DeviceAddHandler registerGdprOptOut() : "
        26 -> "Core_DeviceAddHandler registerGdprOptOut() : Device Add is in progress, will send gdpr opt-out after current request completes."
        27 -> "Core_DeviceAddHandler registerGdprOptOut() : Initiating request to send GDPR opt out."
        28 -> "Core_DeviceAddHandler registerGdprOptOut() : "
        else -> "Core_DeviceAddHandler registerToken() : "
    }
}
