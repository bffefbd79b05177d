/*
 * Stand-in (MoEngage SDK): which device identifiers may be tracked; c: the advertising id.
 */
package ha

class DeviceIdentifierTrackingState(val c: Boolean)
