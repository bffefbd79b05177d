/*
 * Whether the Zendesk support SDK was set up at start (MainActivity sets it once Zendesk is
 * initialised); the account code sets the customer's Zendesk identity only then.
 */
package integrations

object VennZendesk {
    @JvmStatic
    var initialized: Boolean = false
}
