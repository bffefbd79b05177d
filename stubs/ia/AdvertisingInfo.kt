/*
 * Stand-in (MoEngage SDK): the device's advertising id (b) and whether ad tracking is limited (c).
 */
package ia

class AdvertisingInfo(val b: String, val c: Boolean)
