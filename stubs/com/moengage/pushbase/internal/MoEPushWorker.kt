/*
 * Stand-in (MoEngage push SDK): the service that handles notification dismissals; the SDK's own
 * handling is not rebuilt, an intent is only logged.
 */
package com.moengage.pushbase.internal

import android.app.IntentService
import android.content.Intent
import logging.Logger

@Suppress("DEPRECATION")
open class MoEPushWorker : IntentService("MoEPushWorker") {

    val tag: String = "PushBase_8.3.0_MoEPushWorker"

    @Deprecated("IntentService")
    override fun onHandleIntent(intent: Intent?) {
        Logger.print(4) { "$tag onHandleIntent() : ${intent?.action}" }
    }
}
