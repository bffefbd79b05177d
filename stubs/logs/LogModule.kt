/*
 * Stand-in (MoEngage core, not served): the remote-log module's shared instance; the core reads it
 * (state) before clearing an instance's data.
 */
package logs

object LogModule {
    @JvmStatic
    val state: LogModule
        get() = this
}
