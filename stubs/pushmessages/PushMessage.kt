/*
 * Stand-in (MoEngage SDK): deferred log texts of the permission-denied path.
 */
package pushmessages

object PushMessage {
    @JvmField
    val denied: Function0<Any?> = { "PushBase_PermissionHandler onPermissionDenied() : " }

    @JvmField
    val deniedFailed: Function0<Any?> = { "PushBase_PermissionHandler onPermissionDenied() : failed" }
}
