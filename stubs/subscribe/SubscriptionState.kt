/*
 * Stand-in (reactive-streams helpers): whether a subscription was cancelled.
 */
package subscribe

class SubscriptionState {
    @Volatile
    var cancelled: Boolean = false
}
