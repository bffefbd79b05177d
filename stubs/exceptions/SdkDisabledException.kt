/*
 * Stand-in (MoEngage SDK): thrown when work is asked of a disabled SDK or account.
 */
package exceptions

class SdkDisabledException(message: String) : Exception(message)
