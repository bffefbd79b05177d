/*
 * Stand-in (MoEngage core, not served): what the push-amp module offers the core.
 */
package com.moengage.core.internal.push.pushamp

import android.content.Context
import app.core.SdkInstance

interface PushAmpHandler {
    fun clearData(context: Context, sdkInstance: SdkInstance)
}
