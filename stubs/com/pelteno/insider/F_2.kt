/*
 * Stand-in (Insider SDK, minified name kept as its callers write it): the SDK's log messages.
 * a is the String.format text and b is 1 for a message that is also forwarded to the integration
 * wizard.
 */
package com.pelteno.insider

enum class F_2(@JvmField val a: String, @JvmField val b: Int) {
    geofencesRemoved("Geofences removed: %s", 0),
    insiderAmplificationServiceRunAndReschedule("Amplification service ran and was rescheduled.", 0),
    insiderLogService("Sending logs: %s", 0),
    refreshIdentity("Identity refreshed: %s", 0),
    sessionPayloadServiceIsRunning("Session payload service is running.", 0),
    sessionPayloadServiceIsRunningButNotFoundStoredData("Session payload service is running, but no stored session data was found.", 0),
    sessionPayloadServiceIsStopped("Session payload service is stopped.", 0),
    sessionStopRequest("Session stop request: %s", 0),
    universalLinkHasBeenSet("Universal link has been set: %s", 1),
}
