/*
 * Stand-in (DigitalGenius chat widget SDK, no registry serves it): the widget configuration the
 * SDK was last given, as its JSON text; null until a configuration is set.
 */
package chatconfig

object ChatConfigStore {

    class StoredConfig(val json: String)

    @JvmStatic
    var current: StoredConfig? = null
}
