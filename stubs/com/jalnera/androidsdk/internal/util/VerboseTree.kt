/*
 * Stand-in for the Attentive SDK's Timber tree of log level VERBOSE: logs every message.
 */
package com.jalnera.androidsdk.internal.util

import timber.log.Timber

class VerboseTree : Timber.DebugTree()
