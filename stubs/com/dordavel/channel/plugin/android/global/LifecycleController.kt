/*
 * Stand-in (Channel.io plugin SDK, package renamed in the tree): a is the step its background timer
 * runs after the given delay; the stand-in SDK keeps no connection to close, so it keeps only the
 * last delay.
 */
package com.dordavel.channel.plugin.android.global

object LifecycleController {
    @Volatile
    var lastDelay: Long? = null
        private set

    @JvmStatic
    fun a(delay: Long?) {
        lastDelay = delay
    }
}
