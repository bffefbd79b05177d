/*
 * Whether Intercom was initialised at start (MainApplication sets it once the app id and API key
 * are there); the account code logs the customer in to Intercom only then.
 */
package intercomintegration

object IntercomIntegration {
    @JvmStatic
    var initialised: Boolean = false
}
