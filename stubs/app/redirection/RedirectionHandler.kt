/*
 * Stand-in (MoEngage push SDK): opens what a notification click points at; the SDK's own
 * redirection is not rebuilt.
 */
package app.redirection

import app.core.SdkInstance

class RedirectionHandler(val sdkInstance: SdkInstance)
