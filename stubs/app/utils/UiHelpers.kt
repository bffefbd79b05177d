/*
 * Stand-in for the MoEngage core SDK (not served): its switch for keeping the device
 * authorization token between validations. The app's device authorization reads it.
 */
package app.utils

object UiHelpers {
    @JvmStatic
    var isCacheEnabled: Boolean = true
}
