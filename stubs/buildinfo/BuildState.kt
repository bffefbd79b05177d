/*
 * Stand-in (MoEngage SDK): process-wide state the SDK records when it starts.
 */
package buildinfo

object BuildState {

    /** Whether the app was built debuggable; decides the "follow the build" environment. */
    @JvmField
    @Volatile
    var isDebuggable: Boolean = false
}
