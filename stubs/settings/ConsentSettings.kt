/*
 * Stand-in (Usercentrics SDK): the loaded settings of the consent layers, as far as event tracking
 * reads them.
 */
package settings

class ConsentSettings(val data: Data) {
    class Data(val trackingEnabled: Boolean)
}
