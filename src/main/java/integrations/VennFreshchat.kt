/*
 * Whether the Freshchat SDK was set up at start (MainActivity sets it once Freshchat is
 * initialised); chat links open Freshchat only then.
 */
package integrations

object VennFreshchat {
    @JvmStatic
    var initialized: Boolean = false
}
