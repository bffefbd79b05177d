/*
 * Stand-in (MoEngage SDK): the controller's data-tracking handler.
 */
package app.privacy

import app.core.SdkInstance

class DataTracker(val sdkInstance: SdkInstance, val kind: Int)
