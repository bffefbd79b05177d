/*
 * Stand-in (MoEngage push SDK): the app's listener for pushes of an instance; the default one
 * takes no action.
 */
package pushbase.handlers

import app.core.SdkInstance

open class PushMessageListener(val sdkInstance: SdkInstance)
