/*
 * Stand-in for the Attentive SDK's Timber tree of log level LIGHT: logs warnings and errors only.
 */
package com.jalnera.androidsdk.internal.util

import android.util.Log
import timber.log.Timber

class LightTree : Timber.DebugTree() {
    override fun isLoggable(tag: String?, priority: Int): Boolean = priority >= Log.WARN
}
