/*
 * Stand-in (MoEngage SDK): deferred log texts of the SDK's authorization handler; each instance
 * holds an index, and invoke maps it to its text only when the logger calls it.
 */
package messages

class ModuleLogMessage(
    private val owner: Any,
    private val index: Int,
) : Function0<Any?> {

    override fun invoke(): Any = when (index) {
        20 -> "Core_AuthorizationHandler fetchToken(): Fetching a new token"
        21 -> "Core_AuthorizationHandler fetchToken(): "
        23 -> "Core_AuthorizationHandler trySchedulingDeviceAuthorization(): Checking whether a retry is needed"
        24 -> "Core_AuthorizationHandler refreshToken(): Authorization is not enabled"
        25 -> "Core_AuthorizationHandler refreshToken(): Refreshing the token"
        26 -> "Core_AuthorizationHandler refreshToken(): The token was already refreshed, returning the cached one"
        29 -> "Core_AuthorizationHandler release(): "
        else -> "Core_AuthorizationHandler: ${owner.javaClass.simpleName} message $index"
    }
}
