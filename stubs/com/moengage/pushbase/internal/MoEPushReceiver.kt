/*
 * Stand-in (MoEngage push SDK): the receiver of the SDK's notification actions; the SDK's own
 * handling is not rebuilt, an action is only logged.
 */
package com.moengage.pushbase.internal

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import logging.Logger

open class MoEPushReceiver : BroadcastReceiver() {

    val tag: String = "PushBase_8.3.0_MoEPushReceiver"

    override fun onReceive(context: Context, intent: Intent) {
        Logger.print(4) { "$tag onReceive() : Action: ${intent.action}" }
    }
}
