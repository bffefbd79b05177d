/*
 * Stand-in (MoEngage SDK): whether the user opted out of data tracking on this device (b).
 */
package ha

class DataTrackingState(val b: Boolean)
