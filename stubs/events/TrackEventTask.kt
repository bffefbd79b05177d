/*
 * Stand-in (MoEngage SDK): the job that tracks one event on an instance. kind is the SDK's job
 * number, kept as its callers pass it.
 */
package events

import android.content.Context
import app.core.SdkInstance
import core.CoreInstanceProvider
import moeproperties.EventProperties

class TrackEventTask(
    private val sdkInstance: SdkInstance,
    private val context: Context,
    private val eventName: String,
    private val properties: EventProperties,
    val kind: Int,
) : Runnable {

    override fun run() {
        CoreInstanceProvider.getController(sdkInstance).attributeHandler.trackEvent(context, eventName, properties)
    }
}
