/*
 * Stand-in (MoEngage SDK): deferred log texts of the permission screen's result callback.
 */
package messages

/**
 * Gives the logger a fixed permission-result text for indexes 7 to 10, or otherwise a generic text
 * naming the owner's class and the index.
 */
class PermissionMessage(
    private val owner: Any,
    private val index: Int,
) : Function0<Any?> {

    override fun invoke(): Any = when (index) {
        7 -> "PushBase_PermissionActivity requestPermissionLauncher() : Permission Granted"
        8 -> "PushBase_PermissionActivity requestPermissionLauncher() : Permission Denied"
        9 -> "PushBase_PermissionActivity requestPermissionLauncher() : finishing activity"
        10 -> "PushBase_PermissionActivity requestPermissionLauncher() : "
        else -> "PushBase: ${owner.javaClass.simpleName} message $index"
    }
}
