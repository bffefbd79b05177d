/*
 * Stand-in (Channel.io plugin SDK, package renamed in the tree): b is the error step of its alarm
 * stream; the error is logged. a is its count step; the latest count is kept (nothing is shown).
 */
package com.dordavel.channel.plugin.android.util

import android.util.Log

object AlarmCenter {
    @JvmStatic
    fun b(error: Throwable?) {
        Log.w("ChannelIO", "alarm stream failed", error)
    }

    /** The latest alarm (unread) count it was given. */
    @Volatile
    @JvmStatic
    var count: Int? = null
        private set

    @JvmStatic
    fun a(count: Int?) {
        this.count = count
    }
}
