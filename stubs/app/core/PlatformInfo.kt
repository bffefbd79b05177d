/*
 * Stand-in (MoEngage SDK): the platform the SDK runs on: a, the OS name; b, the device type when the
 * device is not a phone or tablet (null otherwise).
 */
package app.core

class PlatformInfo(val a: String, val b: String?)
