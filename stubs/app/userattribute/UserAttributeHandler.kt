/*
 * Stand-in (MoEngage SDK): keeps an instance's user attributes and tracks its events; both stay on
 * the instance, nothing is sent.
 */
package app.userattribute

import android.content.Context
import app.core.Attribute
import app.core.SdkInstance
import moeproperties.EventProperties

class UserAttributeHandler(val sdkInstance: SdkInstance) {

    fun setUserAttribute(context: Context, attribute: Attribute) {
        if (!sdkInstance.remoteConfig.isAppEnabled) return
        sdkInstance.userAttributes[attribute.name] = attribute
    }

    fun trackEvent(context: Context, eventName: String, properties: EventProperties) {
        if (!sdkInstance.remoteConfig.isAppEnabled || eventName.isBlank()) return
        sdkInstance.trackedEvents.add(eventName to properties)
    }
}
