/*
 * Stand-in (MoEngage push SDK, under the name the push handlers use): the handler of a push's
 * server-driven configuration. kind is the SDK's handler number, kept as its callers pass it.
 */
package pushbase.handlers

import app.core.SdkInstance

class TabBarDotView(val sdkInstance: SdkInstance, val kind: Int)
