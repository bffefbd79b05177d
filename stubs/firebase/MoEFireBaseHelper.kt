/*
 * Stand-in (MoEngage FCM module): the shared Firebase helper, created on first use by its callers.
 */
package firebase

class MoEFireBaseHelper {
    companion object {
        @JvmStatic
        @Volatile
        var instance: MoEFireBaseHelper? = null
    }
}
