/*
 * Stand-in (MoEngage SDK): a deferred log text that names a value the step read (the saved
 * environment, a remote-log sync source).
 */
package messages

class ValueLogMessage(private val owner: Any?, private val value: Any?) : Function0<Any?> {
    override fun invoke(): Any = when (owner) {
        is environment.EnvironmentMigration -> "Core_EnvironmentHandler setupEnvironment() : saved environment: $value"
        else -> "Core_RemoteLogManager syncLogging() : source: $owner, value: $value"
    }
}
