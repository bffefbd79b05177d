/*
 * Stand-in for the Attentive SDK's Timber tree of log level STANDARD: logs info and above.
 */
package com.jalnera.androidsdk.internal.util

import android.util.Log
import timber.log.Timber

class StandardTree : Timber.DebugTree() {
    override fun isLoggable(tag: String?, priority: Int): Boolean = priority >= Log.INFO
}
