/*
 * Stand-in (MoEngage core, not served): the event module's shared instance; the core reads it
 * (state) before clearing an instance's data and before posting the app-open task.
 */
package events

object EventModule {
    @JvmStatic
    val state: EventModule
        get() = this
}
