/*
 * Stand-in (Tenjin SDK, not served): the SDK's startup step; a(startup, latch) runs it and counts
 * the latch down when done. The stand-in has no startup work, so it counts down at once.
 */
package com.tenjin.android.utils

import java.util.concurrent.CountDownLatch

class TenjinStartup {
    companion object {
        @JvmStatic
        fun a(@Suppress("UNUSED_PARAMETER") startup: TenjinStartup, latch: CountDownLatch) {
            latch.countDown()
        }
    }
}
