/*
 * Stand-in name (Facebook SDK) for the crash shield as the decompiled suggested-events helpers in
 * app/support write it: the Facebook SDK's own CrashShieldHandler.
 */
package crashshield

typealias CrashShieldHandler = com.facebook.internal.instrument.crashshield.CrashShieldHandler
