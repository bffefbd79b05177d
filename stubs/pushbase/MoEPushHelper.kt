/*
 * Stand-in (MoEngage push SDK): the shared push helper, created on first use by its callers.
 */
package pushbase

class MoEPushHelper {
    companion object {
        @JvmStatic
        @Volatile
        var instance: MoEPushHelper? = null
    }
}
