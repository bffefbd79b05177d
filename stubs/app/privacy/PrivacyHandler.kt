/*
 * Stand-in (MoEngage SDK): the controller's compliance handler; its jobs are core.internal.PrivacyTask.
 */
package app.privacy

import app.core.SdkInstance

class PrivacyHandler(val sdkInstance: SdkInstance, val kind: Int)
