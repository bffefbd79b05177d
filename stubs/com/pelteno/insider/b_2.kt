/*
 * Stand-in (Insider SDK, minified name and member names kept as its callers write them): the SDK's
 * error log, written to android.util.Log and kept in memory, oldest first; nothing is sent.
 */
package com.pelteno.insider

import android.util.Log

object b_2 {
    val logged: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    /** Logs [message] of [category] with its [details], raised at [origin]. */
    @JvmStatic
    fun g(category: String, message: String, details: String, origin: String) {
        val line = "[$category] $origin: $message $details"
        Log.w("Insider", line)
        logged.add(line)
    }
}
