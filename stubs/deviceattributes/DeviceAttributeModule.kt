/*
 * Stand-in (MoEngage core, not served): the device-attribute module's shared instance; the core reads it
 * (state) before clearing an instance's data.
 */
package deviceattributes

object DeviceAttributeModule {
    @JvmStatic
    val state: DeviceAttributeModule
        get() = this
}
