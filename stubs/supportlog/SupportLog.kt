/*
 * Stand-in (Zendesk support SDK logging): debug messages go to android.util.Log.
 */
package supportlog

import android.util.Log

object SupportLog {
    @JvmStatic
    fun debug(message: String) {
        Log.d("ZendeskSupport", message)
    }
}
