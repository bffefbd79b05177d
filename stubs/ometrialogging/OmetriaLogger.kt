/*
 * Stand-in (Ometria SDK): the SDK's logger; a message is written when its android.util.Log
 * priority is at least level.
 */
package ometrialogging

import android.util.Log

object OmetriaLogger {

    @JvmStatic
    var level: Int = Log.ERROR

    @JvmStatic
    fun error(tag: String, message: String, throwable: Throwable?) {
        if (level <= Log.ERROR) Log.e(tag, message, throwable)
    }
}
