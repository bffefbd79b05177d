/*
 * Stand-in (MoEngage push module): the shared push manager the app creates once at start. Push
 * display is not rebuilt; the manager only records the tokens it is handed.
 */
package push

class PushManager(@Suppress("UNUSED_PARAMETER") marker: Int) {

    @Volatile
    var pushToken: String? = null

    companion object {
        @JvmStatic
        @Volatile
        var instance: PushManager? = null
    }
}
