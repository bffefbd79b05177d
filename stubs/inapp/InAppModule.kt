/*
 * Stand-in (MoEngage core, not served): the in-app module's shared instance; the core reads it
 * (state) before clearing an instance's data.
 */
package inapp

object InAppModule {
    @JvmStatic
    val state: InAppModule
        get() = this
}
