/*
 * Stand-in (MoEngage core, not served): what the push module offers the core; clearData drops
 * the push data of an instance.
 */
package com.moengage.core.internal.push.base

import android.content.Context
import app.core.SdkInstance

interface PushBaseHandler {
    fun clearData(context: Context, sdkInstance: SdkInstance)
}
