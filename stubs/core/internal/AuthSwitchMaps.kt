/*
 * Stand-in (MoEngage SDK, under the name the controller uses): the controller's config handler.
 */
package core.internal

import app.core.SdkInstance

class AuthSwitchMaps(val sdkInstance: SdkInstance, val kind: Int)
