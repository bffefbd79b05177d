/*
 * Stand-in (MoEngage SDK): an instance's storage, built lazily by its controller.
 */
package app.storage

import app.core.SdkInstance

class SdkStorage(val sdkInstance: SdkInstance)
