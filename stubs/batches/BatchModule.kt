/*
 * Stand-in (MoEngage core, not served): the batch module's shared instance; the core reads it
 * (state) before clearing an instance's data.
 */
package batches

object BatchModule {
    @JvmStatic
    val state: BatchModule
        get() = this
}
