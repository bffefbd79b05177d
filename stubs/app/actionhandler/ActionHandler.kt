/*
 * Stand-in (MoEngage push SDK): runs the actions of a notification's buttons; the SDK's own
 * actions are not rebuilt.
 */
package app.actionhandler

import app.core.SdkInstance

class ActionHandler(val sdkInstance: SdkInstance)
