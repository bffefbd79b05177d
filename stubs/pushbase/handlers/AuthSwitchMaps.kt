/*
 * Stand-in (MoEngage push SDK, under the name the push handlers use): an instance's push module
 * state: the instance and the listener told about pushes.
 */
package pushbase.handlers

import app.core.SdkInstance

class AuthSwitchMaps(val sdkInstance: SdkInstance) {
    val pushMessageListener: PushMessageListener = PushMessageListener(sdkInstance)
}
